/*
 * Declares one method that injects dependencies into a TicketsFilterResultsFragment.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.view;

public interface TicketsFilterResultsFragment_GeneratedInjector {
  void injectTicketsFilterResultsFragment(TicketsFilterResultsFragment ticketsFilterResultsFragment);
}
