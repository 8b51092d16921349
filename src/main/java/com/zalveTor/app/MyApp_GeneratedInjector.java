package com.zalveTor.app;

/**
 * Entry point through which Hilt injects the application. MyApp has no injected fields, so the
 * component's method is empty.
 */
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
