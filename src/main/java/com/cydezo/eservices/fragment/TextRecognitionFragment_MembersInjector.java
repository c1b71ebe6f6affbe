/*
 * Sets the userPreferences field of a TextRecognitionFragment: injectMembers fetches a
 * UserPreferences from the provider held since construction and hands it to the static
 * injectUserPreferences, which assigns it.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TextRecognitionFragment_MembersInjector implements MembersInjector<TextRecognitionFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public TextRecognitionFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<TextRecognitionFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new TextRecognitionFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(TextRecognitionFragment instance) {
    // The provider is consulted on each call, so a repeated injection overwrites the earlier
    // value.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(TextRecognitionFragment instance,
      UserPreferences userPreferences) {
    // The field is written directly from another class, so it cannot be private.
    instance.userPreferences = userPreferences;
  }
}
