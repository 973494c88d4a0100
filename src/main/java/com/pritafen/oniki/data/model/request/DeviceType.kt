/*
 * Carries the request's device source, which defaults to "android" when none is passed.
 */
package com.pritafen.oniki.data.model.request

data class DeviceType (
    val source: String = "android"
)
