/*
 * Declares one method that injects dependencies into an EventTicketDetailFragment.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.view;

public interface EventTicketDetailFragment_GeneratedInjector {
  void injectEventTicketDetailFragment(EventTicketDetailFragment eventTicketDetailFragment);
}
