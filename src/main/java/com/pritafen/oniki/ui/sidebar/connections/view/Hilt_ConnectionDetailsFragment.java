package com.pritafen.oniki.ui.sidebar.connections.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ConnectionDetailsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ConnectionDetailsFragment_GeneratedInjector.
 */
public abstract class Hilt_ConnectionDetailsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((ConnectionDetailsFragment_GeneratedInjector) component).injectConnectionDetailsFragment(UnsafeCasts.<ConnectionDetailsFragment>unsafeCast(this));
  }
}
