/*
 * Declares one method that injects members into a FeedbackFormFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface FeedbackFormFragment_GeneratedInjector {
  void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment);
}
