package com.pritafen.oniki.ui.sidebar.event_tickets.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for TicketsFilterResultsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * TicketsFilterResultsFragment_GeneratedInjector.
 */
public abstract class Hilt_TicketsFilterResultsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement TicketsFilterResultsFragment_GeneratedInjector, or the cast
   * throws ClassCastException; only TicketsFilterResultsFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((TicketsFilterResultsFragment_GeneratedInjector) component).injectTicketsFilterResultsFragment(UnsafeCasts.<TicketsFilterResultsFragment>unsafeCast(this));
  }
}
