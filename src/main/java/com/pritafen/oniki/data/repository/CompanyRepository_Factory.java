/*
 * Produces CompanyRepository instances by passing a CompanyService from its provider to the
 * constructor, then assigning a CustomToast through the shared BaseRepository injector. create()
 * builds the factory from both providers, and newInstance() is the construction step alone,
 * returning a repository whose toast has not been set.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.CompanyService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<CompanyService> companyServiceProvider;

  private final Provider<CustomToast> toastProvider;

  public CompanyRepository_Factory(Provider<CompanyService> companyServiceProvider,
      Provider<CustomToast> toastProvider) {
    this.companyServiceProvider = companyServiceProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * newInstance() always calls new, so every get() yields a distinct repository even when the
   * providers hand back shared objects.
   */
  @Override
  public CompanyRepository get() {
    CompanyRepository instance = newInstance(companyServiceProvider.get());
    // Field injection follows construction; code in the CompanyRepository constructor runs before
    // this assignment.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static CompanyRepository_Factory create(
      Provider<CompanyService> companyServiceProvider, Provider<CustomToast> toastProvider) {
    return new CompanyRepository_Factory(companyServiceProvider, toastProvider);
  }

  public static CompanyRepository newInstance(CompanyService companyService) {
    return new CompanyRepository(companyService);
  }
}
