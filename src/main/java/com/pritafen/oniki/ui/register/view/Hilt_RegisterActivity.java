package com.pritafen.oniki.ui.register.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for RegisterActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * RegisterActivity_GeneratedInjector.
 */
public abstract class Hilt_RegisterActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((RegisterActivity_GeneratedInjector) component).injectRegisterActivity(UnsafeCasts.<RegisterActivity>unsafeCast(this));
  }
}
