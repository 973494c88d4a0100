package com.pritafen.oniki.ui.sidebar.live.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EvaluationsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * EvaluationsFragment_GeneratedInjector.
 */
public abstract class Hilt_EvaluationsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement EvaluationsFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only EvaluationsFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((EvaluationsFragment_GeneratedInjector) component).injectEvaluationsFragment(UnsafeCasts.<EvaluationsFragment>unsafeCast(this));
  }
}
