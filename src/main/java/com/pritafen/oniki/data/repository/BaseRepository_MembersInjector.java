/*
 * Assigns the CustomToast field declared on BaseRepository. Every repository factory and members
 * injector in this package calls the static injectToast() instead of doing the assignment itself,
 * so this is the single place where the field gets written.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<CustomToast> toastProvider;

  public BaseRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<BaseRepository> create(Provider<CustomToast> toastProvider) {
    return new BaseRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    injectToast(instance, toastProvider.get());
  }

  /**
   * Writes the field directly, so it needs package access to toast. A null instance throws
   * NullPointerException, and a second call replaces the earlier toast.
   */
  public static void injectToast(BaseRepository instance, CustomToast toast) {
    instance.toast = toast;
  }
}
