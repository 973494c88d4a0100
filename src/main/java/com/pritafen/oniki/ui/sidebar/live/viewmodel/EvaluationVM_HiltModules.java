/*
 * Registers EvaluationVM in Dagger map multibindings through two nested modules keyed lazily by
 * the view model class.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EvaluationVM_HiltModules {
  private EvaluationVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected EvaluationVM into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EvaluationVM.class)
    public abstract ViewModel binds(EvaluationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a fixed true to a Boolean map under the same key, so that map lists this class
     * as well.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EvaluationVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
