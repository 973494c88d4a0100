/*
 * Declares the one method through which AccountSettingsFragment receives its injected
 * dependencies.
 */
package com.pritafen.oniki.ui.sidebar.account.view;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
