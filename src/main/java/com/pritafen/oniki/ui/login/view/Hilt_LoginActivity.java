package com.pritafen.oniki.ui.login.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for LoginActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * LoginActivity_GeneratedInjector.
 */
public abstract class Hilt_LoginActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((LoginActivity_GeneratedInjector) component).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
  }
}
