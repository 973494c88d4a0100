/*
 * Registers AccountSettingsVM in two Dagger map multibindings under the same lazy class key:
 * BindsModule maps it as a ViewModel, and KeyModule maps a boolean flag.
 */
package com.pritafen.oniki.ui.sidebar.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSettingsVM_HiltModules {
  /**
   * The private constructor means this class only groups the two modules and is never
   * instantiated.
   */
  private AccountSettingsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingsVM.class)
    public abstract ViewModel binds(AccountSettingsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
