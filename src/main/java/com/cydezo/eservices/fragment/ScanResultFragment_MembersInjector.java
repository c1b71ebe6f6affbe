/*
 * Fills the userPreferences field of a ScanResultFragment: injectMembers pulls a UserPreferences
 * from the provider given at construction and passes it to the static injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanResultFragment_MembersInjector implements MembersInjector<ScanResultFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ScanResultFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ScanResultFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ScanResultFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ScanResultFragment instance) {
    // The provider is consulted on every call, so a second injection replaces the value.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(ScanResultFragment instance,
      UserPreferences userPreferences) {
    // This is a direct field write, so the field cannot be private.
    instance.userPreferences = userPreferences;
  }
}
