/*
 * Supplies a MainPageService from MainPageModule.INSTANCE. It takes no inputs and calls the module
 * anew on each get().
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.MainPageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPageModule_ProvideMainPageServiceFactory implements Factory<MainPageService> {
  @Override
  public MainPageService get() {
    return provideMainPageService();
  }

  // Always returns the single factory built lazily by InstanceHolder.
  public static MainPageModule_ProvideMainPageServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static MainPageService provideMainPageService() {
    return Preconditions.checkNotNullFromProvides(MainPageModule.INSTANCE.provideMainPageService());
  }

  private static final class InstanceHolder {
    private static final MainPageModule_ProvideMainPageServiceFactory INSTANCE = new MainPageModule_ProvideMainPageServiceFactory();
  }
}
