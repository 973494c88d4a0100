/*
 * Supplies KeyModule's constant true through a Dagger Boolean Factory. create() returns a single
 * shared instance, built lazily by the JVM when InstanceHolder is first initialized.
 */
package com.pritafen.oniki.ui.sidebar.notifications.viewmodel;

import dagger.internal.Factory;

public final class NotificationsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule so both paths return the same value.
    return NotificationsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
