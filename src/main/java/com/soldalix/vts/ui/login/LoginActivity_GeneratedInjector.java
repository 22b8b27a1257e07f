package com.soldalix.vts.ui.login;

/**
 * Dagger members-injection method: it fills the activity's injected members and creates nothing.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
