/*
 * Two coupon states, Apply and Applied, with no values attached.
 */
package com.pritafen.oniki.utils.enums

enum class CouponStatus {
    Apply,
    Applied
}
