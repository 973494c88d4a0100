/*
 * Builds LoginVM instances as a Dagger factory, handing each new view model the AuthRepository
 * obtained from the stored provider.
 */
package com.pritafen.oniki.ui.login.viewmodel;

import com.pritafen.oniki.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<AuthRepository> repositoryProvider;

  public LoginVM_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginVM get() {
    // Asks the provider on every call, so repository sharing depends on how AuthRepository is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static LoginVM_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new LoginVM_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static LoginVM newInstance(AuthRepository repository) {
    return new LoginVM(repository);
  }
}
