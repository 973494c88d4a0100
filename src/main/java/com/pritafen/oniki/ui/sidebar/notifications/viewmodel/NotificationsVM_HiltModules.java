/*
 * Registers NotificationsVM in two Dagger map multibindings under one class key. BindsModule maps
 * it to the NotificationsVM as a ViewModel, and KeyModule maps it to a constant true.
 */
package com.pritafen.oniki.ui.sidebar.notifications.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsVM_HiltModules {
  private NotificationsVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsVM.class)
    public abstract ViewModel binds(NotificationsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
