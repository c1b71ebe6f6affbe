/*
 * Keeps invoice records in the SQLite table `invoices` through Room, behind the InvoiceDao
 * interface. Every write runs in its own transaction on the shared `__db`. Single-entity writes go
 * through entity adapters, and bulk deletes go through reusable shared statements that are
 * acquired, bound, executed and then released. Reads come in two kinds: Flows that re-run their
 * query whenever Room sees the `invoices` table change, and one blocking lookup. All readers turn
 * a cursor row into an InvoiceEntity the same way, matching its fifteen columns by name.
 */
package com.cydezo.eservices.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The unchecked and deprecation warnings are silenced for the Room helper calls that the class
 * body relies on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl implements InvoiceDao {
  // The one database every adapter, statement and query below is built on; each method opens its
  // transaction or cursor through it.
  private final RoomDatabase __db;

  // Writes whole entities; an existing row with the same key is overwritten because of the REPLACE
  // conflict clause in its query.
  private final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity;

  // Removes rows by key only, so an entity needs a correct invoiceid for its delete to hit
  // anything.
  private final EntityDeletionOrUpdateAdapter<InvoiceEntity> __deletionAdapterOfInvoiceEntity;

  // Rewrites every column of the row whose key matches the entity's invoiceid.
  private final EntityDeletionOrUpdateAdapter<InvoiceEntity> __updateAdapterOfInvoiceEntity;

  // Reused statement for the age-based purge; it is borrowed with acquire and must be handed back
  // with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldInvoices;

  // Reused statement that trims rows sharing a document number, following the same acquire and
  // release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicates;

  // Reused statement that empties the table, following the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInvoices;

  // Builds all six writers up front so that each write method only binds values and executes.
  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceEntity = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity still carrying the default id 0
        // leaves the key for the database to choose rather than storing 0. The column order here
        // must stay in step with the bind indices below.
        return "INSERT OR REPLACE INTO `invoices` (`invoiceid`,`supplier_gstin`,`recipient_gstin`,`document_number`,`document_date`,`document_type`,`total_invoice_value`,`no_of_line_item`,`main_hsn_code`,`irn`,`irn_generation_date`,`issued_by`,`type`,`favourite`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, InvoiceEntity entity) {
        // Indices 1 to 15 follow the column list of the insert exactly; inserting or reordering a
        // column means renumbering every later bind.
        statement.bindLong(1, entity.getInvoiceid());
        statement.bindString(2, entity.getSupplierGSTIN());
        statement.bindString(3, entity.getRecipientGSTIN());
        statement.bindString(4, entity.getDocumentNumber());
        statement.bindString(5, entity.getDocumentDate());
        statement.bindString(6, entity.getDocumentType());
        statement.bindString(7, entity.getTotalInvoiceValue());
        statement.bindString(8, entity.getNoOfLineItem());
        statement.bindString(9, entity.getMainHSNCode());
        statement.bindString(10, entity.getIrn());
        statement.bindString(11, entity.getIrnGenerationDate());
        statement.bindString(12, entity.getIssuedBy());
        statement.bindString(13, entity.getType());
        // Favourite is stored as text; the purge query below only matches the literal value
        // 'false'.
        statement.bindString(14, entity.getFavourite());
        statement.bindString(15, entity.getCurrentDate());
      }
    };
    this.__deletionAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only invoiceid is compared, so the other fields of the passed entity play no part in
        // which row is removed.
        return "DELETE FROM `invoices` WHERE `invoiceid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, InvoiceEntity entity) {
        statement.bindLong(1, entity.getInvoiceid());
      }
    };
    this.__updateAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and surface as an exception
        // instead of silently replacing a row. If no row has the given id, nothing changes.
        return "UPDATE OR ABORT `invoices` SET `invoiceid` = ?,`supplier_gstin` = ?,`recipient_gstin` = ?,`document_number` = ?,`document_date` = ?,`document_type` = ?,`total_invoice_value` = ?,`no_of_line_item` = ?,`main_hsn_code` = ?,`irn` = ?,`irn_generation_date` = ?,`issued_by` = ?,`type` = ?,`favourite` = ?,`date` = ? WHERE `invoiceid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, InvoiceEntity entity) {
        // Index 1 rewrites invoiceid with the value it already has; the row is located by index
        // 16.
        statement.bindLong(1, entity.getInvoiceid());
        statement.bindString(2, entity.getSupplierGSTIN());
        statement.bindString(3, entity.getRecipientGSTIN());
        statement.bindString(4, entity.getDocumentNumber());
        statement.bindString(5, entity.getDocumentDate());
        statement.bindString(6, entity.getDocumentType());
        statement.bindString(7, entity.getTotalInvoiceValue());
        statement.bindString(8, entity.getNoOfLineItem());
        statement.bindString(9, entity.getMainHSNCode());
        statement.bindString(10, entity.getIrn());
        statement.bindString(11, entity.getIrnGenerationDate());
        statement.bindString(12, entity.getIssuedBy());
        statement.bindString(13, entity.getType());
        statement.bindString(14, entity.getFavourite());
        statement.bindString(15, entity.getCurrentDate());
        // Binds the WHERE key as the last parameter; it must be the same id bound at index 1, or
        // the update would move a row to a different key.
        statement.bindLong(16, entity.getInvoiceid());
      }
    };
    this.__preparedStmtOfDeleteOldInvoices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is bound as text and compared with the date column using plain less-than, so
        // it follows time order only when the stored dates are written so that text order equals
        // time order. Rows whose favourite holds anything other than 'false' are always kept.
        final String _query = "DELETE FROM invoices WHERE date < ? AND favourite = 'false'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDuplicates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For each document number only the row with the smallest invoiceid survives; for ids 3, 7
        // and 9 sharing one document number, 7 and 9 are deleted and 3 stays. Grouping ignores
        // both GSTIN columns, so rows from different suppliers or recipients that share a document
        // number also count as duplicates.
        final String _query = "\n        DELETE FROM invoices \n        WHERE invoiceid NOT IN (SELECT MIN(invoiceid) FROM invoices GROUP BY document_number)\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInvoices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, favourites included.
        final String _query = "DELETE FROM invoices";
        return _query;
      }
    };
  }

  // Each write method wraps its single statement in a transaction, so a failure leaves the table
  // as it was before the call.
  @Override
  public void insertInvoice(final InvoiceEntity item) {
    // Room's guard that this blocking call is not being made from inside a coroutine-based
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Insert and commit are split so that an exception skips setTransactionSuccessful and the
      // finally block rolls the work back.
      __insertionAdapterOfInvoiceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInvoice(final InvoiceEntity invoiceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so deleting an entity that is not stored is
      // silently a no-op.
      __deletionAdapterOfInvoiceEntity.handle(invoiceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInvoice(final InvoiceEntity invoiceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating an id that is not stored reports no
      // error.
      __updateAdapterOfInvoiceEntity.handle(invoiceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Purges non-favourite rows dated before the cutoff, with the same transaction pattern as the
  // other writes.
  @Override
  public void deleteOldInvoices(final String cutoffDate) {
    __db.assertNotSuspendingTransaction();
    // Borrows the compiled statement; the outer finally hands it back even if binding or execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldInvoices.acquire();
    int _argIndex = 1;
    // The cutoff must be bound before execution because the shared statement keeps no arguments
    // from earlier uses.
    _stmt.bindString(_argIndex, cutoffDate);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of removed rows, which is ignored here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next caller reuse the same compiled statement instead of compiling a
      // new one.
      __preparedStmtOfDeleteOldInvoices.release(_stmt);
    }
  }

  // Runs the duplicate trim described at its query; it takes no arguments, so nothing is bound
  // between acquire and execute.
  @Override
  public void deleteDuplicates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDuplicates.release(_stmt);
    }
  }

  // Empties the table inside a transaction; observers of the read Flows are notified through
  // Room's change tracking after the commit.
  @Override
  public void deleteAllInvoices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInvoices.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllInvoices.release(_stmt);
    }
  }

  // Emits the full table ordered by ascending key, and emits again after every committed change to
  // `invoices`.
  @Override
  public Flow<List<InvoiceEntity>> getAllInvoices() {
    final String _sql = "SELECT * FROM invoices ORDER BY invoiceid ASC";
    // The query object is acquired once and is shared by every re-run of the callable for as long
    // as the Flow lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction; the table name array tells Room
    // which writes should trigger a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() throws Exception {
        // Opens a new cursor on each emission; it is closed in the finally block whatever happens
        // while reading.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, but a
          // missing column throws instead of yielding a default.
          final int _cursorIndexOfInvoiceid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceid");
          final int _cursorIndexOfSupplierGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_gstin");
          final int _cursorIndexOfRecipientGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_gstin");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "document_number");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "document_date");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_invoice_value");
          final int _cursorIndexOfNoOfLineItem = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_line_item");
          final int _cursorIndexOfMainHSNCode = CursorUtil.getColumnIndexOrThrow(_cursor, "main_hsn_code");
          final int _cursorIndexOfIrn = CursorUtil.getColumnIndexOrThrow(_cursor, "irn");
          final int _cursorIndexOfIrnGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "irn_generation_date");
          final int _cursorIndexOfIssuedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "issued_by");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final int _tmpInvoiceid;
            // invoiceid is read with getInt, so the entity holds it as a Java int.
            _tmpInvoiceid = _cursor.getInt(_cursorIndexOfInvoiceid);
            final String _tmpSupplierGSTIN;
            _tmpSupplierGSTIN = _cursor.getString(_cursorIndexOfSupplierGSTIN);
            final String _tmpRecipientGSTIN;
            _tmpRecipientGSTIN = _cursor.getString(_cursorIndexOfRecipientGSTIN);
            final String _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            final String _tmpDocumentDate;
            _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
            final String _tmpDocumentType;
            _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            final String _tmpTotalInvoiceValue;
            _tmpTotalInvoiceValue = _cursor.getString(_cursorIndexOfTotalInvoiceValue);
            final String _tmpNoOfLineItem;
            _tmpNoOfLineItem = _cursor.getString(_cursorIndexOfNoOfLineItem);
            final String _tmpMainHSNCode;
            _tmpMainHSNCode = _cursor.getString(_cursorIndexOfMainHSNCode);
            final String _tmpIrn;
            _tmpIrn = _cursor.getString(_cursorIndexOfIrn);
            final String _tmpIrnGenerationDate;
            _tmpIrnGenerationDate = _cursor.getString(_cursorIndexOfIrnGenerationDate);
            final String _tmpIssuedBy;
            _tmpIssuedBy = _cursor.getString(_cursorIndexOfIssuedBy);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpFavourite;
            _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
            final String _tmpCurrentDate;
            _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
            // The constructor arguments follow the entity's field order, which differs from
            // nothing here but must be kept in step if fields are added.
            _item = new InvoiceEntity(_tmpInvoiceid,_tmpSupplierGSTIN,_tmpRecipientGSTIN,_tmpDocumentNumber,_tmpDocumentDate,_tmpDocumentType,_tmpTotalInvoiceValue,_tmpNoOfLineItem,_tmpMainHSNCode,_tmpIrn,_tmpIrnGenerationDate,_tmpIssuedBy,_tmpType,_tmpFavourite,_tmpCurrentDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor each time keeps repeated emissions from holding database resources.
          _cursor.close();
        }
      }

      // The shared query object is returned to Room's pool only when the callable is
      // garbage-collected, since the Flow may need to re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with the given key, or null when none exists, and emits again after any change
  // to the table, even to other rows.
  @Override
  public Flow<InvoiceEntity> getInvoiceById(final int invoiceId) {
    final String _sql = "SELECT * FROM invoices WHERE invoiceid = ?";
    // One placeholder is reserved, and the id is bound once here, before any emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, invoiceId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new Callable<InvoiceEntity>() {
      @Override
      public InvoiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvoiceid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceid");
          final int _cursorIndexOfSupplierGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_gstin");
          final int _cursorIndexOfRecipientGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_gstin");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "document_number");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "document_date");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_invoice_value");
          final int _cursorIndexOfNoOfLineItem = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_line_item");
          final int _cursorIndexOfMainHSNCode = CursorUtil.getColumnIndexOrThrow(_cursor, "main_hsn_code");
          final int _cursorIndexOfIrn = CursorUtil.getColumnIndexOrThrow(_cursor, "irn");
          final int _cursorIndexOfIrnGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "irn_generation_date");
          final int _cursorIndexOfIssuedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "issued_by");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final InvoiceEntity _result;
          // Only the first row is read; the key match makes a second row impossible unless several
          // rows share the id.
          if(_cursor.moveToFirst()) {
            final int _tmpInvoiceid;
            _tmpInvoiceid = _cursor.getInt(_cursorIndexOfInvoiceid);
            final String _tmpSupplierGSTIN;
            _tmpSupplierGSTIN = _cursor.getString(_cursorIndexOfSupplierGSTIN);
            final String _tmpRecipientGSTIN;
            _tmpRecipientGSTIN = _cursor.getString(_cursorIndexOfRecipientGSTIN);
            final String _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            final String _tmpDocumentDate;
            _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
            final String _tmpDocumentType;
            _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            final String _tmpTotalInvoiceValue;
            _tmpTotalInvoiceValue = _cursor.getString(_cursorIndexOfTotalInvoiceValue);
            final String _tmpNoOfLineItem;
            _tmpNoOfLineItem = _cursor.getString(_cursorIndexOfNoOfLineItem);
            final String _tmpMainHSNCode;
            _tmpMainHSNCode = _cursor.getString(_cursorIndexOfMainHSNCode);
            final String _tmpIrn;
            _tmpIrn = _cursor.getString(_cursorIndexOfIrn);
            final String _tmpIrnGenerationDate;
            _tmpIrnGenerationDate = _cursor.getString(_cursorIndexOfIrnGenerationDate);
            final String _tmpIssuedBy;
            _tmpIssuedBy = _cursor.getString(_cursorIndexOfIssuedBy);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpFavourite;
            _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
            final String _tmpCurrentDate;
            _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
            _result = new InvoiceEntity(_tmpInvoiceid,_tmpSupplierGSTIN,_tmpRecipientGSTIN,_tmpDocumentNumber,_tmpDocumentDate,_tmpDocumentType,_tmpTotalInvoiceValue,_tmpNoOfLineItem,_tmpMainHSNCode,_tmpIrn,_tmpIrnGenerationDate,_tmpIssuedBy,_tmpType,_tmpFavourite,_tmpCurrentDate);
          } else {
            // A missing row is reported as null in the stream rather than as an error or an empty
            // emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds one invoice by the exact triple of supplier GSTIN, recipient GSTIN and document number,
  // emitting null when nothing matches.
  @Override
  public Flow<InvoiceEntity> getInvoiceFavouriteStatus(final String supplierGstin,
      final String recipientGstin, final String documentNumber) {
    // All three values must match exactly, as text; LIMIT 1 keeps at most one row even when
    // duplicates exist, and which one is left to SQLite.
    final String _sql = "SELECT * FROM invoices WHERE supplier_gstin = ? AND recipient_gstin = ? AND document_number = ? LIMIT 1";
    // Three placeholders are reserved, and they are bound in the same order as they appear in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, supplierGstin);
    _argIndex = 2;
    _statement.bindString(_argIndex, recipientGstin);
    _argIndex = 3;
    _statement.bindString(_argIndex, documentNumber);
    // Re-emits after every committed change to `invoices`, so a change to the favourite value of
    // this invoice shows up as a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new Callable<InvoiceEntity>() {
      @Override
      public InvoiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvoiceid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceid");
          final int _cursorIndexOfSupplierGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_gstin");
          final int _cursorIndexOfRecipientGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_gstin");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "document_number");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "document_date");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_invoice_value");
          final int _cursorIndexOfNoOfLineItem = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_line_item");
          final int _cursorIndexOfMainHSNCode = CursorUtil.getColumnIndexOrThrow(_cursor, "main_hsn_code");
          final int _cursorIndexOfIrn = CursorUtil.getColumnIndexOrThrow(_cursor, "irn");
          final int _cursorIndexOfIrnGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "irn_generation_date");
          final int _cursorIndexOfIssuedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "issued_by");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final InvoiceEntity _result;
          // The LIMIT guarantees at most one row, so moveToFirst either finds it or leaves the
          // result null.
          if(_cursor.moveToFirst()) {
            final int _tmpInvoiceid;
            _tmpInvoiceid = _cursor.getInt(_cursorIndexOfInvoiceid);
            final String _tmpSupplierGSTIN;
            _tmpSupplierGSTIN = _cursor.getString(_cursorIndexOfSupplierGSTIN);
            final String _tmpRecipientGSTIN;
            _tmpRecipientGSTIN = _cursor.getString(_cursorIndexOfRecipientGSTIN);
            final String _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            final String _tmpDocumentDate;
            _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
            final String _tmpDocumentType;
            _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            final String _tmpTotalInvoiceValue;
            _tmpTotalInvoiceValue = _cursor.getString(_cursorIndexOfTotalInvoiceValue);
            final String _tmpNoOfLineItem;
            _tmpNoOfLineItem = _cursor.getString(_cursorIndexOfNoOfLineItem);
            final String _tmpMainHSNCode;
            _tmpMainHSNCode = _cursor.getString(_cursorIndexOfMainHSNCode);
            final String _tmpIrn;
            _tmpIrn = _cursor.getString(_cursorIndexOfIrn);
            final String _tmpIrnGenerationDate;
            _tmpIrnGenerationDate = _cursor.getString(_cursorIndexOfIrnGenerationDate);
            final String _tmpIssuedBy;
            _tmpIssuedBy = _cursor.getString(_cursorIndexOfIssuedBy);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpFavourite;
            _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
            final String _tmpCurrentDate;
            _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
            _result = new InvoiceEntity(_tmpInvoiceid,_tmpSupplierGSTIN,_tmpRecipientGSTIN,_tmpDocumentNumber,_tmpDocumentDate,_tmpDocumentType,_tmpTotalInvoiceValue,_tmpNoOfLineItem,_tmpMainHSNCode,_tmpIrn,_tmpIrnGenerationDate,_tmpIssuedBy,_tmpType,_tmpFavourite,_tmpCurrentDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null instead of throwing when no invoice matches, and runs on the calling thread, so
  // it must not be called where blocking is not allowed.
  @Override
  public InvoiceEntity getInvoiceFavouriteStatusBydocumentNumber(final String supplierGstin,
      final String recipientGstin, final String documentNumber) {
    // This is the blocking counterpart of getInvoiceFavouriteStatus, with the same query and
    // the same arbitrary pick among duplicates.
    final String _sql = "SELECT * FROM invoices WHERE supplier_gstin = ? AND recipient_gstin = ? AND document_number = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, supplierGstin);
    _argIndex = 2;
    _statement.bindString(_argIndex, recipientGstin);
    _argIndex = 3;
    _statement.bindString(_argIndex, documentNumber);
    // The guard comes after binding but before the cursor is opened, so a misuse is caught before
    // any database work starts.
    __db.assertNotSuspendingTransaction();
    // The query runs once and immediately; unlike the Flow versions, it is not tied to table
    // changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvoiceid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceid");
      final int _cursorIndexOfSupplierGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_gstin");
      final int _cursorIndexOfRecipientGSTIN = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_gstin");
      final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "document_number");
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "document_date");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
      final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_invoice_value");
      final int _cursorIndexOfNoOfLineItem = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_line_item");
      final int _cursorIndexOfMainHSNCode = CursorUtil.getColumnIndexOrThrow(_cursor, "main_hsn_code");
      final int _cursorIndexOfIrn = CursorUtil.getColumnIndexOrThrow(_cursor, "irn");
      final int _cursorIndexOfIrnGenerationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "irn_generation_date");
      final int _cursorIndexOfIssuedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "issued_by");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final InvoiceEntity _result;
      // A missing match yields null, so callers have to check the result before reading its
      // fields.
      if(_cursor.moveToFirst()) {
        final int _tmpInvoiceid;
        _tmpInvoiceid = _cursor.getInt(_cursorIndexOfInvoiceid);
        final String _tmpSupplierGSTIN;
        _tmpSupplierGSTIN = _cursor.getString(_cursorIndexOfSupplierGSTIN);
        final String _tmpRecipientGSTIN;
        _tmpRecipientGSTIN = _cursor.getString(_cursorIndexOfRecipientGSTIN);
        final String _tmpDocumentNumber;
        _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
        final String _tmpDocumentDate;
        _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
        final String _tmpDocumentType;
        _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
        final String _tmpTotalInvoiceValue;
        _tmpTotalInvoiceValue = _cursor.getString(_cursorIndexOfTotalInvoiceValue);
        final String _tmpNoOfLineItem;
        _tmpNoOfLineItem = _cursor.getString(_cursorIndexOfNoOfLineItem);
        final String _tmpMainHSNCode;
        _tmpMainHSNCode = _cursor.getString(_cursorIndexOfMainHSNCode);
        final String _tmpIrn;
        _tmpIrn = _cursor.getString(_cursorIndexOfIrn);
        final String _tmpIrnGenerationDate;
        _tmpIrnGenerationDate = _cursor.getString(_cursorIndexOfIrnGenerationDate);
        final String _tmpIssuedBy;
        _tmpIssuedBy = _cursor.getString(_cursorIndexOfIssuedBy);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpFavourite;
        _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
        final String _tmpCurrentDate;
        _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        _result = new InvoiceEntity(_tmpInvoiceid,_tmpSupplierGSTIN,_tmpRecipientGSTIN,_tmpDocumentNumber,_tmpDocumentDate,_tmpDocumentType,_tmpTotalInvoiceValue,_tmpNoOfLineItem,_tmpMainHSNCode,_tmpIrn,_tmpIrnGenerationDate,_tmpIssuedBy,_tmpType,_tmpFavourite,_tmpCurrentDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, so the statement is never
      // returned to the pool while a cursor still reads from it.
      _cursor.close();
      // The query object is released here at once, because no Flow keeps it alive for later
      // re-runs.
      _statement.release();
    }
  }

  // Every entity field is an int or a String that SQLite stores directly, so no type converters
  // are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
