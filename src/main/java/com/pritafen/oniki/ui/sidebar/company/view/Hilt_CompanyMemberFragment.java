package com.pritafen.oniki.ui.sidebar.company.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for CompanyMemberFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * CompanyMemberFragment_GeneratedInjector.
 */
public abstract class Hilt_CompanyMemberFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((CompanyMemberFragment_GeneratedInjector) component).injectCompanyMemberFragment(UnsafeCasts.<CompanyMemberFragment>unsafeCast(this));
  }
}
