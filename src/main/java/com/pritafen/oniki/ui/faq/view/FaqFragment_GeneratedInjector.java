/*
 * Declares the hook that injects dependencies into a FaqFragment.
 */
package com.pritafen.oniki.ui.faq.view;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
