/*
 * Registers SideVM with Hilt's ViewModel maps: BindsModule adds it as a ViewModel under its class
 * key, and KeyModule records a true flag under the same key.
 */
package com.pritafen.oniki.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SideVM.class
)
public final class SideVM_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private SideVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SideVM.class)
    public abstract ViewModel binds(SideVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SideVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
