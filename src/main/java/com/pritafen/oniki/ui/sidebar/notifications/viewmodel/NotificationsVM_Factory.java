/*
 * Builds NotificationsVM objects for Dagger. The factory keeps a Provider of
 * NotificationsRepository, and on each get() it asks that Provider for a repository and hands it
 * to the NotificationsVM constructor.
 */
package com.pritafen.oniki.ui.sidebar.notifications.viewmodel;

import com.pritafen.oniki.data.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsVM_Factory implements Factory<NotificationsVM> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public NotificationsVM_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsVM get() {
    // Nothing is cached, so each call yields a new NotificationsVM, built with whatever repository
    // the Provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationsVM_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new NotificationsVM_Factory(repositoryProvider);
  }

  public static NotificationsVM newInstance(NotificationsRepository repository) {
    return new NotificationsVM(repository);
  }
}
