/*
 * Declares one method that injects dependencies into a StatusHistoryFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface StatusHistoryFragment_GeneratedInjector {
  void injectStatusHistoryFragment(StatusHistoryFragment statusHistoryFragment);
}
