/*
 * Room database implementation at schema version 2, backing the invoice and search DAOs. Room
 * calls createOpenHelper to open the file: createAllTables runs for a new database, and onOpen
 * runs each time the database opens, starting invalidation tracking there. Each DAO is created
 * lazily, once, with double-checked locking on the database object. clearAllTables empties both
 * tables inside one transaction.
 */
package com.cydezo.eservices.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the two tables that InvoiceDao_Impl and SearchDao_Impl query, with exactly the columns
 * their SQL uses, and hands out those DAOs. Both tables are watched, so their Flow queries emit
 * again after each change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so the unlocked read in invoiceDao() and searchDao() sees a fully constructed DAO.
  private volatile InvoiceDao _invoiceDao;

  private volatile SearchDao _searchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version. The two strings are the identity hashes that RoomOpenHelper
    // compares with the hash stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column except the autoincrement key is TEXT NOT NULL, so an insert with a null in
        // any field fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoices` (`invoiceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplier_gstin` TEXT NOT NULL, `recipient_gstin` TEXT NOT NULL, `document_number` TEXT NOT NULL, `document_date` TEXT NOT NULL, `document_type` TEXT NOT NULL, `total_invoice_value` TEXT NOT NULL, `no_of_line_item` TEXT NOT NULL, `main_hsn_code` TEXT NOT NULL, `irn` TEXT NOT NULL, `irn_generation_date` TEXT NOT NULL, `issued_by` TEXT NOT NULL, `type` TEXT NOT NULL, `favourite` TEXT NOT NULL, `date` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchQuery` (`searchID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `result` TEXT NOT NULL, `type` TEXT NOT NULL, `favourite` TEXT NOT NULL, `date` TEXT NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Removes both tables, so a following createAllTables starts from empty ones.
        db.execSQL("DROP TABLE IF EXISTS `invoices`");
        db.execSQL("DROP TABLE IF EXISTS `searchQuery`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // InvalidationTracker needs the open database to set up its change tracking, so change
        // notifications for the DAOs start only after this.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid without comparing columns, so opening never fails on
        // validation.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eservices-2", "eservices-2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped; invalidations come only from the two named tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "invoices", "searchQuery");
  }

  @Override
  public void clearAllTables() {
    // DELETE rather than DROP keeps the schema. Because endTransaction rolls back unless success
    // was set, either both tables end up empty or, if a statement throws, neither changes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `invoices`");
      _db.execSQL("DELETE FROM `searchQuery`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the type converters its implementation declares, which Room checks against
    // the converters the database was built with.
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations; any version change depends on migrations
    // supplied to the database builder.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public InvoiceDao invoiceDao() {
    // Lock-free fast path once the DAO exists. The synchronized block checks again, so two threads
    // never create two DAOs.
    if (_invoiceDao != null) {
      return _invoiceDao;
    }
    synchronized (this) {
      if (_invoiceDao == null) {
        _invoiceDao = new InvoiceDao_Impl(this);
      }
      return _invoiceDao;
    }
  }

  @Override
  public SearchDao searchDao() {
    // Same double-checked pattern as invoiceDao().
    if (_searchDao != null) {
      return _searchDao;
    }
    synchronized (this) {
      if (_searchDao == null) {
        _searchDao = new SearchDao_Impl(this);
      }
      return _searchDao;
    }
  }
}
