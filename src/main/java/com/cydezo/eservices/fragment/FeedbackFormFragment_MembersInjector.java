/*
 * Sets the userPreferences field of a FeedbackFormFragment: injectMembers gets a UserPreferences
 * from the provider kept since construction and hands it to injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackFormFragment_MembersInjector implements MembersInjector<FeedbackFormFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public FeedbackFormFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<FeedbackFormFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new FeedbackFormFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(FeedbackFormFragment instance) {
    // The provider is queried on every call, so a repeated injection overwrites the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(FeedbackFormFragment instance,
      UserPreferences userPreferences) {
    // This is a plain field write from another class, so the field cannot be private.
    instance.userPreferences = userPreferences;
  }
}
