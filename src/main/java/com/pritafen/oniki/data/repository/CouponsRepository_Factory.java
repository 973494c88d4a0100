/*
 * Builds CouponsRepository instances by feeding a CouponsService from its provider to the
 * constructor and then assigning a CustomToast via BaseRepository_MembersInjector.injectToast.
 * create() wraps both providers in a factory, and newInstance() covers the constructor step only,
 * so callers using it directly get no toast.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.CouponsService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRepository_Factory implements Factory<CouponsRepository> {
  private final Provider<CouponsService> couponsServiceProvider;

  private final Provider<CustomToast> toastProvider;

  public CouponsRepository_Factory(Provider<CouponsService> couponsServiceProvider,
      Provider<CustomToast> toastProvider) {
    this.couponsServiceProvider = couponsServiceProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Because newInstance() always uses new, each get() builds a separate repository regardless of
   * how the providers are scoped.
   */
  @Override
  public CouponsRepository get() {
    CouponsRepository instance = newInstance(couponsServiceProvider.get());
    // Comes after construction, so the CouponsRepository constructor runs before any toast is
    // assigned.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static CouponsRepository_Factory create(
      Provider<CouponsService> couponsServiceProvider, Provider<CustomToast> toastProvider) {
    return new CouponsRepository_Factory(couponsServiceProvider, toastProvider);
  }

  public static CouponsRepository newInstance(CouponsService couponsService) {
    return new CouponsRepository(couponsService);
  }
}
