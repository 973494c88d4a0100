package com.pritafen.oniki.ui.settings.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ChangePassFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ChangePassFragment_GeneratedInjector.
 */
public abstract class Hilt_ChangePassFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((ChangePassFragment_GeneratedInjector) component).injectChangePassFragment(UnsafeCasts.<ChangePassFragment>unsafeCast(this));
  }
}
