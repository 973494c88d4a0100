package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for StatusHistoryFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * StatusHistoryFragment_GeneratedInjector.
 */
public abstract class Hilt_StatusHistoryFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement StatusHistoryFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only StatusHistoryFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((StatusHistoryFragment_GeneratedInjector) component).injectStatusHistoryFragment(UnsafeCasts.<StatusHistoryFragment>unsafeCast(this));
  }
}
