/*
 * Builds DatabaseViewModel instances for Dagger from three providers: one for InvoiceRepository,
 * one for SearchRepository and one for UserPreferences. The get method pulls one value from each
 * provider and hands the three to newInstance, which calls the view model constructor. The static
 * create and newInstance methods give two entry points, one that keeps the providers and one for
 * callers that already hold the dependencies.
 */
package com.cydezo.eservices.model;

import com.cydezo.eservices.repository.InvoiceRepository;
import com.cydezo.eservices.repository.SearchRepository;
import com.cydezo.eservices.utils.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseViewModel_Factory implements Factory<DatabaseViewModel> {
  private final Provider<InvoiceRepository> repositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DatabaseViewModel_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DatabaseViewModel get() {
    // Each call asks every provider again and builds a new view model, so whether the repositories
    // are shared between view models depends on how their providers are scoped.
    return newInstance(repositoryProvider.get(), searchRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static DatabaseViewModel_Factory create(Provider<InvoiceRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DatabaseViewModel_Factory(repositoryProvider, searchRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Arguments go to the constructor in the same order get reads the providers: invoice repository,
   * search repository, then preferences.
   */
  public static DatabaseViewModel newInstance(InvoiceRepository repository,
      SearchRepository searchRepository, UserPreferences userPreferences) {
    return new DatabaseViewModel(repository, searchRepository, userPreferences);
  }
}
