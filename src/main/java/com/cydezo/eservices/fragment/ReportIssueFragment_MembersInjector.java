/*
 * Sets the userPreferences field of a ReportIssueFragment: injectMembers gets a UserPreferences
 * from the stored provider and hands it to the static injectUserPreferences.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportIssueFragment_MembersInjector implements MembersInjector<ReportIssueFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ReportIssueFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ReportIssueFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ReportIssueFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ReportIssueFragment instance) {
    // The provider is asked on each call, so injecting twice overwrites the field.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(ReportIssueFragment instance,
      UserPreferences userPreferences) {
    // The field is assigned directly from this class, so it cannot be private.
    instance.userPreferences = userPreferences;
  }
}
