/*
 * Supplies GstnSearchDataSource objects to Dagger by taking a GstnSearchRepo from the stored
 * provider and handing it to the data source constructor through newInstance().
 */
package com.demo.basecode.datasource;

import com.demo.basecode.repository.GstnSearchRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GstnSearchDataSource_Factory implements Factory<GstnSearchDataSource> {
  private final Provider<GstnSearchRepo> gstnSearchDataProvider;

  public GstnSearchDataSource_Factory(Provider<GstnSearchRepo> gstnSearchDataProvider) {
    this.gstnSearchDataProvider = gstnSearchDataProvider;
  }

  @Override
  public GstnSearchDataSource get() {
    // The repo is fetched at call time, so each get() builds a separate GstnSearchDataSource
    // around whatever the provider returns at that moment.
    return newInstance(gstnSearchDataProvider.get());
  }

  public static GstnSearchDataSource_Factory create(
      Provider<GstnSearchRepo> gstnSearchDataProvider) {
    return new GstnSearchDataSource_Factory(gstnSearchDataProvider);
  }

  public static GstnSearchDataSource newInstance(GstnSearchRepo gstnSearchRepo) {
    return new GstnSearchDataSource(gstnSearchRepo);
  }
}
