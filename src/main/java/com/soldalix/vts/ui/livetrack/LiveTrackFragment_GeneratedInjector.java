package com.soldalix.vts.ui.livetrack;

/**
 * Dagger members-injection method: it fills the fragment's injected members and creates nothing.
 */
public interface LiveTrackFragment_GeneratedInjector {
  void injectLiveTrackFragment(LiveTrackFragment liveTrackFragment);
}
