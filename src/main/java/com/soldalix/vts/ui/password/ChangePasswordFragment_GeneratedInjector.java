package com.soldalix.vts.ui.password;

/**
 * The Hilt component implements this to set the injected fields of a ChangePasswordFragment.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
