package com.pritafen.oniki.ui.sidebar.company.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ReportsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ReportsFragment_GeneratedInjector.
 */
public abstract class Hilt_ReportsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((ReportsFragment_GeneratedInjector) component).injectReportsFragment(UnsafeCasts.<ReportsFragment>unsafeCast(this));
  }
}
