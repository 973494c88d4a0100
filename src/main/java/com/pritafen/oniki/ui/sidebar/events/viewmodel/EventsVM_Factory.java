/*
 * Makes EventsVM objects for Dagger: get() takes an EventsRepository from the stored provider and
 * passes it to newInstance, which calls the EventsVM constructor.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsVM_Factory implements Factory<EventsVM> {
  private final Provider<EventsRepository> repositoryProvider;

  public EventsVM_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventsVM get() {
    // The provider is read on every call and a new EventsVM is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static EventsVM_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new EventsVM_Factory(repositoryProvider);
  }

  public static EventsVM newInstance(EventsRepository repository) {
    return new EventsVM(repository);
  }
}
