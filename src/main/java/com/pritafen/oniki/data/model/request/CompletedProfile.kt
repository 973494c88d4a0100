/*
 * Wraps one _method string, so two instances are equal when that value matches.
 */
package com.pritafen.oniki.data.model.request

data class CompletedProfile(
    val _method:String
)
