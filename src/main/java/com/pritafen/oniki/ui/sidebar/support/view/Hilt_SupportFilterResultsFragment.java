package com.pritafen.oniki.ui.sidebar.support.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SupportFilterResultsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * SupportFilterResultsFragment_GeneratedInjector.
 */
public abstract class Hilt_SupportFilterResultsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement SupportFilterResultsFragment_GeneratedInjector, or this cast
   * throws. Only a SupportFilterResultsFragment may extend this base class.
   */
  @Override
  protected void injectInto(Object component) {
    ((SupportFilterResultsFragment_GeneratedInjector) component).injectSupportFilterResultsFragment(UnsafeCasts.<SupportFilterResultsFragment>unsafeCast(this));
  }
}
