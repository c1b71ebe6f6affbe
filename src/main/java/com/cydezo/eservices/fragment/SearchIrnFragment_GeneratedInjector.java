/*
 * Declares one method that injects members into a SearchIrnFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface SearchIrnFragment_GeneratedInjector {
  void injectSearchIrnFragment(SearchIrnFragment searchIrnFragment);
}
