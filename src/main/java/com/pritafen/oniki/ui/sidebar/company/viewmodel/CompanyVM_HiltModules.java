/*
 * Registers CompanyVM in two Dagger map multibindings under one lazy class key: BindsModule maps
 * it as a ViewModel, and KeyModule maps a boolean flag.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyVM_HiltModules {
  private CompanyVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyVM.class)
    public abstract ViewModel binds(CompanyVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
