package com.pritafen.oniki.ui.faq.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FaqFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * FaqFragment_GeneratedInjector.
 */
public abstract class Hilt_FaqFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((FaqFragment_GeneratedInjector) component).injectFaqFragment(UnsafeCasts.<FaqFragment>unsafeCast(this));
  }
}
