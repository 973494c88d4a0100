/*
 * Produces EventsFilterVM objects for Dagger: get() fetches an EventsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsFilterVM_Factory implements Factory<EventsFilterVM> {
  private final Provider<EventsRepository> repositoryProvider;

  public EventsFilterVM_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventsFilterVM get() {
    // Each call reads the provider again and constructs anew, so no two get() results share one
    // EventsFilterVM.
    return newInstance(repositoryProvider.get());
  }

  public static EventsFilterVM_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new EventsFilterVM_Factory(repositoryProvider);
  }

  public static EventsFilterVM newInstance(EventsRepository repository) {
    return new EventsFilterVM(repository);
  }
}
