/*
 * Declares one method that injects into a given MainPageFragment.
 */
package com.pritafen.oniki.ui.sidebar.main.view;

public interface MainPageFragment_GeneratedInjector {
  void injectMainPageFragment(MainPageFragment mainPageFragment);
}
