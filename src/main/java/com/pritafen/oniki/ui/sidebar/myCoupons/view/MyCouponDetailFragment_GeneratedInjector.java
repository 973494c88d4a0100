/*
 * Declares a single method that receives a MyCouponDetailFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.view;

public interface MyCouponDetailFragment_GeneratedInjector {
  void injectMyCouponDetailFragment(MyCouponDetailFragment myCouponDetailFragment);
}
