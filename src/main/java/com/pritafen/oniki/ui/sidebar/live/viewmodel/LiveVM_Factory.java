/*
 * Supplies LiveVM objects to Dagger from an EventsRepository provider and a ConnectionRepository
 * provider; get() pulls one of each and forwards them to newInstance, which runs the constructor.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel;

import com.pritafen.oniki.data.repository.ConnectionRepository;
import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVM_Factory implements Factory<LiveVM> {
  /**
   * Queried on each get(); whether the repository is shared depends on the provider's scope.
   */
  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public LiveVM_Factory(Provider<EventsRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public LiveVM get() {
    // Arguments follow the constructor's order: events repository first, connection repository
    // second.
    return newInstance(repositoryProvider.get(), connectionRepositoryProvider.get());
  }

  public static LiveVM_Factory create(Provider<EventsRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new LiveVM_Factory(repositoryProvider, connectionRepositoryProvider);
  }

  /**
   * Creates the view model straight from given repositories, without going through any provider.
   */
  public static LiveVM newInstance(EventsRepository repository,
      ConnectionRepository connectionRepository) {
    return new LiveVM(repository, connectionRepository);
  }
}
