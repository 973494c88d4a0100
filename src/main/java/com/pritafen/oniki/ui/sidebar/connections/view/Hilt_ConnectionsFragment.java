package com.pritafen.oniki.ui.sidebar.connections.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ConnectionsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * ConnectionsFragment_GeneratedInjector.
 */
public abstract class Hilt_ConnectionsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  @Override
  protected void injectInto(Object component) {
    ((ConnectionsFragment_GeneratedInjector) component).injectConnectionsFragment(UnsafeCasts.<ConnectionsFragment>unsafeCast(this));
  }
}
