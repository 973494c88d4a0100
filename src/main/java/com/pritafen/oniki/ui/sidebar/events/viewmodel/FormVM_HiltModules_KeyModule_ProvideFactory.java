/*
 * Wraps FormVM_HiltModules.KeyModule.provide in a Dagger Boolean factory. create always returns
 * the one instance held in InstanceHolder, which is initialised the first time create runs.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import dagger.internal.Factory;

public final class FormVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FormVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FormVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FormVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormVM_HiltModules_KeyModule_ProvideFactory();
  }
}
