package com.pritafen.oniki.ui.forgot.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ForgotActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ForgotActivity_GeneratedInjector.
 */
public abstract class Hilt_ForgotActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((ForgotActivity_GeneratedInjector) component).injectForgotActivity(UnsafeCasts.<ForgotActivity>unsafeCast(this));
  }
}
