/*
 * Serves the key module's constant true flag through the Dagger Factory interface, with one shared
 * factory instance returned to every caller.
 */
package com.pritafen.oniki.ui.login.viewmodel;

import dagger.internal.Factory;

public final class LoginVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginVM_HiltModules.KeyModule.provide();
  }

  /**
   * Not initialized until create first reads INSTANCE, so the instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final LoginVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVM_HiltModules_KeyModule_ProvideFactory();
  }
}
