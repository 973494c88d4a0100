/*
 * Declares the hook that injects dependencies into an ActivationCodeActivity.
 */
package com.pritafen.oniki.ui.activationCode.view;

public interface ActivationCodeActivity_GeneratedInjector {
  void injectActivationCodeActivity(ActivationCodeActivity activationCodeActivity);
}
