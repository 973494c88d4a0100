/*
 * Declares the hook that injects dependencies into a RegisterActivity.
 */
package com.pritafen.oniki.ui.register.view;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
