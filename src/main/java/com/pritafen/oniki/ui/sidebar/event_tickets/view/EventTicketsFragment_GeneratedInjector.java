/*
 * Declares one method that injects dependencies into an EventTicketsFragment.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.view;

public interface EventTicketsFragment_GeneratedInjector {
  void injectEventTicketsFragment(EventTicketsFragment eventTicketsFragment);
}
