/*
 * Builds HelpdeskDataSource objects for Dagger: get pulls a Helpdeskrepo from the stored provider
 * and passes it to newInstance, which only calls the constructor.
 */
package com.cydezo.eservices.datasource;

import com.cydezo.eservices.repository.Helpdeskrepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpdeskDataSource_Factory implements Factory<HelpdeskDataSource> {
  private final Provider<Helpdeskrepo> helpDeskrepoProvider;

  public HelpdeskDataSource_Factory(Provider<Helpdeskrepo> helpDeskrepoProvider) {
    this.helpDeskrepoProvider = helpDeskrepoProvider;
  }

  @Override
  public HelpdeskDataSource get() {
    // The repository is fetched on each get call, not when the factory is built, so the provider
    // is consulted late.
    return newInstance(helpDeskrepoProvider.get());
  }

  public static HelpdeskDataSource_Factory create(Provider<Helpdeskrepo> helpDeskrepoProvider) {
    return new HelpdeskDataSource_Factory(helpDeskrepoProvider);
  }

  public static HelpdeskDataSource newInstance(Helpdeskrepo helpDeskrepo) {
    return new HelpdeskDataSource(helpDeskrepo);
  }
}
