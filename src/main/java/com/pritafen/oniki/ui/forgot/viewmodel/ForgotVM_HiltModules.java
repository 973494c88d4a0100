/*
 * Registers ForgotVM in two Dagger map multibindings keyed by its class: one entry maps to the
 * view model, the other to a constant true flag.
 */
package com.pritafen.oniki.ui.forgot.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotVM_HiltModules {
  private ForgotVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgotVM.class)
    public abstract ViewModel binds(ForgotVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgotVM.class)
    public static boolean provide() {
      // The value carries no data; the entry only marks that this key exists.
      return true;
    }
  }
}
