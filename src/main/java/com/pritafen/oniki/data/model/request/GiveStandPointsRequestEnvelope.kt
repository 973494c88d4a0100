/*
 * Request body pairing a user code string with a company id.
 */
package com.pritafen.oniki.data.model.request

data class GiveStandPointsRequestEnvelope (
    val user_code: String,
    val company_id: Int
)
