/*
 * Fills a SettingFragmnet's userPreferences field: injectMembers pulls a UserPreferences from the
 * provider kept since construction and passes it to injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingFragmnet_MembersInjector implements MembersInjector<SettingFragmnet> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SettingFragmnet_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SettingFragmnet> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SettingFragmnet_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingFragmnet instance) {
    // The provider is consulted on every call, so a repeated injection replaces the value.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(SettingFragmnet instance,
      UserPreferences userPreferences) {
    // This is a direct write from another class, so the field cannot be private.
    instance.userPreferences = userPreferences;
  }
}
