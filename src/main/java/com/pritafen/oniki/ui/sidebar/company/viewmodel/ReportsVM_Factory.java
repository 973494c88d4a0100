/*
 * Builds ReportsVM instances for Dagger by taking a CompanyRepository from the held provider and
 * passing it to the constructor.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel;

import com.pritafen.oniki.data.repository.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsVM_Factory implements Factory<ReportsVM> {
  private final Provider<CompanyRepository> repositoryProvider;

  public ReportsVM_Factory(Provider<CompanyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportsVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportsVM_Factory create(Provider<CompanyRepository> repositoryProvider) {
    return new ReportsVM_Factory(repositoryProvider);
  }

  public static ReportsVM newInstance(CompanyRepository repository) {
    return new ReportsVM(repository);
  }
}
