/*
 * Holds coupon fields under snake_case names, and only id is non-nullable.
 */
package com.pritafen.oniki.data.model

data class FreePricingCoupon(
    val amount: Int?,
    val code: String?,
    val created_at: String?,
    val expired_at: String?,
    val for_event: String?,
    val id: Int,
    val instant_apply: Boolean?,
    val name: String?,
    val type: String?,
    val updated_at: String?
)
