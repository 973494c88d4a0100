/*
 * Holds an email and a code together as one immutable value.
 */
package com.pritafen.oniki.data.model.request

data class ActivationRequestEnvelope(
    val email: String,
    val code: String
)
