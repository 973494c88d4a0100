/*
 * Declares one method that injects dependencies into an EventsDetailsFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface EventsDetailsFragment_GeneratedInjector {
  void injectEventsDetailsFragment(EventsDetailsFragment eventsDetailsFragment);
}
