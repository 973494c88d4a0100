/*
 * Implements java.io.Serializable so instances can go through Java serialization. The coupon code
 * and pricing_id may be null.
 */
package com.pritafen.oniki.data.model.request

import java.io.Serializable

data class ApplyEventRequestEnvelope(
    val event_id: Int,
    val user_id:Int,
    val type: String,
    val payment_coupon_code: String?,
    val pricing_id: Int?
): Serializable
