/*
 * Carries the meeting channel and token, each read from its same-named JSON key.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class OnlineMeetingData(
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("token")
    val token: String?
)
