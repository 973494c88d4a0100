/*
 * Declares a single method that receives a SupportDetailFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.support.view;

public interface SupportDetailFragment_GeneratedInjector {
  void injectSupportDetailFragment(SupportDetailFragment supportDetailFragment);
}
