package com.pritafen.oniki;

/**
 * Injection entry point for BaseApplication; the application is filled in place.
 */
public interface BaseApplication_GeneratedInjector {
  /**
   * Hilt_BaseApplication casts its generated component to this interface to reach the inject call.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
