/*
 * Request body holding one non-null e-mail address.
 */
package com.pritafen.oniki.data.model.request

data class EmailEnvelope(
    val email: String
)
