/*
 * Holds login email and password; both are private, so other code cannot read them back.
 */
package com.pritafen.oniki.data.model.request

data class LoginRequestEnvelope(
    private val email: String,
    private val password: String
)
