package com.pritafen.oniki.ui.sidebar.events.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for InvoiceFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * InvoiceFragment_GeneratedInjector.
 */
public abstract class Hilt_InvoiceFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement InvoiceFragment_GeneratedInjector, or the cast throws
   * ClassCastException; only InvoiceFragment should extend this class.
   */
  @Override
  protected void injectInto(Object component) {
    ((InvoiceFragment_GeneratedInjector) component).injectInvoiceFragment(UnsafeCasts.<InvoiceFragment>unsafeCast(this));
  }
}
