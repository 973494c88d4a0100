/*
 * Supplies a NotificationsService from NotificationsModule.INSTANCE. It has no inputs, and every
 * get() goes through the module again.
 */
package com.pritafen.oniki.data.di;

import com.pritafen.oniki.data.api.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  @Override
  public NotificationsService get() {
    return provideNotificationsService();
  }

  // Returns one shared, stateless factory, created the first time InstanceHolder is loaded.
  public static NotificationsModule_ProvideNotificationsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
  // never see null.
  public static NotificationsService provideNotificationsService() {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideNotificationsService());
  }

  private static final class InstanceHolder {
    private static final NotificationsModule_ProvideNotificationsServiceFactory INSTANCE = new NotificationsModule_ProvideNotificationsServiceFactory();
  }
}
