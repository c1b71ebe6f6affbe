/*
 * Declares one method that injects members into a SuccessFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface SuccessFragment_GeneratedInjector {
  void injectSuccessFragment(SuccessFragment successFragment);
}
