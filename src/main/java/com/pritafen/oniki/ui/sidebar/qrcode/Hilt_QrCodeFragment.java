package com.pritafen.oniki.ui.sidebar.qrcode;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for QrCodeFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * QrCodeFragment_GeneratedInjector.
 */
public abstract class Hilt_QrCodeFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * The component must implement QrCodeFragment_GeneratedInjector, or this cast throws. Only a
   * QrCodeFragment may extend this base.
   */
  @Override
  protected void injectInto(Object component) {
    ((QrCodeFragment_GeneratedInjector) component).injectQrCodeFragment(UnsafeCasts.<QrCodeFragment>unsafeCast(this));
  }
}
