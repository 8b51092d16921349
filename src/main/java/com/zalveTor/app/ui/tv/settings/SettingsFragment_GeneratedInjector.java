package com.zalveTor.app.ui.tv.settings;

/**
 * Entry point through which Hilt injects the fields of a SettingsFragment.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
