/*
 * Registers MainVM in Dagger map multibindings through two nested modules, both keyed lazily by
 * the MainVM class.
 */
package com.pritafen.oniki.ui.sidebar.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainVM_HiltModules {
  private MainVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected MainVM into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainVM.class)
    public abstract ViewModel binds(MainVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true to a Boolean map under the same key, so that map lists MainVM as well.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
