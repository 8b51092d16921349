package com.zalveTor.app.ui.phone.more;

/**
 * Entry point through which Hilt injects the fields of a MoreFragment.
 */
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
