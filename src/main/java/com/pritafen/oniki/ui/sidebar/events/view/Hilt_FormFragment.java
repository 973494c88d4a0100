package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FormFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * FormFragment_GeneratedInjector.
 */
public abstract class Hilt_FormFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement FormFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only FormFragment should extend this.
   */
  @Override
  protected void injectInto(Object component) {
    ((FormFragment_GeneratedInjector) component).injectFormFragment(UnsafeCasts.<FormFragment>unsafeCast(this));
  }
}
