/*
 * Declares the one method through which ReportsFragment receives its injected dependencies.
 */
package com.pritafen.oniki.ui.sidebar.company.view;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment reportsFragment);
}
