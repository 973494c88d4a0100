package com.pritafen.oniki.ui.other;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for OtherActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * OtherActivity_GeneratedInjector.
 */
public abstract class Hilt_OtherActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((OtherActivity_GeneratedInjector) component).injectOtherActivity(UnsafeCasts.<OtherActivity>unsafeCast(this));
  }
}
