package com.soldalix.vts.ui.registration;

/**
 * The Hilt component implements this to set the injected fields of a RegistrationActivity.
 */
public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
