/*
 * Holds a payment_coupon_code with its application_type, and both fields are required strings.
 */
package com.pritafen.oniki.data.model.request

data class CheckCouponRequestModel(
    val payment_coupon_code: String,
    val application_type: String
)
