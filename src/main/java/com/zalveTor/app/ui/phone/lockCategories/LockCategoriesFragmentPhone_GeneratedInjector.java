package com.zalveTor.app.ui.phone.lockCategories;

/**
 * Entry point through which Hilt injects the fields of a LockCategoriesFragmentPhone.
 */
public interface LockCategoriesFragmentPhone_GeneratedInjector {
  void injectLockCategoriesFragmentPhone(LockCategoriesFragmentPhone lockCategoriesFragmentPhone);
}
