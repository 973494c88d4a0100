/*
 * Builds EventsDetailsVM objects for Dagger from two repositories: get() reads an EventsRepository
 * and a ConnectionRepository from their providers and passes both to newInstance, which calls the
 * two-argument constructor.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import com.pritafen.oniki.data.repository.ConnectionRepository;
import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsDetailsVM_Factory implements Factory<EventsDetailsVM> {
  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<ConnectionRepository> connectionRepoProvider;

  public EventsDetailsVM_Factory(Provider<EventsRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionRepoProvider = connectionRepoProvider;
  }

  @Override
  public EventsDetailsVM get() {
    // Java evaluates arguments left to right, so the events provider is read before the connection
    // provider. That order matches the constructor's parameters, and both providers are read again
    // on every call, which yields a new EventsDetailsVM each time.
    return newInstance(repositoryProvider.get(), connectionRepoProvider.get());
  }

  public static EventsDetailsVM_Factory create(
      Provider<EventsRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepoProvider) {
    return new EventsDetailsVM_Factory(repositoryProvider, connectionRepoProvider);
  }

  /**
   * The argument order must stay EventsRepository first and ConnectionRepository second to match
   * the EventsDetailsVM constructor.
   */
  public static EventsDetailsVM newInstance(EventsRepository repository,
      ConnectionRepository connectionRepo) {
    return new EventsDetailsVM(repository, connectionRepo);
  }
}
