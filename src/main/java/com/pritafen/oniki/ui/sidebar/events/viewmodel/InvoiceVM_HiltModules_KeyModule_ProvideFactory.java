/*
 * Exposes InvoiceVM_HiltModules.KeyModule.provide as a Dagger Boolean factory. create returns one
 * shared instance from InstanceHolder, which the JVM builds on the first call to create.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import dagger.internal.Factory;

public final class InvoiceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvoiceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InvoiceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
