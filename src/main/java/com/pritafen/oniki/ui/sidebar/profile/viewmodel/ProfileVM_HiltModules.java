/*
 * Registers ProfileVM in two Dagger map multibindings sharing one class key. BindsModule maps it
 * to the ProfileVM as a ViewModel, and KeyModule maps it to a constant true.
 */
package com.pritafen.oniki.ui.sidebar.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileVM_HiltModules {
  private ProfileVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileVM.class)
    public abstract ViewModel binds(ProfileVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
