/*
 * Builds FormVM objects for Dagger: get() reads an EventsRepository from the stored provider and
 * hands it to newInstance, which calls the FormVM constructor.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import com.pritafen.oniki.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormVM_Factory implements Factory<FormVM> {
  private final Provider<EventsRepository> repositoryProvider;

  public FormVM_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FormVM get() {
    // The provider is queried each time, so every get() call constructs a separate FormVM.
    return newInstance(repositoryProvider.get());
  }

  public static FormVM_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new FormVM_Factory(repositoryProvider);
  }

  public static FormVM newInstance(EventsRepository repository) {
    return new FormVM(repository);
  }
}
