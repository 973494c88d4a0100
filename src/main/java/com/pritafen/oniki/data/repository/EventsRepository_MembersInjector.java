/*
 * Gives an EventsRepository that already exists its CustomToast, leaving its EventService
 * unchanged. injectMembers() requests a toast from the provider each time and passes it to
 * BaseRepository_MembersInjector.injectToast, the same step EventsRepository_Factory.get() takes.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsRepository_MembersInjector
    implements MembersInjector<EventsRepository> {
  private final Provider<CustomToast> toastProvider;

  public EventsRepository_MembersInjector(Provider<CustomToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<EventsRepository> create(Provider<CustomToast> toastProvider) {
    return new EventsRepository_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(EventsRepository instance) {
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
  }
}
