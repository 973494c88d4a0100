/*
 * Supplies an EventService from EventsModule.INSTANCE without inputs; each get() calls the module
 * again.
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsModule_ProvideEventsServiceFactory implements Factory<EventService> {
  @Override
  public EventService get() {
    return provideEventsService();
  }

  // Hands out one shared factory, created when the holder class first loads.
  public static EventsModule_ProvideEventsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null service from the module throws NullPointerException.
  public static EventService provideEventsService() {
    return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.provideEventsService());
  }

  private static final class InstanceHolder {
    private static final EventsModule_ProvideEventsServiceFactory INSTANCE = new EventsModule_ProvideEventsServiceFactory();
  }
}
