/*
 * Supplies a CouponsService from CouponsModule.INSTANCE with no inputs, calling the module on
 * every get().
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.CouponsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsModule_ProvideCouponsServiceFactory implements Factory<CouponsService> {
  @Override
  public CouponsService get() {
    return provideCouponsService();
  }

  // Every call returns the same factory, built lazily through InstanceHolder.
  public static CouponsModule_ProvideCouponsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides makes a null result from the module throw NullPointerException.
  public static CouponsService provideCouponsService() {
    return Preconditions.checkNotNullFromProvides(CouponsModule.INSTANCE.provideCouponsService());
  }

  private static final class InstanceHolder {
    private static final CouponsModule_ProvideCouponsServiceFactory INSTANCE = new CouponsModule_ProvideCouponsServiceFactory();
  }
}
