/*
 * Declares a single method that receives a ProfileFragment to be injected.
 */
package com.pritafen.oniki.ui.sidebar.profile.view;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
