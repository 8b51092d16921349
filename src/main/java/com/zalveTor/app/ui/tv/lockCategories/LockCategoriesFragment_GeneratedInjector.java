package com.zalveTor.app.ui.tv.lockCategories;

/**
 * Entry point through which Hilt injects the fields of a LockCategoriesFragment.
 */
public interface LockCategoriesFragment_GeneratedInjector {
  void injectLockCategoriesFragment(LockCategoriesFragment lockCategoriesFragment);
}
