/*
 * Pairs a required code with an optional event_id, which is null when omitted.
 */
package com.pritafen.oniki.data.model.request

data class AddConnectionRequestEnvelope(
    val code: String,
    val event_id: Int? = null
)
