package com.pritafen.oniki.ui.activationCode.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ActivationCodeActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ActivationCodeActivity_GeneratedInjector.
 */
public abstract class Hilt_ActivationCodeActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((ActivationCodeActivity_GeneratedInjector) component).injectActivationCodeActivity(UnsafeCasts.<ActivationCodeActivity>unsafeCast(this));
  }
}
