/*
 * Declares a single method that receives a NotificationsFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.notifications.view;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
