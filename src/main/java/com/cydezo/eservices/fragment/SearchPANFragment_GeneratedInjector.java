/*
 * Declares one method that injects members into a SearchPANFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface SearchPANFragment_GeneratedInjector {
  void injectSearchPANFragment(SearchPANFragment searchPANFragment);
}
