/*
 * Holds a subject and a message, both required non-null strings, as one value.
 */
package com.pritafen.oniki.data.model.request

data class CreateSupportRequestModel(
    val subject: String,
    val message: String
)
