/*
 * Registers CouponsVM in two Dagger map multibindings under the same class key. BindsModule maps
 * the key to the CouponsVM itself, typed as ViewModel. KeyModule maps the key to a constant true.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CouponsVM_HiltModules {
  private CouponsVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CouponsVM.class)
    public abstract ViewModel binds(CouponsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouponsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
