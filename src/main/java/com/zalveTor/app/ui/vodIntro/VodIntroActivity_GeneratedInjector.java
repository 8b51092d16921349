package com.zalveTor.app.ui.vodIntro;

/**
 * Entry point through which Hilt injects the fields of a VodIntroActivity.
 */
public interface VodIntroActivity_GeneratedInjector {
  void injectVodIntroActivity(VodIntroActivity vodIntroActivity);
}
