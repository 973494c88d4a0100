package com.pritafen.oniki.ui.sidebar.live.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for LiveFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * LiveFragment_GeneratedInjector.
 */
public abstract class Hilt_LiveFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement LiveFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only LiveFragment should extend this.
   */
  @Override
  protected void injectInto(Object component) {
    ((LiveFragment_GeneratedInjector) component).injectLiveFragment(UnsafeCasts.<LiveFragment>unsafeCast(this));
  }
}
