/*
 * Declares a single method that receives a SupportFilterResultsFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.support.view;

public interface SupportFilterResultsFragment_GeneratedInjector {
  void injectSupportFilterResultsFragment(SupportFilterResultsFragment supportFilterResultsFragment);
}
