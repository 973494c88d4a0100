/*
 * Holds user_code and role_at_company, where the role defaults to "member" but may be null.
 */
package com.pritafen.oniki.data.model.request

data class AddMemberRequestEnvelope(
    val user_code: String,
    val role_at_company: String? = "member"
)
