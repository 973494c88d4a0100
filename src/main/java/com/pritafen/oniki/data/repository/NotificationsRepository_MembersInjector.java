/*
 * Assigns a CustomToast to an existing NotificationsRepository without rebuilding it or changing
 * its NotificationsService. injectMembers() obtains a toast from the provider on every call and
 * leaves the field write to BaseRepository_MembersInjector.injectToast, the same step
 * NotificationsRepository_Factory.get() performs after construction.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsRepository_MembersInjector
    implements MembersInjector<NotificationsRepository> {
  private final Provider<CustomToast> toastProvider;

  public NotificationsRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<NotificationsRepository> create(
      Provider<CustomToast> toastProvider) {
    return new NotificationsRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(NotificationsRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
