package com.pritafen.oniki.ui.sidebar.event_tickets.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EventTicketDetailFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * EventTicketDetailFragment_GeneratedInjector.
 */
public abstract class Hilt_EventTicketDetailFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement EventTicketDetailFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only EventTicketDetailFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((EventTicketDetailFragment_GeneratedInjector) component).injectEventTicketDetailFragment(UnsafeCasts.<EventTicketDetailFragment>unsafeCast(this));
  }
}
