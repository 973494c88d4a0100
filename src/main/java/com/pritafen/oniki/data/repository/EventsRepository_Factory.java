/*
 * Makes EventsRepository objects: get() constructs one from the EventService its provider returns,
 * then sets the CustomToast field through BaseRepository_MembersInjector.injectToast. create()
 * turns the two providers into a factory, and newInstance() is construction alone, yielding a
 * repository whose toast is not yet assigned.
 */
package com.pritafen.oniki.data.repository;

import com.pritafen.oniki.data.api.EventService;
import com.pritafen.oniki.utils.custom.CustomToast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<EventService> eventsServiceProvider;

  private final Provider<CustomToast> toastProvider;

  public EventsRepository_Factory(Provider<EventService> eventsServiceProvider,
      Provider<CustomToast> toastProvider) {
    this.eventsServiceProvider = eventsServiceProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Every call constructs a new repository; sharing of the service or toast depends only on the
   * providers.
   */
  @Override
  public EventsRepository get() {
    EventsRepository instance = newInstance(eventsServiceProvider.get());
    // Happens after the constructor, so the EventsRepository constructor cannot use the toast.
    BaseRepository_MembersInjector.injectToast(instance, toastProvider.get());
    return instance;
  }

  public static EventsRepository_Factory create(Provider<EventService> eventsServiceProvider,
      Provider<CustomToast> toastProvider) {
    return new EventsRepository_Factory(eventsServiceProvider, toastProvider);
  }

  public static EventsRepository newInstance(EventService eventsService) {
    return new EventsRepository(eventsService);
  }
}
