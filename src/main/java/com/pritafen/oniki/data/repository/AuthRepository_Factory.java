/*
 * Builds AuthRepository objects in two steps: get() constructs one from an AuthService taken from
 * its provider, then sets its CustomToast field through
 * BaseRepository_MembersInjector.injectToast. create() wraps the two providers in a factory, while
 * newInstance() does construction alone and leaves the toast unassigned.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.AuthService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<CustomToast> toastProvider;

  public AuthRepository_Factory(Provider<AuthService> authServiceProvider,
      Provider<CustomToast> toastProvider) {
    this.authServiceProvider = authServiceProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Each call returns a new repository because newInstance() always uses new; whether service and
   * toast objects are shared depends on the providers.
   */
  @Override
  public AuthRepository get() {
    AuthRepository instance = newInstance(authServiceProvider.get());
    // Runs after the constructor returns, so the constructor cannot rely on the toast.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static AuthRepository_Factory create(Provider<AuthService> authServiceProvider,
      Provider<CustomToast> toastProvider) {
    return new AuthRepository_Factory(authServiceProvider, toastProvider);
  }

  public static AuthRepository newInstance(AuthService authService) {
    return new AuthRepository(authService);
  }
}
