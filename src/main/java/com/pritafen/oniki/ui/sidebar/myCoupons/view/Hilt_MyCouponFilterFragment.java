package com.pritafen.oniki.ui.sidebar.myCoupons.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MyCouponFilterFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * MyCouponFilterFragment_GeneratedInjector.
 */
public abstract class Hilt_MyCouponFilterFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * Only a MyCouponFilterFragment may extend this. The component must implement
   * MyCouponFilterFragment_GeneratedInjector, or a cast throws ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((MyCouponFilterFragment_GeneratedInjector) component).injectMyCouponFilterFragment(UnsafeCasts.<MyCouponFilterFragment>unsafeCast(this));
  }
}
