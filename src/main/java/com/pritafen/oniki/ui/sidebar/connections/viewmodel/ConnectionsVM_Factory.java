/*
 * Builds ConnectionsVM objects for Dagger: get() takes a ConnectionRepository from the stored
 * provider and hands it to newInstance, which calls the ConnectionsVM constructor.
 */
package com.pritafen.oniki.ui.sidebar.connections.viewmodel;

import com.pritafen.oniki.data.repository.ConnectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionsVM_Factory implements Factory<ConnectionsVM> {
  private final Provider<ConnectionRepository> repositoryProvider;

  public ConnectionsVM_Factory(Provider<ConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConnectionsVM get() {
    // The provider is asked again on every call, and newInstance always runs the constructor, so
    // each get() returns a new ConnectionsVM.
    return newInstance(repositoryProvider.get());
  }

  public static ConnectionsVM_Factory create(Provider<ConnectionRepository> repositoryProvider) {
    return new ConnectionsVM_Factory(repositoryProvider);
  }

  public static ConnectionsVM newInstance(ConnectionRepository repository) {
    return new ConnectionsVM(repository);
  }
}
