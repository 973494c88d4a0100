/*
 * Declares the one method through which PrivacySettingsFragment receives its injected
 * dependencies.
 */
package com.pritafen.oniki.ui.sidebar.account.view;

public interface PrivacySettingsFragment_GeneratedInjector {
  void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment);
}
