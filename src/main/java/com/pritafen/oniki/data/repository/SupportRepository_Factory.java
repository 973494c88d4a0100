/*
 * Builds SupportRepository instances: get() hands the SupportService from its provider to the
 * constructor, then sets the inherited CustomToast through
 * BaseRepository_MembersInjector.injectToast. create() combines the two providers into a factory,
 * and newInstance() performs only construction, so a repository made that way lacks its toast.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.SupportService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRepository_Factory implements Factory<SupportRepository> {
  private final Provider<SupportService> supportServiceProvider;

  private final Provider<CustomToast> toastProvider;

  public SupportRepository_Factory(Provider<SupportService> supportServiceProvider,
      Provider<CustomToast> toastProvider) {
    this.supportServiceProvider = supportServiceProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Because newInstance() always calls new, each get() returns a separate repository however the
   * providers are scoped.
   */
  @Override
  public SupportRepository get() {
    SupportRepository instance = newInstance(supportServiceProvider.get());
    // Follows the constructor, so SupportRepository's constructor cannot depend on the toast.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static SupportRepository_Factory create(
      Provider<SupportService> supportServiceProvider, Provider<CustomToast> toastProvider) {
    return new SupportRepository_Factory(supportServiceProvider, toastProvider);
  }

  public static SupportRepository newInstance(SupportService supportService) {
    return new SupportRepository(supportService);
  }
}
