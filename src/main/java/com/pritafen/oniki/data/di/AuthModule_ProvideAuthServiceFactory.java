/*
 * Supplies an AuthService from AuthModule.INSTANCE with no inputs. Each get() calls the module
 * afresh.
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  @Override
  public AuthService get() {
    return provideAuthService();
  }

  // Every call returns one shared factory, created when InstanceHolder first loads.
  public static AuthModule_ProvideAuthServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module throws NullPointerException instead of being returned.
  public static AuthService provideAuthService() {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthService());
  }

  private static final class InstanceHolder {
    private static final AuthModule_ProvideAuthServiceFactory INSTANCE = new AuthModule_ProvideAuthServiceFactory();
  }
}
