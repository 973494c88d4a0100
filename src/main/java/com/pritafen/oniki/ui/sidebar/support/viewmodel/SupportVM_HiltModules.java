/*
 * Registers SupportVM in two Dagger map multibindings under the same class key. BindsModule maps
 * it to the SupportVM as a ViewModel, and KeyModule maps it to a constant true.
 */
package com.pritafen.oniki.ui.sidebar.support.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportVM_HiltModules {
  private SupportVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportVM.class)
    public abstract ViewModel binds(SupportVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
