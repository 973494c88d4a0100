/*
 * Declares a single method that receives a MyCouponFilterFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.view;

public interface MyCouponFilterFragment_GeneratedInjector {
  void injectMyCouponFilterFragment(MyCouponFilterFragment myCouponFilterFragment);
}
