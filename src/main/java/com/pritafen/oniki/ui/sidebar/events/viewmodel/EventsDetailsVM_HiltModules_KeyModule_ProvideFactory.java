/*
 * Turns EventsDetailsVM_HiltModules.KeyModule.provide into a Dagger Boolean factory. create
 * returns one shared instance stored in InstanceHolder, which is built the first time create is
 * called.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import dagger.internal.Factory;

public final class EventsDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventsDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventsDetailsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventsDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
