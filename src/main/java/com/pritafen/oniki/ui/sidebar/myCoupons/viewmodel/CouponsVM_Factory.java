/*
 * Builds CouponsVM objects for Dagger. The factory keeps a Provider of CouponsRepository, and on
 * each get() it asks that Provider for a repository and passes it to the CouponsVM constructor.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel;

import com.pritafen.oniki.data.repository.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsVM_Factory implements Factory<CouponsVM> {
  private final Provider<CouponsRepository> repositoryProvider;

  public CouponsVM_Factory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponsVM get() {
    // Nothing is cached here, so every call returns a new CouponsVM.
    return newInstance(repositoryProvider.get());
  }

  public static CouponsVM_Factory create(Provider<CouponsRepository> repositoryProvider) {
    return new CouponsVM_Factory(repositoryProvider);
  }

  public static CouponsVM newInstance(CouponsRepository repository) {
    return new CouponsVM(repository);
  }
}
