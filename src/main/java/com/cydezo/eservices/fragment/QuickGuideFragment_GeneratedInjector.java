/*
 * Declares a single method that injects dependencies into a QuickGuideFragment.
 */
package com.cydezo.eservices.fragment;

public interface QuickGuideFragment_GeneratedInjector {
  void injectQuickGuideFragment(QuickGuideFragment quickGuideFragment);
}
