/*
 * Registers PaymentDetailsVM in Dagger map multibindings through two nested modules, both keyed
 * lazily by the view model class.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentDetailsVM_HiltModules {
  private PaymentDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected PaymentDetailsVM into the ViewModel map under its class key, with no
     * method body needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentDetailsVM.class)
    public abstract ViewModel binds(PaymentDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true to a Boolean map under the same class key, so that map lists this class
     * too.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentDetailsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
