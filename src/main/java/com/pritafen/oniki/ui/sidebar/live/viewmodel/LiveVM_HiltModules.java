/*
 * Registers LiveVM in Dagger map multibindings through two nested modules, both keyed lazily by
 * the LiveVM class.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveVM_HiltModules {
  private LiveVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected LiveVM into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LiveVM.class)
    public abstract ViewModel binds(LiveVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a fixed true into a Boolean map under the same key, so that map lists LiveVM too.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
