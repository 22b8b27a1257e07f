package com.soldalix.vts.ui.dailysummary;

/**
 * Dagger members-injection method: it fills the fragment's injected members and creates nothing.
 */
public interface DailySummaryFragment_GeneratedInjector {
  void injectDailySummaryFragment(DailySummaryFragment dailySummaryFragment);
}
