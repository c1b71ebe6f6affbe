/*
 * Fills the userPreferences field of a GstnReturnFragment: injectMembers asks the stored provider
 * for a UserPreferences and passes it to the static injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GstnReturnFragment_MembersInjector implements MembersInjector<GstnReturnFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public GstnReturnFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<GstnReturnFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GstnReturnFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(GstnReturnFragment instance) {
    // The provider is asked on each injection, so calling this twice replaces the earlier value.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(GstnReturnFragment instance,
      UserPreferences userPreferences) {
    // The field is written directly from this class, so it must not be private.
    instance.userPreferences = userPreferences;
  }
}
