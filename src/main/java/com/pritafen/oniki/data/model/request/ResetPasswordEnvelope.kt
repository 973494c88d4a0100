/*
 * Carries a new password together with the reset token it is submitted with.
 */
package com.pritafen.oniki.data.model.request

data class ResetPasswordEnvelope (
    val password: String,
    val reset_password_token: String
)
