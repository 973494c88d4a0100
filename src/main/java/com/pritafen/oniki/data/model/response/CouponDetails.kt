/*
 * Gson fills these nullable floats from the discount, price and total keys; a missing key leaves
 * null.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class CouponDetails(
    @SerializedName("discount")
    val discount: Float?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("total")
    val total: Float?
)
