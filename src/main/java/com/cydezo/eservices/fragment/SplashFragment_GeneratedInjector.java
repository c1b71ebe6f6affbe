/*
 * Declares a single method that injects dependencies into a SplashFragment.
 */
package com.cydezo.eservices.fragment;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
