/*
 * Sets the CustomToast on a ConnectionRepository that was built elsewhere, leaving its
 * ConnectionService as it is. injectMembers() obtains a toast from the provider every time it runs
 * and passes it to BaseRepository_MembersInjector.injectToast, the same call
 * ConnectionRepository_Factory makes after construction.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionRepository_MembersInjector
    implements MembersInjector<ConnectionRepository> {
  private final Provider<CustomToast> toastProvider;

  public ConnectionRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<ConnectionRepository> create(
      Provider<CustomToast> toastProvider) {
    return new ConnectionRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(ConnectionRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
