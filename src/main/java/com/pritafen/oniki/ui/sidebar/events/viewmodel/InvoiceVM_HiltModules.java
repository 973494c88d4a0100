/*
 * Registers InvoiceVM under its class as a lazy key in two Dagger map multibindings: BindsModule
 * maps it to the InvoiceVM as a ViewModel, and KeyModule maps the same key to true.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InvoiceVM_HiltModules {
  /**
   * The private constructor blocks instances, because the class only groups the nested modules.
   */
  private InvoiceVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvoiceVM.class)
    public abstract ViewModel binds(InvoiceVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvoiceVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
