package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EventsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * EventsFragment_GeneratedInjector.
 */
public abstract class Hilt_EventsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement EventsFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only EventsFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((EventsFragment_GeneratedInjector) component).injectEventsFragment(UnsafeCasts.<EventsFragment>unsafeCast(this));
  }
}
