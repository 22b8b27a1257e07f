package com.soldalix.vts.ui.profile;

/**
 * The Hilt component implements this to set the injected fields of a ProfileFragment.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
