/*
 * Sets the CustomToast on a MainPageRepository constructed elsewhere, without touching its
 * MainPageService. injectMembers() takes a toast from the provider on each call and hands the
 * assignment to BaseRepository_MembersInjector.injectToast, as MainPageRepository_Factory does
 * after building an instance.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPageRepository_MembersInjector
    implements MembersInjector<MainPageRepository> {
  private final Provider<CustomToast> toastProvider;

  public MainPageRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<MainPageRepository> create(
      Provider<CustomToast> toastProvider) {
    return new MainPageRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(MainPageRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
