/*
 * Declares one method that injects into a given LiveFragment.
 */
package com.pritafen.oniki.ui.sidebar.live.view;

public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
