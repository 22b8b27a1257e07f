package com.soldalix.vts.ui.alerts;

/**
 * Entry point through which AlertsSettingsFragment receives its injected members.
 */
public interface AlertsSettingsFragment_GeneratedInjector {
  void injectAlertsSettingsFragment(AlertsSettingsFragment alertsSettingsFragment);
}
