/*
 * Declares a single method that injects dependencies into a HomeFragment.
 */
package com.cydezo.eservices.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
