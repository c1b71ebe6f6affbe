/*
 * Declares one method that fills injectable members of an AboutFragment.
 */
package com.cydezo.eservices.fragment;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
