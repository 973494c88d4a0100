/*
 * Places EventsFilterVM under its class as a lazy key into two Dagger map multibindings:
 * BindsModule maps the key to the EventsFilterVM as a ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventsFilterVM_HiltModules {
  /**
   * The private constructor prevents instances, since the class only groups the nested modules.
   */
  private EventsFilterVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventsFilterVM.class)
    public abstract ViewModel binds(EventsFilterVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsFilterVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
