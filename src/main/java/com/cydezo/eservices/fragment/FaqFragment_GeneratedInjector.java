/*
 * Declares a single method that injects dependencies into a FaqFragment.
 */
package com.cydezo.eservices.fragment;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
