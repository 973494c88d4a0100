/*
 * Builds ActivationVM instances as a Dagger factory, handing each new view model the
 * AuthRepository obtained from the stored provider.
 */
package com.pritafen.oniki.ui.activationCode.viewmodel;

import com.pritafen.oniki.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationVM_Factory implements Factory<ActivationVM> {
  private final Provider<AuthRepository> repositoryProvider;

  public ActivationVM_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivationVM get() {
    // Asks the provider on every call, so whether callers share one repository depends on how
    // AuthRepository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ActivationVM_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new ActivationVM_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ActivationVM newInstance(AuthRepository repository) {
    return new ActivationVM(repository);
  }
}
