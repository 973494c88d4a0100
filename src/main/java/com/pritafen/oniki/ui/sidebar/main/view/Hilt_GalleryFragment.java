package com.pritafen.oniki.ui.sidebar.main.view;

import androidx.viewbinding.ViewBinding;
import com.pritafen.oniki.ui.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for GalleryFragment (written by hand, as Hilt's Gradle plugin would generate it): injects it through
 * GalleryFragment_GeneratedInjector.
 */
public abstract class Hilt_GalleryFragment<VB extends ViewBinding> extends HiltFragment<VB> {
  /**
   * Only a GalleryFragment may extend this. The component must implement
   * GalleryFragment_GeneratedInjector, or a cast throws ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((GalleryFragment_GeneratedInjector) component).injectGalleryFragment(UnsafeCasts.<GalleryFragment>unsafeCast(this));
  }
}
