/*
 * Supplies InvoiceDao to Dagger by taking an AppDatabase from the stored provider and asking
 * AppModule's provideInvoiceDao() for the DAO. The database is requested again on every get().
 */
package com.demo.basecode.di;

import com.cydezo.eservices.database.AppDatabase;
import com.cydezo.eservices.database.InvoiceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideInvoiceDaoFactory implements Factory<InvoiceDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideInvoiceDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InvoiceDao get() {
    return provideInvoiceDao(databaseProvider.get());
  }

  public static AppModule_ProvideInvoiceDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideInvoiceDaoFactory(databaseProvider);
  }

  public static InvoiceDao provideInvoiceDao(AppDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into an exception rather than
    // letting it be injected, so failures surface at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInvoiceDao(database));
  }
}
