/*
 * Stores and reads search history rows in the `searchQuery` table through Room, mapping each row
 * to a `SearchQueryEntity` with an int id and four strings. The constructor builds insert, delete
 * and update adapters and three shared DELETE statements once, and every method reuses them for
 * the life of this object. Blocking methods first assert they are not inside a suspending
 * transaction, and each write runs inside its own transaction. The two `Flow` methods re-run their
 * query whenever Room reports that the `searchQuery` table has changed.
 */
package com.cydezo.eservices.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
    // Every adapter, statement, query and `Flow` below works through this one database, so they
    // all share its transactions and its change tracking.
    private final RoomDatabase __db;

    // Performs inserts for `insertSearchQuery`; the SQL and its bind order are defined in the
    // constructor.
    private final EntityInsertionAdapter<SearchQueryEntity> __insertionAdapterOfSearchQueryEntity;

    private final EntityDeletionOrUpdateAdapter<SearchQueryEntity> __deletionAdapterOfSearchQueryEntity;

    private final EntityDeletionOrUpdateAdapter<SearchQueryEntity> __updateAdapterOfSearchQueryEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOldSearchQueries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicatesearchQuery;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchQuery;

    public SearchDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The SQL wraps the id in nullif(?, 0), so an entity whose searchID is 0 is written with a
        // NULL id. Any other id is written as given. OR REPLACE means a row that conflicts with an
        // existing row on a unique constraint replaces that row instead of failing the insert.
        this.__insertionAdapterOfSearchQueryEntity = new EntityInsertionAdapter<SearchQueryEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `searchQuery` (`searchID`,`result`,`type`,`favourite`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SearchQueryEntity entity) {
                // Bind positions follow the column list in the SQL. `getSearchQuery` fills the
                // `result` column and `getCurrentDate` fills the `date` column, and the read
                // methods below reverse this same mapping.
                statement.bindLong(1, entity.getSearchID());
                statement.bindString(2, entity.getSearchQuery());
                statement.bindString(3, entity.getType());
                statement.bindString(4, entity.getFavourite());
                statement.bindString(5, entity.getCurrentDate());
            }
        };
        // Deletes match on searchID alone, so the other fields of the passed entity have no
        // effect. An id that is not in the table deletes nothing.
        this.__deletionAdapterOfSearchQueryEntity = new EntityDeletionOrUpdateAdapter<SearchQueryEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `searchQuery` WHERE `searchID` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SearchQueryEntity entity) {
                statement.bindLong(1, entity.getSearchID());
            }
        };
        // Overwrites all five columns of the row whose searchID matches. Because positions 1 and 6
        // both come from `getSearchID`, this path cannot move a row to a new id: entity id 5 gives
        // SET searchID = 5 … WHERE searchID = 5. If no row matches, zero rows change and no error
        // is raised.
        this.__updateAdapterOfSearchQueryEntity = new EntityDeletionOrUpdateAdapter<SearchQueryEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `searchQuery` SET `searchID` = ?,`result` = ?,`type` = ?,`favourite` = ?,`date` = ? WHERE `searchID` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SearchQueryEntity entity) {
                statement.bindLong(1, entity.getSearchID());
                statement.bindString(2, entity.getSearchQuery());
                statement.bindString(3, entity.getType());
                statement.bindString(4, entity.getFavourite());
                statement.bindString(5, entity.getCurrentDate());
                statement.bindLong(6, entity.getSearchID());
            }
        };
        // Removes only rows that are older than the cutoff and whose favourite text is exactly
        // 'false'. Rows holding 'true', any other spelling or NULL are kept. The cutoff is bound
        // as a string, so rows are ordered by comparing text. That matches time order only if
        // dates are stored with the largest unit first, such as year-month-day with fixed widths.
        this.__preparedStmtOfDeleteOldSearchQueries = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM searchQuery WHERE date < ? AND favourite = 'false'";
                return _query;
            }
        };
        // Keeps one row per distinct result value, the one with the smallest searchID. Example:
        // rows (1,'abc'), (4,'abc') and (7,'xyz') give the subquery the set {1, 7}, so only row 4
        // is deleted. The surviving row is the earliest-inserted one only if ids grow with
        // insertion order.
        this.__preparedStmtOfDeleteDuplicatesearchQuery = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "\n"
                        + "        DELETE FROM searchQuery \n"
                        + "        WHERE searchID NOT IN (SELECT MIN(searchID) FROM searchQuery GROUP BY result)\n"
                        + "    ";
                return _query;
            }
        };
        // Deletes every row with no condition. Favourites are removed too, unlike
        // `deleteOldSearchQueries`.
        this.__preparedStmtOfDeleteAllSearchQuery = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM searchQuery";
                return _query;
            }
        };
    }

    // The assertion rejects a blocking call made inside a suspending transaction.
    // `setTransactionSuccessful` is reached only if the insert does not throw, so `endTransaction`
    // commits on success and rolls back on an exception.
    @Override
    public void insertSearchQuery(final SearchQueryEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSearchQueryEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSearchQuery(final SearchQueryEntity searchQueryEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter returns the number of rows removed, and it is discarded here, so callers
            // cannot tell whether the row existed.
            __deletionAdapterOfSearchQueryEntity.handle(searchQueryEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSearchQuery(final SearchQueryEntity searchQueryEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of updated rows is dropped as well, so an update that matches no row
            // passes silently.
            __updateAdapterOfSearchQueryEntity.handle(searchQueryEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The shared statement is acquired and bound before the transaction starts. The outer finally
    // returns it to its holder even if execution throws, so later calls can reuse it.
    @Override
    public void deleteOldSearchQueries(final String cutoffDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldSearchQueries.acquire();
        int _argIndex = 1;
        // The cutoff is bound again on every call because the same compiled statement is reused
        // across calls.
        _stmt.bindString(_argIndex, cutoffDate);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteOldSearchQueries.release(_stmt);
        }
    }

    @Override
    public void deleteDuplicatesearchQuery() {
        __db.assertNotSuspendingTransaction();
        // This statement takes no arguments, so it runs as built. The whole DELETE, including its
        // subquery over the same table, executes as one statement inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicatesearchQuery.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteDuplicatesearchQuery.release(_stmt);
        }
    }

    @Override
    public void deleteAllSearchQuery() {
        __db.assertNotSuspendingTransaction();
        // Follows the same acquire, transaction and release order as the other shared deletes.
        // Emptying an empty table succeeds and changes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchQuery.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllSearchQuery.release(_stmt);
        }
    }

    // Returns a cold `Flow` that emits the whole table in ascending searchID order, and emits
    // again whenever Room invalidates the `searchQuery` table. The same query object is reused for
    // every re-run. It is released only in the callable's finalize, when that callable is garbage
    // collected, not when collection stops. An empty table emits an empty list.
    @Override
    public Flow<List<SearchQueryEntity>> getAllISearchquery() {
        final String _sql = "SELECT * FROM searchQuery ORDER BY searchID ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"searchQuery"}, new Callable<List<SearchQueryEntity>>() {
            @Override
            @NonNull
            public List<SearchQueryEntity> call() throws Exception {
                // The false argument means the query does not open its own transaction, and the
                // null means no cancellation signal is passed. The cursor is closed after each
                // run, but the query stays acquired for the next one.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSearchID = CursorUtil.getColumnIndexOrThrow(_cursor, "searchID");
                    final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // The list is sized from the cursor's row count so that adding rows does not
                    // force the list to grow.
                    final List<SearchQueryEntity> _result = new ArrayList<SearchQueryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchQueryEntity _item;
                        final int _tmpSearchID;
                        _tmpSearchID = _cursor.getInt(_cursorIndexOfSearchID);
                        final String _tmpSearchQuery;
                        _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpFavourite;
                        _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
                        final String _tmpCurrentDate;
                        _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
                        // The constructor arguments take the column values in the same order as
                        // the insert binds them: id, result, type, favourite, date.
                        _item = new SearchQueryEntity(_tmpSearchID,_tmpSearchQuery,_tmpType,_tmpFavourite,_tmpCurrentDate);
                        _result.add(_item);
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

    // Runs one blocking query and returns the row with this id, or null when no row has it. Unlike
    // in the `Flow` methods, the query object is released in finally together with the cursor,
    // because it is used only once.
    @Override
    public SearchQueryEntity getSearchById(final int searchId) {
        final String _sql = "SELECT * FROM searchQuery WHERE searchID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, searchId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSearchID = CursorUtil.getColumnIndexOrThrow(_cursor, "searchID");
            final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final SearchQueryEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpSearchID;
                _tmpSearchID = _cursor.getInt(_cursorIndexOfSearchID);
                final String _tmpSearchQuery;
                _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpFavourite;
                _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
                final String _tmpCurrentDate;
                _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
                _result = new SearchQueryEntity(_tmpSearchID,_tmpSearchQuery,_tmpType,_tmpFavourite,_tmpCurrentDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // COUNT(*) without GROUP BY always produces exactly one row, so the null branches are not
    // reached for this SQL. An absent value returns 0, not null. Example: two rows whose result is
    // 'abc' make isDataPresent("abc") return 2.
    @Override
    public Integer isDataPresent(final String searchQuery) {
        final String _sql = "SELECT COUNT(*) FROM searchQuery WHERE result = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, searchQuery);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // LIMIT 1 without ORDER BY leaves unspecified which row is returned when several rows share a
    // result. Running `deleteDuplicatesearchQuery` first leaves only one candidate per result.
    @Override
    public SearchQueryEntity getSearchQueryByResult(final String searchQuery) {
        final String _sql = "SELECT * FROM searchQuery WHERE result = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, searchQuery);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSearchID = CursorUtil.getColumnIndexOrThrow(_cursor, "searchID");
            final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final SearchQueryEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpSearchID;
                _tmpSearchID = _cursor.getInt(_cursorIndexOfSearchID);
                final String _tmpSearchQuery;
                _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpFavourite;
                _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
                final String _tmpCurrentDate;
                _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
                _result = new SearchQueryEntity(_tmpSearchID,_tmpSearchQuery,_tmpType,_tmpFavourite,_tmpCurrentDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Emits the first row whose result matches, or null when none does, and emits again on any
    // change to the `searchQuery` table. This includes changes to unrelated rows, so collectors
    // may receive repeated equal values. As in `getAllISearchquery`, the bound query is kept for
    // re-runs and released in finalize.
    @Override
    public Flow<SearchQueryEntity> getFavoriteStatus(final String result) {
        final String _sql = "SELECT * FROM searchQuery WHERE result = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, result);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"searchQuery"}, new Callable<SearchQueryEntity>() {
            @Override
            @Nullable
            public SearchQueryEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSearchID = CursorUtil.getColumnIndexOrThrow(_cursor, "searchID");
                    final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final SearchQueryEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpSearchID;
                        _tmpSearchID = _cursor.getInt(_cursorIndexOfSearchID);
                        final String _tmpSearchQuery;
                        _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpFavourite;
                        _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
                        final String _tmpCurrentDate;
                        _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
                        _result = new SearchQueryEntity(_tmpSearchID,_tmpSearchQuery,_tmpType,_tmpFavourite,_tmpCurrentDate);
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

    // Returns an empty list because every column here is read and written as an int or a String,
    // so no type converters are needed.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
