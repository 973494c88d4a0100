package com.pritafen.oniki.ui.sidebar.qrcode;

public interface QrCodeFragment_GeneratedInjector {
  /**
   * Declares a single method that receives a QrCodeFragment to be injected.
   */
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
