/*
 * Supplies EvaluationVM objects to Dagger from two held providers, one for EventsRepository and
 * one for ConnectionRepository; get() resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel;

import com.pritafen.oniki.data.repository.ConnectionRepository;
import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationVM_Factory implements Factory<EvaluationVM> {
  /**
   * Resolved anew on each get(), so the provider's own scope decides whether repositories are
   * shared.
   */
  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public EvaluationVM_Factory(Provider<EventsRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public EvaluationVM get() {
    // The events repository goes first and the connection repository second, matching the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), connectionRepositoryProvider.get());
  }

  public static EvaluationVM_Factory create(Provider<EventsRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new EvaluationVM_Factory(repositoryProvider, connectionRepositoryProvider);
  }

  /**
   * Builds directly from repositories already in hand, bypassing the providers.
   */
  public static EvaluationVM newInstance(EventsRepository repository,
      ConnectionRepository connectionRepository) {
    return new EvaluationVM(repository, connectionRepository);
  }
}
