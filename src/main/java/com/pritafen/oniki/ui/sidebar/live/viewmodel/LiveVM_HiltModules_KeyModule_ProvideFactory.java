/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean; get() yields the constant true, so one
 * stateless instance is reused.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel;

import dagger.internal.Factory;

public final class LiveVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first load of the holder class.
     */
    private static final LiveVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveVM_HiltModules_KeyModule_ProvideFactory();
  }
}
