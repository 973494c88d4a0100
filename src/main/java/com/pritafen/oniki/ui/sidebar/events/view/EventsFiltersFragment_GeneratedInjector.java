/*
 * Declares one method that injects dependencies into an EventsFiltersFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface EventsFiltersFragment_GeneratedInjector {
  void injectEventsFiltersFragment(EventsFiltersFragment eventsFiltersFragment);
}
