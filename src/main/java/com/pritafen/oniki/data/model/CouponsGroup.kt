/*
 * A sponsor's coupon group parsed from JSON, every field nullable. amount is a nullable Int, so a
 * missing count stays null, not 0. The nested event is a full Event, which is itself Serializable.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponsGroup(
    @SerializedName("name") val name: String?,
    @SerializedName("sponsor_name") val sponsor_name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("expiry_date") val expiry_date: String?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("event") val event: Event?
) : Serializable
