/*
 * Wraps EventTicketVM_HiltModules.KeyModule.provide in a Dagger Boolean factory. create returns
 * one shared instance from InstanceHolder, which the JVM initialises the first time create runs.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.viewModel;

import dagger.internal.Factory;

public final class EventTicketVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventTicketVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventTicketVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventTicketVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventTicketVM_HiltModules_KeyModule_ProvideFactory();
  }
}
