/*
 * Adds EventTicketVM to two Dagger map multibindings under its class as a lazy key: BindsModule
 * maps the key to the EventTicketVM as a ViewModel, and KeyModule maps the same key to true.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventTicketVM_HiltModules {
  /**
   * The private constructor prevents instances, because the class only holds the nested modules.
   */
  private EventTicketVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventTicketVM.class)
    public abstract ViewModel binds(EventTicketVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventTicketVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
