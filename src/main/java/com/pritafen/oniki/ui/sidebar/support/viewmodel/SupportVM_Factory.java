/*
 * Builds SupportVM objects for Dagger. The factory keeps a Provider of SupportRepository, and on
 * each get() it asks that Provider for a repository and passes it to the SupportVM constructor.
 */
package com.pritafen.oniki.ui.sidebar.support.viewmodel;

import com.pritafen.oniki.data.repository.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportVM_Factory implements Factory<SupportVM> {
  private final Provider<SupportRepository> repositoryProvider;

  public SupportVM_Factory(Provider<SupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportVM get() {
    // Nothing is cached, so every call returns a new SupportVM.
    return newInstance(repositoryProvider.get());
  }

  public static SupportVM_Factory create(Provider<SupportRepository> repositoryProvider) {
    return new SupportVM_Factory(repositoryProvider);
  }

  public static SupportVM newInstance(SupportRepository repository) {
    return new SupportVM(repository);
  }
}
