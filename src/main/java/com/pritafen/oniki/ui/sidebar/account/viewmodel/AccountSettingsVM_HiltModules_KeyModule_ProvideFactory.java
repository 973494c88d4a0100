/*
 * Supplies KeyModule's constant true flag for AccountSettingsVM as a Dagger Factory and hands out
 * one shared, stateless instance.
 */
package com.pritafen.oniki.ui.sidebar.account.viewmodel;

import dagger.internal.Factory;

public final class AccountSettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's INSTANCE is created the first time create() reads it, and the JVM runs that class
   * initialisation only once.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
