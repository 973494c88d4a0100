/*
 * Creates InvoiceVM objects for Dagger: get() obtains an EventsRepository from the stored provider
 * and passes it to newInstance, which calls the InvoiceVM constructor.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceVM_Factory implements Factory<InvoiceVM> {
  private final Provider<EventsRepository> repositoryProvider;

  public InvoiceVM_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvoiceVM get() {
    // The provider is read on every call, and each call constructs a fresh InvoiceVM.
    return newInstance(repositoryProvider.get());
  }

  public static InvoiceVM_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new InvoiceVM_Factory(repositoryProvider);
  }

  public static InvoiceVM newInstance(EventsRepository repository) {
    return new InvoiceVM(repository);
  }
}
