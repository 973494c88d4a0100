/*
 * Exposes EventsVM_HiltModules.KeyModule.provide as a Dagger Boolean factory. create returns a
 * single shared instance from InstanceHolder, which is created on the first call to create.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import dagger.internal.Factory;

public final class EventsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
