/*
 * Declares one method that injects members into a TermsConditionFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface TermsConditionFragment_GeneratedInjector {
  void injectTermsConditionFragment(TermsConditionFragment termsConditionFragment);
}
