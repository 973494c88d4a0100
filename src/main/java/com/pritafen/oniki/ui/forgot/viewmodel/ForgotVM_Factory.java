/*
 * Builds ForgotVM instances as a Dagger factory, handing each new view model the AuthRepository
 * obtained from the stored provider.
 */
package com.pritafen.oniki.ui.forgot.viewmodel;

import com.pritafen.oniki.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotVM_Factory implements Factory<ForgotVM> {
  private final Provider<AuthRepository> repositoryProvider;

  public ForgotVM_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotVM get() {
    // Asks the provider on every call, so repository sharing depends on how AuthRepository is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotVM_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new ForgotVM_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ForgotVM newInstance(AuthRepository repository) {
    return new ForgotVM(repository);
  }
}
