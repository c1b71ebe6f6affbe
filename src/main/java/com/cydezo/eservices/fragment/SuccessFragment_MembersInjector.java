/*
 * Fills the userPreferences field of a SuccessFragment: injectMembers gets a UserPreferences from
 * the provider given at construction and passes it to the static injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SuccessFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SuccessFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    // The provider is asked on every call, so injecting twice replaces the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(SuccessFragment instance,
      UserPreferences userPreferences) {
    // This is a plain field write, so the field cannot be private.
    instance.userPreferences = userPreferences;
  }
}
