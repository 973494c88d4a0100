/*
 * Registers EventsVM under its class as a lazy key in two Dagger map multibindings: BindsModule
 * maps it to the EventsVM as a ViewModel, and KeyModule maps the same key to true.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventsVM_HiltModules {
  /**
   * The private constructor blocks instances, because only the nested modules are meant for use.
   */
  private EventsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventsVM.class)
    public abstract ViewModel binds(EventsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
