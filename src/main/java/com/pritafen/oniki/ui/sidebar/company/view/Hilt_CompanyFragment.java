package com.pritafen.oniki.ui.sidebar.company.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for CompanyFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * CompanyFragment_GeneratedInjector.
 */
public abstract class Hilt_CompanyFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((CompanyFragment_GeneratedInjector) component).injectCompanyFragment(UnsafeCasts.<CompanyFragment>unsafeCast(this));
  }
}
