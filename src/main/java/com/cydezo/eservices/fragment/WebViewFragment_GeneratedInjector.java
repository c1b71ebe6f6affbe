/*
 * Declares a single method that injects dependencies into a WebViewFragment.
 */
package com.cydezo.eservices.fragment;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
