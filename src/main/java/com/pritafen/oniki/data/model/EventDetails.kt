package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty EventDetails() stands in until the details load.
 */
data class EventDetails(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("place") val place: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("start_at") val startAt: String? = null,
    @SerializedName("online_price") val onlinePrice: Int? = null,
    @SerializedName("physical_price") val physicalPrice: Int? = null,
    @SerializedName("city") val city: City? = null,
    @SerializedName("is_applied") val isApplied: Boolean? = null,
    @SerializedName("speakers") val speakers: ArrayList<Speaker>? = null,
    @SerializedName("sponsors") val sponsors: ArrayList<Sponsor>? = null,
    @SerializedName("coupons") val coupons: ArrayList<Coupon>? = null,
    @SerializedName("phases") val phases: ArrayList<Phase>? = null,
    @SerializedName("connections") val connections: ArrayList<User>? = null
)
