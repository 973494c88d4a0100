/*
 * Request body for sending one support message; message is non-null text.
 */
package com.pritafen.oniki.data.model.request

data class SupportSendMessageRequestModel(
    val message: String
)
