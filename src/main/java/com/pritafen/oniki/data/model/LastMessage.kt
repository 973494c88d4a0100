/*
 * Gson-mapped message record; every field except from_admin is nullable, and timestamps stay as
 * raw strings.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

data class LastMessage(@SerializedName("id") val id: Int?,
                       @SerializedName("ticket_id") val ticket_id: String?,
                       @SerializedName("body") val body: String?,
                       @SerializedName("read_at") val read_at: String?,
                       @SerializedName("from_admin") val from_admin: Boolean,
                       @SerializedName("created_at") val created_at: String?,
                       @SerializedName("updated_at") val updated_at: String?)
