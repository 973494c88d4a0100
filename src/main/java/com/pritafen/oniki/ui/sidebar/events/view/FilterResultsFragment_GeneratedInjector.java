/*
 * Declares one method that injects dependencies into a FilterResultsFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface FilterResultsFragment_GeneratedInjector {
  void injectFilterResultsFragment(FilterResultsFragment filterResultsFragment);
}
