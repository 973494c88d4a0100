package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EventsDetailsAppliedFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * EventsDetailsAppliedFragment_GeneratedInjector.
 */
public abstract class Hilt_EventsDetailsAppliedFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement EventsDetailsAppliedFragment_GeneratedInjector, or the cast
   * throws ClassCastException; only EventsDetailsAppliedFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((EventsDetailsAppliedFragment_GeneratedInjector) component).injectEventsDetailsAppliedFragment(UnsafeCasts.<EventsDetailsAppliedFragment>unsafeCast(this));
  }
}
