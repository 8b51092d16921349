package com.zalveTor.app.ui.phone.home;

/**
 * Entry point through which Hilt injects the fields of a HomeFragmentPhone.
 */
public interface HomeFragmentPhone_GeneratedInjector {
  void injectHomeFragmentPhone(HomeFragmentPhone homeFragmentPhone);
}
