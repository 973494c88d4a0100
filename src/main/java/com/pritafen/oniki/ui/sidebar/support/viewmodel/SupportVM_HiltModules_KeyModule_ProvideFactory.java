/*
 * Supplies KeyModule's constant true as a Dagger Boolean Factory. create() returns a single shared
 * instance, built by the JVM when InstanceHolder is first initialized.
 */
package com.pritafen.oniki.ui.sidebar.support.viewmodel;

import dagger.internal.Factory;

public final class SupportVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule so the value matches that module's.
    return SupportVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SupportVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportVM_HiltModules_KeyModule_ProvideFactory();
  }
}
