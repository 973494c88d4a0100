/*
 * Declares one method that injects dependencies into an EventsDetailsAppliedFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface EventsDetailsAppliedFragment_GeneratedInjector {
  void injectEventsDetailsAppliedFragment(EventsDetailsAppliedFragment eventsDetailsAppliedFragment);
}
