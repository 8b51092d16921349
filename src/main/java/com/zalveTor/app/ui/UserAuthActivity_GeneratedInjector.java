/*
 * Declares one method that receives a UserAuthActivity to inject.
 */
package com.zalveTor.app.ui;

public interface UserAuthActivity_GeneratedInjector {
  void injectUserAuthActivity(UserAuthActivity userAuthActivity);
}
