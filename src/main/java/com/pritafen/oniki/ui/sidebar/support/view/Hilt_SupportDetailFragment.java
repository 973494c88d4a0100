package com.pritafen.oniki.ui.sidebar.support.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SupportDetailFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * SupportDetailFragment_GeneratedInjector.
 */
public abstract class Hilt_SupportDetailFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement SupportDetailFragment_GeneratedInjector, or this cast throws.
   * Only a SupportDetailFragment may extend this base.
   */
  @Override
  protected void injectInto(Object component) {
    ((SupportDetailFragment_GeneratedInjector) component).injectSupportDetailFragment(UnsafeCasts.<SupportDetailFragment>unsafeCast(this));
  }
}
