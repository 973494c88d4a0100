/*
 * Holds the new password and the old_password as two non-null strings.
 */
package com.pritafen.oniki.data.model.request

data class ChangePasswordEnvelope(
    val password: String,
    val old_password: String
)
