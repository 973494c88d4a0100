/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create() hands back one shared
 * instance, which the JVM builds when InstanceHolder is first touched.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel;

import dagger.internal.Factory;

public final class CouponsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the value stays the same as that module's.
    return CouponsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CouponsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
