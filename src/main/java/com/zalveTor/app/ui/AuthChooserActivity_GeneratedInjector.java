/*
 * Declares one method that accepts an AuthChooserActivity for injection.
 */
package com.zalveTor.app.ui;

public interface AuthChooserActivity_GeneratedInjector {
  void injectAuthChooserActivity(AuthChooserActivity authChooserActivity);
}
