/*
 * Declares one method that injects members into a ScanResultFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface ScanResultFragment_GeneratedInjector {
  void injectScanResultFragment(ScanResultFragment scanResultFragment);
}
