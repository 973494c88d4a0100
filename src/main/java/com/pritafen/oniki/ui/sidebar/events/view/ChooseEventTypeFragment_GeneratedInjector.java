/*
 * Declares one method that injects dependencies into a ChooseEventTypeFragment.
 */
package com.pritafen.oniki.ui.sidebar.events.view;

public interface ChooseEventTypeFragment_GeneratedInjector {
  void injectChooseEventTypeFragment(ChooseEventTypeFragment chooseEventTypeFragment);
}
