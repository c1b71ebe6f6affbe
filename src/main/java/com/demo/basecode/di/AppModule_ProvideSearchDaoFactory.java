/*
 * Supplies SearchDao to Dagger by taking an AppDatabase from the stored provider and asking
 * AppModule's provideSearchDao() for the DAO. The database is requested again on every get().
 */
package com.demo.basecode.di;

import com.cydezo.eservices.database.AppDatabase;
import com.cydezo.eservices.database.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideSearchDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchDao get() {
    return provideSearchDao(databaseProvider.get());
  }

  public static AppModule_ProvideSearchDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideSearchDaoFactory(databaseProvider);
  }

  public static SearchDao provideSearchDao(AppDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into an exception rather than
    // letting it be injected, so failures surface at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSearchDao(database));
  }
}
