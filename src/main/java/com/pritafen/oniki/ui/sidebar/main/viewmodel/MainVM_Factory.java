/*
 * Supplies MainVM objects to Dagger from a MainPageRepository provider and an EventsRepository
 * provider; get() resolves both and passes them to newInstance, which calls the constructor.
 */
package com.pritafen.oniki.ui.sidebar.main.viewmodel;

import com.pritafen.oniki.data.repository.EventsRepository;
import com.pritafen.oniki.data.repository.MainPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVM_Factory implements Factory<MainVM> {
  /**
   * Despite the generic name, this provider yields a MainPageRepository, not an EventsRepository.
   */
  private final Provider<MainPageRepository> repositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public MainVM_Factory(Provider<MainPageRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public MainVM get() {
    // The main page repository goes first and the events repository second, matching MainVM's
    // constructor.
    return newInstance(repositoryProvider.get(), eventsRepositoryProvider.get());
  }

  public static MainVM_Factory create(Provider<MainPageRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new MainVM_Factory(repositoryProvider, eventsRepositoryProvider);
  }

  /**
   * Builds MainVM from repositories already in hand, skipping the providers.
   */
  public static MainVM newInstance(MainPageRepository repository,
      EventsRepository eventsRepository) {
    return new MainVM(repository, eventsRepository);
  }
}
