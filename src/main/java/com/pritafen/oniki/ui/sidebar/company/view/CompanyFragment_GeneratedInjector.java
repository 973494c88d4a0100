/*
 * Declares the one method through which CompanyFragment receives its injected dependencies.
 */
package com.pritafen.oniki.ui.sidebar.company.view;

public interface CompanyFragment_GeneratedInjector {
  void injectCompanyFragment(CompanyFragment companyFragment);
}
