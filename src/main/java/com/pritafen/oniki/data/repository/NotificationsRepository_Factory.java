/*
 * Produces NotificationsRepository objects: get() constructs one from the NotificationsService
 * supplied by repositoryProvider, then fills the CustomToast field via
 * BaseRepository_MembersInjector.injectToast. create() wraps both providers in a factory, and
 * newInstance() is the constructor call alone, so its result has no toast assigned yet.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.NotificationsService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  /**
   * Despite its name, this provider supplies the NotificationsService passed to the repository
   * constructor, not a repository.
   */
  private final Provider<NotificationsService> repositoryProvider;

  private final Provider<CustomToast> toastProvider;

  public NotificationsRepository_Factory(Provider<NotificationsService> repositoryProvider,
      Provider<CustomToast> toastProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * A new repository is built on each call; the providers decide whether the service and toast are
   * shared.
   */
  @Override
  public NotificationsRepository get() {
    NotificationsRepository instance = newInstance(repositoryProvider.get());
    // Runs after construction, so the NotificationsRepository constructor sees no toast from here.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static NotificationsRepository_Factory create(
      Provider<NotificationsService> repositoryProvider, Provider<CustomToast> toastProvider) {
    return new NotificationsRepository_Factory(repositoryProvider, toastProvider);
  }

  public static NotificationsRepository newInstance(NotificationsService repository) {
    return new NotificationsRepository(repository);
  }
}
