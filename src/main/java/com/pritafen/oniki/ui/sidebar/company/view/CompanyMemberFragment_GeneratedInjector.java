/*
 * Declares the one method through which CompanyMemberFragment receives its injected dependencies.
 */
package com.pritafen.oniki.ui.sidebar.company.view;

public interface CompanyMemberFragment_GeneratedInjector {
  void injectCompanyMemberFragment(CompanyMemberFragment companyMemberFragment);
}
