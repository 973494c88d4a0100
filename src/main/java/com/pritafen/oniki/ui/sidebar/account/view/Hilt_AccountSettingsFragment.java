package com.pritafen.oniki.ui.sidebar.account.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for AccountSettingsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * AccountSettingsFragment_GeneratedInjector.
 */
public abstract class Hilt_AccountSettingsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((AccountSettingsFragment_GeneratedInjector) component).injectAccountSettingsFragment(UnsafeCasts.<AccountSettingsFragment>unsafeCast(this));
  }
}
