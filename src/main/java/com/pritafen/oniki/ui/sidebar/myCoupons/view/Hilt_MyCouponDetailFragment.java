package com.pritafen.oniki.ui.sidebar.myCoupons.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MyCouponDetailFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * MyCouponDetailFragment_GeneratedInjector.
 */
public abstract class Hilt_MyCouponDetailFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * Only a MyCouponDetailFragment may extend this. The component must implement
   * MyCouponDetailFragment_GeneratedInjector, or a cast throws ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((MyCouponDetailFragment_GeneratedInjector) component).injectMyCouponDetailFragment(UnsafeCasts.<MyCouponDetailFragment>unsafeCast(this));
  }
}
