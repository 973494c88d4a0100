/*
 * Registers ActivationVM in two Dagger map multibindings keyed by its class: one entry maps to the
 * view model itself, the other to a constant true flag.
 */
package com.pritafen.oniki.ui.activationCode.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivationVM_HiltModules {
  private ActivationVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivationVM.class)
    public abstract ViewModel binds(ActivationVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivationVM.class)
    public static boolean provide() {
      // The value carries no data; the entry only marks that this key exists.
      return true;
    }
  }
}
