/*
 * Exposes KeyModule.provide as a Dagger Boolean factory. create hands out one shared instance kept
 * in InstanceHolder, which the JVM builds on the first call to create.
 */
package com.pritafen.oniki.ui.sidebar.connections.viewmodel;

import dagger.internal.Factory;

public final class ConnectionsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectionsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectionsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConnectionsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
