package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for PaymentDetailsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * PaymentDetailsFragment_GeneratedInjector.
 */
public abstract class Hilt_PaymentDetailsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement PaymentDetailsFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only PaymentDetailsFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((PaymentDetailsFragment_GeneratedInjector) component).injectPaymentDetailsFragment(UnsafeCasts.<PaymentDetailsFragment>unsafeCast(this));
  }
}
