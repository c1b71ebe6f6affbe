/*
 * Sets the userPreferences field of a SplashFragment: injectMembers reads a UserPreferences from
 * the stored provider and delegates the assignment to the static injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SplashFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SplashFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is queried at each call, so a second injection overwrites the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(SplashFragment instance,
      UserPreferences userPreferences) {
    // The field is written directly from this class, so it cannot be private.
    instance.userPreferences = userPreferences;
  }
}
