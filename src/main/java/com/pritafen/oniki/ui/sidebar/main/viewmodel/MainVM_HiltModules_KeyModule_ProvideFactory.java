/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get() returns the constant true, so
 * one stateless instance is shared.
 */
package com.pritafen.oniki.ui.sidebar.main.viewmodel;

import dagger.internal.Factory;

public final class MainVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to the holder class.
     */
    private static final MainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainVM_HiltModules_KeyModule_ProvideFactory();
  }
}
