package com.zalveTor.app.ui.phone.series.seriesDetails.sessions;

/**
 * Entry point through which Hilt injects the fields of a SessionsPhoneFragment.
 */
public interface SessionsPhoneFragment_GeneratedInjector {
  void injectSessionsPhoneFragment(SessionsPhoneFragment sessionsPhoneFragment);
}
