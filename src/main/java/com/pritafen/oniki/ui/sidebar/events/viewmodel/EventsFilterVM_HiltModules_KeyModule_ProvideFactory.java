/*
 * Wraps EventsFilterVM_HiltModules.KeyModule.provide in a Dagger Boolean factory. create returns
 * one shared instance kept in InstanceHolder, which the JVM builds when create first runs.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import dagger.internal.Factory;

public final class EventsFilterVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventsFilterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventsFilterVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventsFilterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsFilterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
