package com.pritafen.oniki.ui.sidebar.support.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SupportFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * SupportFragment_GeneratedInjector.
 */
public abstract class Hilt_SupportFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement SupportFragment_GeneratedInjector, or this cast throws. Only a
   * SupportFragment may extend this base.
   */
  @Override
  protected void injectInto(Object component) {
    ((SupportFragment_GeneratedInjector) component).injectSupportFragment(UnsafeCasts.<SupportFragment>unsafeCast(this));
  }
}
