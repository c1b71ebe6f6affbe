/*
 * Fills the userPreferences field of a RegisterComplaintFragment: injectMembers obtains a
 * UserPreferences from the provider kept since construction and passes it to the static
 * injectUserPreferences, which performs the assignment.
 */
package com.cydezo.eservices.fragment;

import com.cydezo.eservices.utils.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegisterComplaintFragment_MembersInjector implements MembersInjector<RegisterComplaintFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public RegisterComplaintFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<RegisterComplaintFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new RegisterComplaintFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(RegisterComplaintFragment instance) {
    // The provider is queried on every call, so a repeated injection replaces the earlier value.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(RegisterComplaintFragment instance,
      UserPreferences userPreferences) {
    // This is a plain field write from another class, so the field cannot be private.
    instance.userPreferences = userPreferences;
  }
}
