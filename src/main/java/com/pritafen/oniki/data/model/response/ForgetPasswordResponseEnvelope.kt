/*
 * Response to a forgot-password request, carrying a token under the key token.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponseEnvelope(
    @SerializedName("token")
    val token: String
)
