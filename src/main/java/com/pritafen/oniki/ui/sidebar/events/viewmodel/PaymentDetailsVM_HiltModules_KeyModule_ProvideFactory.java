/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean; get() returns the constant true, so one
 * stateless instance serves every caller.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import dagger.internal.Factory;

public final class PaymentDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object rather than allocating.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentDetailsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first loads the holder class.
     */
    private static final PaymentDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
