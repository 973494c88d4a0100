/*
 * Pairs a body string with an integer receiver_id, and neither field is nullable.
 */
package com.pritafen.oniki.data.model.request

data class AddNoteRequestEnvelope(
    val body: String,
    val receiver_id: Int
)
