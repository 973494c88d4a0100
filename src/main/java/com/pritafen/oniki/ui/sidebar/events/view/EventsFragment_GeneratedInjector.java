/*
 * Declares one method that injects dependencies into an EventsFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
