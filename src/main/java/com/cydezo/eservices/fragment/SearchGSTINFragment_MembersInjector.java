/*
 * Sets a SearchGSTINFragment's userPreferences field: injectMembers reads a UserPreferences from
 * the stored provider and delegates to the static injectUserPreferences to assign it.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchGSTINFragment_MembersInjector implements MembersInjector<SearchGSTINFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SearchGSTINFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SearchGSTINFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SearchGSTINFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchGSTINFragment instance) {
    // The provider is asked at each call, so repeated injection overwrites the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(SearchGSTINFragment instance,
      UserPreferences userPreferences) {
    // The field is written directly from another class, so it cannot be private.
    instance.userPreferences = userPreferences;
  }
}
