/*
 * Declares one method that injects members into a SearchGSTINFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface SearchGSTINFragment_GeneratedInjector {
  void injectSearchGSTINFragment(SearchGSTINFragment searchGSTINFragment);
}
