/*
 * Gives a SupportRepository that already exists its CustomToast, leaving the SupportService in
 * place. injectMembers() fetches a toast from the provider on each call and delegates the
 * assignment to BaseRepository_MembersInjector.injectToast, matching the step
 * SupportRepository_Factory.get() runs after construction.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportRepository_MembersInjector
    implements MembersInjector<SupportRepository> {
  private final Provider<CustomToast> toastProvider;

  public SupportRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<SupportRepository> create(
      Provider<CustomToast> toastProvider) {
    return new SupportRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(SupportRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
