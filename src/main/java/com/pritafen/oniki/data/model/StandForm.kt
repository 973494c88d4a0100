/*
 * A stand form parsed from JSON. Only id is non-null. The event, company and form links are
 * nullable ids, and a missing points value reads as null, not 0.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StandForm(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("event_id") val event_id: Int?,
    @SerializedName("company_id") val company_id: Int?,
    @SerializedName("form_id") val form_id: Int?,
    @SerializedName("points") val points: Int?
) : Serializable
