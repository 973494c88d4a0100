/*
 * Keeps device_token as a private val, so outside code cannot read it, though the generated
 * toString still includes it.
 */
package com.pritafen.oniki.data.model.request

data class DeviceTokenEnvelope(
    private val device_token: String
)
