/*
 * Response holding the token returned for a checked code, read from key token.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckCodeResponseEnvelope(
    @SerializedName("token")
    val token: String
)
