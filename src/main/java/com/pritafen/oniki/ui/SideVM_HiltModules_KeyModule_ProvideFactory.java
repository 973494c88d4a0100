/*
 * Serves the Boolean true from SideVM_HiltModules.KeyModule.provide as a Dagger factory, shared as
 * one instance.
 */
package com.pritafen.oniki.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SideVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean.
    return provide();
  }

  public static SideVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same factory, created when InstanceHolder is first loaded by this
    // call.
    return SideVM_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SideVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SideVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideVM_HiltModules_KeyModule_ProvideFactory();
  }
}
