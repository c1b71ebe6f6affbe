/*
 * Fills the userPreferences field of a HomeFragment: injectMembers pulls a UserPreferences from
 * the provider held since construction and passes it on to injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public HomeFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomeFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is consulted on every call, so injecting again replaces the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(HomeFragment instance,
      UserPreferences userPreferences) {
    // This is a direct write, so the field cannot be private.
    instance.userPreferences = userPreferences;
  }
}
