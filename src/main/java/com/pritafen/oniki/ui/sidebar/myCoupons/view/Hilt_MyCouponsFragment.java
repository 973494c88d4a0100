package com.pritafen.oniki.ui.sidebar.myCoupons.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MyCouponsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * MyCouponsFragment_GeneratedInjector.
 */
public abstract class Hilt_MyCouponsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * Only a MyCouponsFragment may extend this. The component must implement
   * MyCouponsFragment_GeneratedInjector, or a cast throws ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((MyCouponsFragment_GeneratedInjector) component).injectMyCouponsFragment(UnsafeCasts.<MyCouponsFragment>unsafeCast(this));
  }
}
