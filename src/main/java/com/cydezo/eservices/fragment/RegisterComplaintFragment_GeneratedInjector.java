/*
 * Declares one method that injects members into a RegisterComplaintFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface RegisterComplaintFragment_GeneratedInjector {
  void injectRegisterComplaintFragment(RegisterComplaintFragment registerComplaintFragment);
}
