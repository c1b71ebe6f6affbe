/*
 * Supplies a HistoryFragment with its userPreferences: injectMembers reads a UserPreferences from
 * the provider given at construction and delegates to injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public HistoryFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new HistoryFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The provider is read at each call, so a later injection overwrites the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(HistoryFragment instance,
      UserPreferences userPreferences) {
    // The field is assigned directly from another class, so it cannot be private.
    instance.userPreferences = userPreferences;
  }
}
