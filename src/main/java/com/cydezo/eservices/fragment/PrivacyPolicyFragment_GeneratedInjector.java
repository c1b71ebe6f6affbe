/*
 * Declares one method that injects members into a PrivacyPolicyFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
