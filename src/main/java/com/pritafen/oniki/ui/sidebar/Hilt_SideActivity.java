package com.pritafen.oniki.ui.sidebar;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SideActivity (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * SideActivity_GeneratedInjector.
 */
public abstract class Hilt_SideActivity<VB extends ViewBinding> extends HiltActivity<VB> {
  @Override
  protected void injectInto(Object component) {
    ((SideActivity_GeneratedInjector) component).injectSideActivity(UnsafeCasts.<SideActivity>unsafeCast(this));
  }
}
