/*
 * Declares one method that injects dependencies into a ConnectionsFragment.
 */
package com.pritafen.oniki.ui.sidebar.connections.view;

public interface ConnectionsFragment_GeneratedInjector {
  void injectConnectionsFragment(ConnectionsFragment connectionsFragment);
}
