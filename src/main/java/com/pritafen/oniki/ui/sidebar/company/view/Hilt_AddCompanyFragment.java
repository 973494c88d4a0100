package com.pritafen.oniki.ui.sidebar.company.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for AddCompanyFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * AddCompanyFragment_GeneratedInjector.
 */
public abstract class Hilt_AddCompanyFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((AddCompanyFragment_GeneratedInjector) component).injectAddCompanyFragment(UnsafeCasts.<AddCompanyFragment>unsafeCast(this));
  }
}
