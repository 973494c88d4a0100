package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ChooseEventTypeFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ChooseEventTypeFragment_GeneratedInjector.
 */
public abstract class Hilt_ChooseEventTypeFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement ChooseEventTypeFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only ChooseEventTypeFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((ChooseEventTypeFragment_GeneratedInjector) component).injectChooseEventTypeFragment(UnsafeCasts.<ChooseEventTypeFragment>unsafeCast(this));
  }
}
