package com.pritafen.oniki.ui.firstPage.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FirstPageActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * FirstPageActivity_GeneratedInjector.
 */
public abstract class Hilt_FirstPageActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((FirstPageActivity_GeneratedInjector) component).injectFirstPageActivity(UnsafeCasts.<FirstPageActivity>unsafeCast(this));
  }
}
