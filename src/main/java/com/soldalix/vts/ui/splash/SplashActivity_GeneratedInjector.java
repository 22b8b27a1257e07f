package com.soldalix.vts.ui.splash;

/**
 * The Hilt component implements this to set the injected fields of a SplashActivity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
