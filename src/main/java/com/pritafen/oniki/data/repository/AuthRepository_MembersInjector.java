/*
 * Sets the CustomToast field on an AuthRepository that already exists, without touching its
 * AuthService. injectMembers() asks the provider for a toast on each call and hands the assignment
 * to BaseRepository_MembersInjector.injectToast, the same step AuthRepository_Factory.get()
 * performs after construction.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<CustomToast> toastProvider;

  public AuthRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<AuthRepository> create(Provider<CustomToast> toastProvider) {
    return new AuthRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
