/*
 * Declares one method that injects members into a LogTrackFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface LogTrackFragment_GeneratedInjector {
  void injectLogTrackFragment(LogTrackFragment logTrackFragment);
}
