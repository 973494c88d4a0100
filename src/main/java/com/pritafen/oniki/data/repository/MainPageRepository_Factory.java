/*
 * Creates MainPageRepository instances by passing a MainPageService from its provider into the
 * constructor, then assigning a CustomToast through BaseRepository_MembersInjector.injectToast.
 * The static create() builds the factory from both providers, while newInstance() only calls the
 * constructor and returns a repository without its toast.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.MainPageService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPageRepository_Factory implements Factory<MainPageRepository> {
  private final Provider<MainPageService> mainPageServiceProvider;

  private final Provider<CustomToast> toastProvider;

  public MainPageRepository_Factory(Provider<MainPageService> mainPageServiceProvider,
      Provider<CustomToast> toastProvider) {
    this.mainPageServiceProvider = mainPageServiceProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * newInstance() always uses new, so each get() returns a different repository even if the
   * providers return shared objects.
   */
  @Override
  public MainPageRepository get() {
    MainPageRepository instance = newInstance(mainPageServiceProvider.get());
    // The constructor has already run by this point, so MainPageRepository cannot rely on the
    // toast during construction.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static MainPageRepository_Factory create(
      Provider<MainPageService> mainPageServiceProvider, Provider<CustomToast> toastProvider) {
    return new MainPageRepository_Factory(mainPageServiceProvider, toastProvider);
  }

  public static MainPageRepository newInstance(MainPageService mainPageService) {
    return new MainPageRepository(mainPageService);
  }
}
