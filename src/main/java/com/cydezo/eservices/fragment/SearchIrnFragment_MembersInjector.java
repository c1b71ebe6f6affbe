/*
 * Fills the userPreferences field of a SearchIrnFragment: injectMembers fetches a UserPreferences
 * from the provider held since construction and passes it to the static injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchIrnFragment_MembersInjector implements MembersInjector<SearchIrnFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SearchIrnFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SearchIrnFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SearchIrnFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchIrnFragment instance) {
    // The provider is queried on every call, so a later injection replaces the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(SearchIrnFragment instance,
      UserPreferences userPreferences) {
    // This is a plain field write, so the field cannot be private.
    instance.userPreferences = userPreferences;
  }
}
