/*
 * Builds CompanyVM instances for Dagger from two held providers, one for CompanyRepository and one
 * for AuthRepository, reading both on every get().
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel;

import com.pritafen.oniki.data.repository.AuthRepository;
import com.pritafen.oniki.data.repository.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyVM_Factory implements Factory<CompanyVM> {
  private final Provider<CompanyRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public CompanyVM_Factory(Provider<CompanyRepository> repositoryProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public CompanyVM get() {
    return newInstance(repositoryProvider.get(), authRepoProvider.get());
  }

  public static CompanyVM_Factory create(Provider<CompanyRepository> repositoryProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new CompanyVM_Factory(repositoryProvider, authRepoProvider);
  }

  /**
   * Builds the view model straight from repositories already in hand, without going through the
   * providers.
   */
  public static CompanyVM newInstance(CompanyRepository repository, AuthRepository authRepo) {
    return new CompanyVM(repository, authRepo);
  }
}
