package com.pritafen.oniki.ui.sidebar.event_tickets.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EventTicketsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * EventTicketsFragment_GeneratedInjector.
 */
public abstract class Hilt_EventTicketsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement EventTicketsFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only EventTicketsFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((EventTicketsFragment_GeneratedInjector) component).injectEventTicketsFragment(UnsafeCasts.<EventTicketsFragment>unsafeCast(this));
  }
}
