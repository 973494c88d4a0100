/*
 * Declares the hook that injects dependencies into a LoginActivity.
 */
package com.pritafen.oniki.ui.login.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
