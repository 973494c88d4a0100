/*
 * Declares one method that injects into a given EvaluationsFragment.
 */
package com.pritafen.oniki.ui.sidebar.live.view;

public interface EvaluationsFragment_GeneratedInjector {
  void injectEvaluationsFragment(EvaluationsFragment evaluationsFragment);
}
