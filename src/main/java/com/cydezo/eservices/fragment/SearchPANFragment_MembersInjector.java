/*
 * Sets the userPreferences field of a SearchPANFragment: injectMembers obtains a UserPreferences
 * from the stored provider and hands it to the static injectUserPreferences, which assigns it.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchPANFragment_MembersInjector implements MembersInjector<SearchPANFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SearchPANFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SearchPANFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SearchPANFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchPANFragment instance) {
    // The provider is asked on each call, so injecting again overwrites the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(SearchPANFragment instance,
      UserPreferences userPreferences) {
    // The field is assigned directly from this class, so it cannot be private.
    instance.userPreferences = userPreferences;
  }
}
