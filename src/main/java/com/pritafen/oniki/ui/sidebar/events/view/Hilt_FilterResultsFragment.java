package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FilterResultsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * FilterResultsFragment_GeneratedInjector.
 */
public abstract class Hilt_FilterResultsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement FilterResultsFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only FilterResultsFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((FilterResultsFragment_GeneratedInjector) component).injectFilterResultsFragment(UnsafeCasts.<FilterResultsFragment>unsafeCast(this));
  }
}
