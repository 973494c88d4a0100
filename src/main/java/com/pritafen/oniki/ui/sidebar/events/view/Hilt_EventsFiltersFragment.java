package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EventsFiltersFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * EventsFiltersFragment_GeneratedInjector.
 */
public abstract class Hilt_EventsFiltersFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement EventsFiltersFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only EventsFiltersFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((EventsFiltersFragment_GeneratedInjector) component).injectEventsFiltersFragment(UnsafeCasts.<EventsFiltersFragment>unsafeCast(this));
  }
}
