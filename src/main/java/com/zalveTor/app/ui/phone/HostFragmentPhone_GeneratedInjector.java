package com.zalveTor.app.ui.phone;

/**
 * Entry point through which Hilt injects the fields of a HostFragmentPhone.
 */
public interface HostFragmentPhone_GeneratedInjector {
  void injectHostFragmentPhone(HostFragmentPhone hostFragmentPhone);
}
