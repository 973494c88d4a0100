/*
 * Declares the one method through which SideActivity receives its injected dependencies.
 */
package com.pritafen.oniki.ui.sidebar;

public interface SideActivity_GeneratedInjector {
  void injectSideActivity(SideActivity sideActivity);
}
