/*
 * Supplies PaymentDetailsVM objects to Dagger: create wraps an EventsRepository provider, and each
 * get() asks that provider for a repository and hands it to newInstance, which calls the
 * constructor.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsVM_Factory implements Factory<PaymentDetailsVM> {
  private final Provider<EventsRepository> repositoryProvider;

  public PaymentDetailsVM_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentDetailsVM get() {
    // The provider is queried on every call, and newInstance always constructs, so each get()
    // returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static PaymentDetailsVM_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new PaymentDetailsVM_Factory(repositoryProvider);
  }

  public static PaymentDetailsVM newInstance(EventsRepository repository) {
    return new PaymentDetailsVM(repository);
  }
}
