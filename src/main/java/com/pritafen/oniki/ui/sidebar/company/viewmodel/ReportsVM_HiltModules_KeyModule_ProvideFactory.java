/*
 * Supplies KeyModule's constant true flag for ReportsVM as a Dagger Factory and hands out one
 * shared, stateless instance.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel;

import dagger.internal.Factory;

public final class ReportsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportsVM_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first call to create(), and the JVM runs this class initialisation
   * only once.
   */
  private static final class InstanceHolder {
    private static final ReportsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
