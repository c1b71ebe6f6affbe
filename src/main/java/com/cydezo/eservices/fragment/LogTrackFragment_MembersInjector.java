/*
 * Sets a LogTrackFragment's userPreferences field: injectMembers fetches a UserPreferences from
 * the stored provider and hands it to the static injectUserPreferences, which assigns it.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogTrackFragment_MembersInjector implements MembersInjector<LogTrackFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public LogTrackFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<LogTrackFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new LogTrackFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(LogTrackFragment instance) {
    // The provider is asked at each call, so a second injection overwrites the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(LogTrackFragment instance,
      UserPreferences userPreferences) {
    // The field is written directly from this class, so it cannot be private.
    instance.userPreferences = userPreferences;
  }
}
