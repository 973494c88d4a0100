/*
 * Declares the hook that injects dependencies into a FirstPageActivity.
 */
package com.pritafen.oniki.ui.firstPage.view;

public interface FirstPageActivity_GeneratedInjector {
  void injectFirstPageActivity(FirstPageActivity firstPageActivity);
}
