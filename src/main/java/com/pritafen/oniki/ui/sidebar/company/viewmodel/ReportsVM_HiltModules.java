/*
 * Registers ReportsVM in two Dagger map multibindings under one lazy class key: BindsModule maps
 * it as a ViewModel, and KeyModule maps a boolean flag.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportsVM_HiltModules {
  private ReportsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportsVM.class)
    public abstract ViewModel binds(ReportsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
