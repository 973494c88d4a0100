/*
 * Declares the hook that injects dependencies into a ChangePassFragment.
 */
package com.pritafen.oniki.ui.settings.view;

public interface ChangePassFragment_GeneratedInjector {
  void injectChangePassFragment(ChangePassFragment changePassFragment);
}
