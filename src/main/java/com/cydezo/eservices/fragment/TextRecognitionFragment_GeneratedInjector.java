/*
 * Declares one method that injects members into a TextRecognitionFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface TextRecognitionFragment_GeneratedInjector {
  void injectTextRecognitionFragment(TextRecognitionFragment textRecognitionFragment);
}
