/*
 * Declares one method that injects members into a GrievanceFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface GrievanceFragment_GeneratedInjector {
  void injectGrievanceFragment(GrievanceFragment grievanceFragment);
}
