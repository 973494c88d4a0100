/*
 * Holds a hall linked to an event by eventid, with every field non-nullable and bound to a JSON
 * key through SerializedName.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

data class Hall(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("event_id")  val eventid: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("location") val location: String,
    @SerializedName("name") val name: String,
    @SerializedName("updated_at") val updatedAt: String
)
