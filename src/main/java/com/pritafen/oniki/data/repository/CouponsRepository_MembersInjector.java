/*
 * Assigns a CustomToast to an existing CouponsRepository without constructing one or replacing its
 * CouponsService. injectMembers() pulls a toast from the provider on each call and relies on
 * BaseRepository_MembersInjector.injectToast for the write, as CouponsRepository_Factory.get()
 * does.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsRepository_MembersInjector
    implements MembersInjector<CouponsRepository> {
  private final Provider<CustomToast> toastProvider;

  public CouponsRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CouponsRepository> create(
      Provider<CustomToast> toastProvider) {
    return new CouponsRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(CouponsRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
