/*
 * Registers ConnectionsVM under its class as a lazy key in two Dagger map multibindings:
 * BindsModule puts the ConnectionsVM itself into a map of ViewModel, and KeyModule puts true under
 * the same key.
 */
package com.pritafen.oniki.ui.sidebar.connections.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConnectionsVM_HiltModules {
  /**
   * The private constructor blocks instantiation, since this class only groups the two nested
   * modules.
   */
  private ConnectionsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectionsVM.class)
    public abstract ViewModel binds(ConnectionsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectionsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
