/*
 * Exposes KeyModule's constant true as a Dagger Boolean Factory. create() returns one shared
 * instance, which the JVM builds on first access to InstanceHolder.
 */
package com.pritafen.oniki.ui.sidebar.profile.viewmodel;

import dagger.internal.Factory;

public final class ProfileVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, keeping both paths in step.
    return ProfileVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileVM_HiltModules_KeyModule_ProvideFactory();
  }
}
