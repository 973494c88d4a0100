package com.pritafen.oniki.ui.sidebar.notifications.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for NotificationsFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * NotificationsFragment_GeneratedInjector.
 */
public abstract class Hilt_NotificationsFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * Only a NotificationsFragment may extend this. The component must implement
   * NotificationsFragment_GeneratedInjector, or a cast throws ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((NotificationsFragment_GeneratedInjector) component).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
  }
}
