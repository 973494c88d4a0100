/*
 * Creates EventTicketVM instances for Dagger: get() reads an EventsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.viewModel;

import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketVM_Factory implements Factory<EventTicketVM> {
  private final Provider<EventsRepository> repositoryProvider;

  public EventTicketVM_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventTicketVM get() {
    // The provider is read on each call and newInstance always constructs, so repeated get() calls
    // never share one EventTicketVM.
    return newInstance(repositoryProvider.get());
  }

  public static EventTicketVM_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new EventTicketVM_Factory(repositoryProvider);
  }

  public static EventTicketVM newInstance(EventsRepository repository) {
    return new EventTicketVM(repository);
  }
}
