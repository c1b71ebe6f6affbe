/*
 * Declares one method that injects members into a GstnReturnFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface GstnReturnFragment_GeneratedInjector {
  void injectGstnReturnFragment(GstnReturnFragment gstnReturnFragment);
}
