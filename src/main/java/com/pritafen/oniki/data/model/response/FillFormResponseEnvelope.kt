/*
 * Wraps a form-fill reply's status; Gson matches the unannotated property name to the JSON key
 * directly.
 */
package com.pritafen.oniki.data.model.response

data class FillFormResponseEnvelope(
    val status: String?
)
