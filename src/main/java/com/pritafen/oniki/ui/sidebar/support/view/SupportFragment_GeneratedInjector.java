/*
 * Declares a single method that receives a SupportFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.support.view;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
