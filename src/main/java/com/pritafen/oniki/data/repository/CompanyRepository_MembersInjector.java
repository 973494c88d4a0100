/*
 * Gives an existing CompanyRepository its CustomToast without rebuilding it or changing its
 * CompanyService. injectMembers() fetches a toast from the provider on each call and delegates the
 * write to BaseRepository_MembersInjector.injectToast, matching the second step of
 * CompanyRepository_Factory.get().
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyRepository_MembersInjector
    implements MembersInjector<CompanyRepository> {
  private final Provider<CustomToast> toastProvider;

  public CompanyRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CompanyRepository> create(Provider<CustomToast> toastProvider) {
    return new CompanyRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(CompanyRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
