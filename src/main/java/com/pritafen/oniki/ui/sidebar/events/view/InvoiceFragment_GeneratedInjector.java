/*
 * Declares one method that injects dependencies into an InvoiceFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface InvoiceFragment_GeneratedInjector {
  void injectInvoiceFragment(InvoiceFragment invoiceFragment);
}
