/*
 * Declares one method that injects members into a HistoryFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
