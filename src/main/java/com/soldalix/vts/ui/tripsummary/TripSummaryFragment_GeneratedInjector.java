package com.soldalix.vts.ui.tripsummary;

/**
 * Implemented by the generated component to fill the fragment's injected members.
 */
public interface TripSummaryFragment_GeneratedInjector {
  void injectTripSummaryFragment(TripSummaryFragment fragment);
}
