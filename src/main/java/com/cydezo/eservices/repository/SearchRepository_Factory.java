/*
 * Builds SearchRepository instances for Dagger from a provider of SearchDao. The get method reads
 * one DAO from the provider and constructs the repository through newInstance. The static create
 * method wraps a provider in a new factory.
 */
package com.cydezo.eservices.repository;

import com.cydezo.eservices.database.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchDao> searchDaoProvider;

  public SearchRepository_Factory(Provider<SearchDao> searchDaoProvider) {
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchRepository get() {
    // The DAO provider is consulted again on every call, and each call returns a new repository.
    return newInstance(searchDaoProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchDao> searchDaoProvider) {
    return new SearchRepository_Factory(searchDaoProvider);
  }

  public static SearchRepository newInstance(SearchDao searchDao) {
    return new SearchRepository(searchDao);
  }
}
