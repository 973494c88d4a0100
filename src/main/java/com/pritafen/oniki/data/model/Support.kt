package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A ticket row in the list (message is the first message, body the last one) or one message of a
 * ticket's thread (body and message both hold its text).
 */
data class Support(
    @SerializedName("id") val id: Int?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("from_admin") val from_admin: Boolean?,
    @SerializedName("has_unread_message") val has_unread_message: Boolean?,
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("updated_at") val updated_at: String?
) : Serializable
