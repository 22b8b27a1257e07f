package com.soldalix.vts.ui.main;

/**
 * The Hilt component implements this to set the injected fields of a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
