package com.pritafen.oniki.ui.sidebar.account.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for PrivacySettingsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * PrivacySettingsFragment_GeneratedInjector.
 */
public abstract class Hilt_PrivacySettingsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((PrivacySettingsFragment_GeneratedInjector) component).injectPrivacySettingsFragment(UnsafeCasts.<PrivacySettingsFragment>unsafeCast(this));
  }
}
