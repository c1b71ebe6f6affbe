/*
 * Builds HelpdeskViewModel instances for Dagger from a single HelpdeskDataSource provider. The get
 * method reads the provider and passes the value through newInstance to the constructor. The
 * static create method wraps a provider in a new factory.
 */
package com.cydezo.eservices.model;

import com.cydezo.eservices.datasource.HelpdeskDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpdeskViewModel_Factory implements Factory<HelpdeskViewModel> {
  private final Provider<HelpdeskDataSource> helpDeskDataSourceProvider;

  public HelpdeskViewModel_Factory(Provider<HelpdeskDataSource> helpDeskDataSourceProvider) {
    this.helpDeskDataSourceProvider = helpDeskDataSourceProvider;
  }

  @Override
  public HelpdeskViewModel get() {
    // The provider is read on every call, and each call returns a new view model.
    return newInstance(helpDeskDataSourceProvider.get());
  }

  public static HelpdeskViewModel_Factory create(
      Provider<HelpdeskDataSource> helpDeskDataSourceProvider) {
    return new HelpdeskViewModel_Factory(helpDeskDataSourceProvider);
  }

  public static HelpdeskViewModel newInstance(HelpdeskDataSource helpDeskDataSource) {
    return new HelpdeskViewModel(helpDeskDataSource);
  }
}
