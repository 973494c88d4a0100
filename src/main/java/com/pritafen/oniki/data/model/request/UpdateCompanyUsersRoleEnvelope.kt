/*
 * Request body pairing a single role string with a list of user ids.
 */
package com.pritafen.oniki.data.model.request

data class UpdateCompanyUsersRoleEnvelope (
    val users: ArrayList<Int>,
    val role_at_company: String
)
