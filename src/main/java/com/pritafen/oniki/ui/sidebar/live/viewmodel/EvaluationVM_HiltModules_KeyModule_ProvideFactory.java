/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; since get() only returns the constant
 * true, create hands out one shared instance.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel;

import dagger.internal.Factory;

public final class EvaluationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EvaluationVM_HiltModules_KeyModule_ProvideFactory create() {
    // No allocation per call; the same object is returned each time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EvaluationVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first access to the holder class.
     */
    private static final EvaluationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvaluationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
