package com.soldalix.vts.ui.dailyactivity;

/**
 * Entry point through which DailyActivityFragment receives its injected members.
 */
public interface DailyActivityFragment_GeneratedInjector {
  void injectDailyActivityFragment(DailyActivityFragment dailyActivityFragment);
}
