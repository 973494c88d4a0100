/*
 * Declares one method that injects into a given GalleryFragment.
 */
package com.pritafen.oniki.ui.sidebar.main.view;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
