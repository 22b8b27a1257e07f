package com.soldalix.vts.ui.contactus;

/**
 * Entry point through which ContactUsFragment receives its injected members.
 */
public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
