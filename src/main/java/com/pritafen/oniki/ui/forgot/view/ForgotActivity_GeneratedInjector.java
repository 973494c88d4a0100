/*
 * Declares the hook that injects dependencies into a ForgotActivity.
 */
package com.pritafen.oniki.ui.forgot.view;

public interface ForgotActivity_GeneratedInjector {
  void injectForgotActivity(ForgotActivity forgotActivity);
}
