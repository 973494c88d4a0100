/*
 * Adds FormVM under its class as a lazy key to two Dagger map multibindings: BindsModule maps it
 * to the FormVM as a ViewModel, and KeyModule maps the same key to true.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FormVM_HiltModules {
  /**
   * The private constructor prevents instantiation, since the class only holds the nested modules.
   */
  private FormVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormVM.class)
    public abstract ViewModel binds(FormVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
