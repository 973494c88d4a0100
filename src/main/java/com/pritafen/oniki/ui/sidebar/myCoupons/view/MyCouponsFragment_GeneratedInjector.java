/*
 * Declares a single method that receives a MyCouponsFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.view;

public interface MyCouponsFragment_GeneratedInjector {
  void injectMyCouponsFragment(MyCouponsFragment myCouponsFragment);
}
