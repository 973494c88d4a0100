/*
 * Supplies a ConnectionService from ConnectionModule.INSTANCE. It takes no inputs, and each get()
 * asks the module for the service again.
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.ConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionModule_ProvideConnectionServiceFactory implements Factory<ConnectionService> {
  @Override
  public ConnectionService get() {
    return provideConnectionService();
  }

  // All callers share one stateless factory, built the first time InstanceHolder loads.
  public static ConnectionModule_ProvideConnectionServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module yields null.
  public static ConnectionService provideConnectionService() {
    return Preconditions.checkNotNullFromProvides(ConnectionModule.INSTANCE.provideConnectionService());
  }

  private static final class InstanceHolder {
    private static final ConnectionModule_ProvideConnectionServiceFactory INSTANCE = new ConnectionModule_ProvideConnectionServiceFactory();
  }
}
