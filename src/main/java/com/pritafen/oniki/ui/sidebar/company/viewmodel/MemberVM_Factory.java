/*
 * Builds MemberVM instances for Dagger from a CompanyRepository provider and a
 * ConnectionRepository provider, and reads both providers each time get() runs.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel;

import com.pritafen.oniki.data.repository.CompanyRepository;
import com.pritafen.oniki.data.repository.ConnectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberVM_Factory implements Factory<MemberVM> {
  private final Provider<CompanyRepository> repositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public MemberVM_Factory(Provider<CompanyRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public MemberVM get() {
    return newInstance(repositoryProvider.get(), connectionRepositoryProvider.get());
  }

  public static MemberVM_Factory create(Provider<CompanyRepository> repositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new MemberVM_Factory(repositoryProvider, connectionRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds, so no provider is
   * involved.
   */
  public static MemberVM newInstance(CompanyRepository repository,
      ConnectionRepository connectionRepository) {
    return new MemberVM(repository, connectionRepository);
  }
}
