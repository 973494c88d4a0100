/*
 * Declares the hook that injects dependencies into an OtherActivity.
 */
package com.pritafen.oniki.ui.other;

public interface OtherActivity_GeneratedInjector {
  void injectOtherActivity(OtherActivity otherActivity);
}
