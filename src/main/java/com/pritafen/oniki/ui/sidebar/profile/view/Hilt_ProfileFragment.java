package com.pritafen.oniki.ui.sidebar.profile.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ProfileFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ProfileFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * Only a ProfileFragment may extend this. The component must implement
   * ProfileFragment_GeneratedInjector, or a cast throws ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((ProfileFragment_GeneratedInjector) component).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
  }
}
