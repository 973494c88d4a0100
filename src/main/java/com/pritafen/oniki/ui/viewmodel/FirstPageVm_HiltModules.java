package com.pritafen.oniki.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FirstPageVm_HiltModules {
  /**
   * Holds the two modules only; it is never instantiated.
   */
  private FirstPageVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts FirstPageVm into the ViewModel map under its class key, so it can be looked up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FirstPageVm.class)
    public abstract ViewModel binds(FirstPageVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks FirstPageVm as present in the key map; the value is always true, only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FirstPageVm.class)
    public static boolean provide() {
      // The value is always true, so only the key carries meaning.
      return true;
    }
  }
}
