/*
 * Creates ConnectionRepository objects: get() hands a ConnectionService from its provider to the
 * constructor, then fills the inherited CustomToast field through
 * BaseRepository_MembersInjector.injectToast. The static create() pairs the two providers into a
 * factory, and newInstance() performs only the constructor call, so its result still lacks a
 * toast.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.ConnectionService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionRepository_Factory implements Factory<ConnectionRepository> {
  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<CustomToast> toastProvider;

  public ConnectionRepository_Factory(Provider<ConnectionService> connectionServiceProvider,
      Provider<CustomToast> toastProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * A fresh repository comes back on each call; the service and toast are whatever the providers
   * return at that moment.
   */
  @Override
  public ConnectionRepository get() {
    ConnectionRepository instance = newInstance(connectionServiceProvider.get());
    // The toast is assigned only after the ConnectionRepository constructor has finished, so the
    // constructor must not depend on it.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static ConnectionRepository_Factory create(
      Provider<ConnectionService> connectionServiceProvider, Provider<CustomToast> toastProvider) {
    return new ConnectionRepository_Factory(connectionServiceProvider, toastProvider);
  }

  public static ConnectionRepository newInstance(ConnectionService connectionService) {
    return new ConnectionRepository(connectionService);
  }
}
