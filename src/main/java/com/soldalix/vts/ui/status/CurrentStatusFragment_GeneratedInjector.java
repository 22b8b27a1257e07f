package com.soldalix.vts.ui.status;

/**
 * The Hilt component implements this to set the injected fields of a CurrentStatusFragment.
 */
public interface CurrentStatusFragment_GeneratedInjector {
  void injectCurrentStatusFragment(CurrentStatusFragment currentStatusFragment);
}
