/*
 * Registers EventsDetailsVM under its class as a lazy key in two Dagger map multibindings:
 * BindsModule maps it to the EventsDetailsVM itself as a ViewModel, and KeyModule maps the same
 * key to the constant true.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventsDetailsVM_HiltModules {
  /**
   * The private constructor stops instantiation, because the class only holds the nested modules.
   */
  private EventsDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventsDetailsVM.class)
    public abstract ViewModel binds(EventsDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsDetailsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
