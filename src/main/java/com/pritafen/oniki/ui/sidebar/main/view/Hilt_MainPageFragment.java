package com.pritafen.oniki.ui.sidebar.main.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MainPageFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * MainPageFragment_GeneratedInjector.
 */
public abstract class Hilt_MainPageFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * Only a MainPageFragment may extend this. The component must implement
   * MainPageFragment_GeneratedInjector, or a cast throws ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((MainPageFragment_GeneratedInjector) component).injectMainPageFragment(UnsafeCasts.<MainPageFragment>unsafeCast(this));
  }
}
