package com.pritafen.oniki.ui;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SplashScreenActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * SplashScreenActivity_GeneratedInjector.
 */
public abstract class Hilt_SplashScreenActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((SplashScreenActivity_GeneratedInjector) component).injectSplashScreenActivity(UnsafeCasts.<SplashScreenActivity>unsafeCast(this));
  }
}
