/*
 * Supplies a SupportService, despite its events name, from
 * TicketModule.INSTANCE.provideEventsService with no inputs; each get() calls the module again.
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.SupportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketModule_ProvideEventsServiceFactory implements Factory<SupportService> {
  @Override
  public SupportService get() {
    return provideEventsService();
  }

  // Every call returns the same factory, built when InstanceHolder first loads.
  public static TicketModule_ProvideEventsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module throws NullPointerException.
  public static SupportService provideEventsService() {
    return Preconditions.checkNotNullFromProvides(TicketModule.INSTANCE.provideEventsService());
  }

  private static final class InstanceHolder {
    private static final TicketModule_ProvideEventsServiceFactory INSTANCE = new TicketModule_ProvideEventsServiceFactory();
  }
}
