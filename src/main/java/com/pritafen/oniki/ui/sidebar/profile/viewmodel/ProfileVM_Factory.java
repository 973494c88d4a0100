/*
 * Builds ProfileVM objects for Dagger from two Providers, one for AuthRepository and one for
 * ConnectionRepository. On each get() the factory pulls one object from each Provider and passes
 * both to the ProfileVM constructor, with the auth repository first.
 */
package com.pritafen.oniki.ui.sidebar.profile.viewmodel;

import com.pritafen.oniki.data.repository.AuthRepository;
import com.pritafen.oniki.data.repository.ConnectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileVM_Factory implements Factory<ProfileVM> {
  /**
   * Supplies the AuthRepository, the first constructor argument.
   */
  private final Provider<AuthRepository> repositoryProvider;

  /**
   * Supplies the ConnectionRepository, the second constructor argument.
   */
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ProfileVM_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ProfileVM get() {
    // Both Providers are queried on every call, and the result is never cached, so each call makes
    // a new ProfileVM.
    return newInstance(repositoryProvider.get(), connectionRepositoryProvider.get());
  }

  public static ProfileVM_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ProfileVM_Factory(repositoryProvider, connectionRepositoryProvider);
  }

  public static ProfileVM newInstance(AuthRepository repository,
      ConnectionRepository connectionRepository) {
    // Arguments must stay in this order to match the ProfileVM constructor.
    return new ProfileVM(repository, connectionRepository);
  }
}
