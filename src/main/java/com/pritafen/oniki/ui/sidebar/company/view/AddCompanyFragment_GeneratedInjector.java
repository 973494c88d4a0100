/*
 * Declares the one method through which AddCompanyFragment receives its injected dependencies.
 */
package com.pritafen.oniki.ui.sidebar.company.view;

public interface AddCompanyFragment_GeneratedInjector {
  void injectAddCompanyFragment(AddCompanyFragment addCompanyFragment);
}
