/*
 * Declares one method that injects dependencies into a ConnectionDetailsFragment.
 */
package com.pritafen.oniki.ui.sidebar.connections.view;

public interface ConnectionDetailsFragment_GeneratedInjector {
  void injectConnectionDetailsFragment(ConnectionDetailsFragment connectionDetailsFragment);
}
