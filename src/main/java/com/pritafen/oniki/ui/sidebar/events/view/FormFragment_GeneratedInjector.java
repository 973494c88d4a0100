/*
 * Declares one method that injects dependencies into a FormFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface FormFragment_GeneratedInjector {
  void injectFormFragment(FormFragment formFragment);
}
