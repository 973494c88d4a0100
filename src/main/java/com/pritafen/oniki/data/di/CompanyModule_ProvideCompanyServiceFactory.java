/*
 * Supplies a CompanyService from CompanyModule.INSTANCE; it needs no inputs, and each get() calls
 * the module again.
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.CompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyModule_ProvideCompanyServiceFactory implements Factory<CompanyService> {
  @Override
  public CompanyService get() {
    return provideCompanyService();
  }

  // Returns the same factory each time, built lazily through the holder class.
  public static CompanyModule_ProvideCompanyServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides rejects a null service with a NullPointerException.
  public static CompanyService provideCompanyService() {
    return Preconditions.checkNotNullFromProvides(CompanyModule.INSTANCE.provideCompanyService());
  }

  private static final class InstanceHolder {
    private static final CompanyModule_ProvideCompanyServiceFactory INSTANCE = new CompanyModule_ProvideCompanyServiceFactory();
  }
}
