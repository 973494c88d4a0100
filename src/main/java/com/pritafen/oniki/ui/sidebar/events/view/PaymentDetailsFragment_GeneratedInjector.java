/*
 * Declares one method that injects dependencies into a PaymentDetailsFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
