package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EventsDetailsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * EventsDetailsFragment_GeneratedInjector.
 */
public abstract class Hilt_EventsDetailsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement EventsDetailsFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only EventsDetailsFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((EventsDetailsFragment_GeneratedInjector) component).injectEventsDetailsFragment(UnsafeCasts.<EventsDetailsFragment>unsafeCast(this));
  }
}
