/*
 * Stores and reads EventLoader rows through Room. The constructor builds insert, update and delete
 * adapters and two shared delete statements once; each write method then runs one of them inside
 * its own transaction on the shared database. Reads turn every row back into an EventLoader,
 * either as a Flow that re-runs the query whenever the EventLoader table changes or as a one-shot
 * suspending call. The two upsert overloads wrap the parent's upsert logic in an outer
 * transaction, so any writes it makes through this DAO nest inside it and commit or roll back as
 * one unit.
 */
package com.belvavo.android.core_data.db.eventloader;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class EventLoaderDao_Impl extends EventLoaderDao {
  /**
   * Database that every adapter and shared statement compiles against and whose transactions
   * bracket every write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the insertForUpsert overloads, so conflicting rows are skipped rather than
   * overwritten.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventLoader;

  /**
   * Deletes by primary key alone, so only the entity's id matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventLoader;

  /**
   * Used only by the updateForUpsert overloads; matches the row by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventLoader;

  /**
   * Compiled once and reused: acquire hands out the statement and release must return it after
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same acquire/release reuse as the statement above, with the loader id bound before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForLoaderId;

  public EventLoaderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLoader = new EntityInsertionAdapter<EventLoader>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL instead of storing 0, and OR IGNORE skips a row that
        // breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `EventLoader` (`id`,`eventLoadId`,`eventId`,`loadEpg`,`loadVods`,`loadBasicEpg`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final EventLoader entity) {
        // Parameter order must match the column list in the query above: id, eventLoadId, eventId,
        // then the three flags.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEventLoadId());
        statement.bindString(3, entity.getEventId());
        // Booleans are stored as integers, for example loadEpg true is bound as 1 and false as 0.
        final int _tmp = entity.getLoadEpg() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getLoadVods() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getLoadBasicEpg() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
      }
    };
    this.__deletionAdapterOfEventLoader = new EntityDeletionOrUpdateAdapter<EventLoader>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `EventLoader` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final EventLoader entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEventLoader = new EntityDeletionOrUpdateAdapter<EventLoader>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement instead of silently
        // skipping it.
        return "UPDATE OR ABORT `EventLoader` SET `id` = ?,`eventLoadId` = ?,`eventId` = ?,`loadEpg` = ?,`loadVods` = ?,`loadBasicEpg` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final EventLoader entity) {
        // The id is bound twice, as the new value in slot 1 and as the WHERE match in slot 7, so
        // the key itself stays unchanged.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEventLoadId());
        statement.bindString(3, entity.getEventId());
        final int _tmp = entity.getLoadEpg() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getLoadVods() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getLoadBasicEpg() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventLoader";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForLoaderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventLoader WHERE eventLoadId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to an int, String or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast if this blocking call is made while a suspending Room transaction is active on
    // this thread.
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement is returned even if the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Must come before endTransaction; without it endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteForLoaderId(final String loaderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForLoaderId.acquire();
    int _argIndex = 1;
    // The statement is shared, so the loader id is rebound on every call before running it.
    _stmt.bindString(_argIndex, loaderId);
    try {
      __db.beginTransaction();
      try {
        // Number of rows removed, for example 3 if three rows carry this eventLoadId and 0 if none
        // do.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForLoaderId.release(_stmt);
    }
  }

  @Override
  public Flow<List<EventLoader>> getAll() {
    final String _sql = "SELECT * FROM EventLoader";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run in a transaction; the table list makes the Flow re-run
    // call() after each change to EventLoader.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EventLoader"}, new Callable<List<EventLoader>>() {
      @Override
      public List<EventLoader> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventLoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLoadId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfLoadEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "loadEpg");
          final int _cursorIndexOfLoadVods = CursorUtil.getColumnIndexOrThrow(_cursor, "loadVods");
          final int _cursorIndexOfLoadBasicEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "loadBasicEpg");
          // Pre-sized to the row count, so an empty table yields an empty list, never null.
          final List<EventLoader> _result = new ArrayList<EventLoader>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventLoader _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventLoadId;
            _tmpEventLoadId = _cursor.getString(_cursorIndexOfEventLoadId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final boolean _tmpLoadEpg;
            final int _tmp;
            // Any nonzero value reads back as true, so a stored 1 gives loadEpg true.
            _tmp = _cursor.getInt(_cursorIndexOfLoadEpg);
            _tmpLoadEpg = _tmp != 0;
            final boolean _tmpLoadVods;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoadVods);
            _tmpLoadVods = _tmp_1 != 0;
            final boolean _tmpLoadBasicEpg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoadBasicEpg);
            _tmpLoadBasicEpg = _tmp_2 != 0;
            _item = new EventLoader(_tmpId,_tmpEventLoadId,_tmpEventId,_tmpLoadEpg,_tmpLoadVods,_tmpLoadBasicEpg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release happens only when the callable is collected, because the Flow re-runs the same
        // query on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllAsync(final Continuation<? super List<EventLoader>> $completion) {
    final String _sql = "SELECT * FROM EventLoader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read on the coroutine path; the result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventLoader>>() {
      @Override
      public List<EventLoader> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventLoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLoadId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfLoadEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "loadEpg");
          final int _cursorIndexOfLoadVods = CursorUtil.getColumnIndexOrThrow(_cursor, "loadVods");
          final int _cursorIndexOfLoadBasicEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "loadBasicEpg");
          final List<EventLoader> _result = new ArrayList<EventLoader>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventLoader _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventLoadId;
            _tmpEventLoadId = _cursor.getString(_cursorIndexOfEventLoadId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final boolean _tmpLoadEpg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoadEpg);
            _tmpLoadEpg = _tmp != 0;
            final boolean _tmpLoadVods;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoadVods);
            _tmpLoadVods = _tmp_1 != 0;
            final boolean _tmpLoadBasicEpg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoadBasicEpg);
            _tmpLoadBasicEpg = _tmp_2 != 0;
            _item = new EventLoader(_tmpId,_tmpEventLoadId,_tmpEventId,_tmpLoadEpg,_tmpLoadVods,_tmpLoadBasicEpg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released straight after the single run, unlike the Flow version, which keeps its query
          // for reuse.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final EventLoader i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches; if none matches, nothing changes.
      __deletionAdapterOfEventLoader.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final EventLoader i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skips a conflicting row.
      long _result = __insertionAdapterOfEventLoader.insertAndReturnId(i);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final EventLoader i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites every column of the row with the same id; no match means no row changes.
      __updateAdapterOfEventLoader.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final EventLoader entity) {
    // Outer transaction, so the parent's upsert and the nested inner transactions commit together
    // or not at all.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends EventLoader> entities) {
    // Same outer transaction as the single-entity overload, covering the whole list.
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends EventLoader> i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in input order, with -1 for each entity that was skipped.
      List<Long> _result = __insertionAdapterOfEventLoader.insertAndReturnIdsList(i);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends EventLoader> i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to each entity in turn, all inside this one transaction.
      __updateAdapterOfEventLoader.handleMultiple(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
