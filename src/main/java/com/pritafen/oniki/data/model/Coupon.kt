/*
 * One coupon parsed from JSON: title, image and link, each possibly null.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String?
)
