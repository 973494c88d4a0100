/*
 * Callback through which CouponsAdapter hands a tapped, unexpired coupon to its host.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.adapter

import com.pritafen.oniki.data.model.MyCouponsItem

interface OnCouponsItemClicked {
    fun onClicked(couponsItem: MyCouponsItem)
}
