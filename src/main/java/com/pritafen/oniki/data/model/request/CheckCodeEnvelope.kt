/*
 * Pairs reset_password_code_token with a code, and both are required non-null strings.
 */
package com.pritafen.oniki.data.model.request

data class CheckCodeEnvelope(
    val reset_password_code_token: String,
    val code: String
)
