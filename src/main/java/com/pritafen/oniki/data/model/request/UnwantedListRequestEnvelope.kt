/*
 * Request body with a nullable list of unwanted ids, scoped to one event id and one phase id.
 */
package com.pritafen.oniki.data.model.request

data class UnwantedListRequestEnvelope(
    val unwanted_ids: ArrayList<Int>?,
    val event_id: Int,
    val phase_id: Int
)
