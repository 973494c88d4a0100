package com.pritafen.oniki.ui;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for NoInternetActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * NoInternetActivity_GeneratedInjector.
 */
public abstract class Hilt_NoInternetActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((NoInternetActivity_GeneratedInjector) component).injectNoInternetActivity(UnsafeCasts.<NoInternetActivity>unsafeCast(this));
  }
}
