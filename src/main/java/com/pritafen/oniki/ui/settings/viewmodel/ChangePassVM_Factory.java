/*
 * Builds ChangePassVM instances as a Dagger factory, handing each new view model the
 * AuthRepository obtained from the stored provider.
 */
package com.pritafen.oniki.ui.settings.viewmodel;

import com.pritafen.oniki.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassVM_Factory implements Factory<ChangePassVM> {
  private final Provider<AuthRepository> repositoryProvider;

  public ChangePassVM_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePassVM get() {
    // Asks the provider on every call, so whether callers share one repository depends on how
    // AuthRepository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePassVM_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new ChangePassVM_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ChangePassVM newInstance(AuthRepository repository) {
    return new ChangePassVM(repository);
  }
}
