/*
 * Stores and reads NewsAlertRoom rows through Room, keyed by the combination of label, text and
 * url, with no separate id. The constructor builds two insert adapters, one that skips conflicts
 * and one that replaces, plus update and delete adapters and a shared clear-table statement.
 * Suspending methods such as clearTable, getNewsAlertRoom and updateNewsAlert run their work
 * through CoroutinesRoom on the coroutine path, while the delete, insertForUpsert and
 * updateForUpsert calls block and each open their own transaction. The upsert overloads wrap the
 * parent's upsert logic in an outer transaction, so nested writes commit or roll back together.
 */
package com.belvavo.android.core_data.db.newsalert;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class NewsAlertDao_Impl extends NewsAlertDao {
  /**
   * Database that every adapter and the shared statement compile against, and whose transactions
   * bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Skip-on-conflict insert, used only by the insertForUpsert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNewsAlertRoom;

  /**
   * Replace-on-conflict insert, used only by updateNewsAlert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNewsAlertRoom_1;

  /**
   * Matches on label, text and url together, so all three must equal the stored row for a delete
   * to hit.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNewsAlertRoom;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNewsAlertRoom;

  /**
   * Compiled once and reused through acquire and release in clearTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public NewsAlertDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsAlertRoom = new EntityInsertionAdapter<NewsAlertRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE leaves an existing conflicting row in place and inserts nothing.
        return "INSERT OR IGNORE INTO `NewsAlertRoom` (`label`,`text`,`url`,`displayCountLimit`,`currentDisplayCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsAlertRoom entity) {
        statement.bindString(1, entity.getLabel());
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getUrl());
        // The two counts are bound as integers after the three strings, matching the column list.
        statement.bindLong(4, entity.getDisplayCountLimit());
        statement.bindLong(5, entity.getCurrentDisplayCount());
      }
    };
    this.__insertionAdapterOfNewsAlertRoom_1 = new EntityInsertionAdapter<NewsAlertRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes a row that breaks a uniqueness constraint and writes this one
        // instead.
        return "INSERT OR REPLACE INTO `NewsAlertRoom` (`label`,`text`,`url`,`displayCountLimit`,`currentDisplayCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsAlertRoom entity) {
        statement.bindString(1, entity.getLabel());
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getUrl());
        statement.bindLong(4, entity.getDisplayCountLimit());
        statement.bindLong(5, entity.getCurrentDisplayCount());
      }
    };
    this.__deletionAdapterOfNewsAlertRoom = new EntityDeletionOrUpdateAdapter<NewsAlertRoom>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `NewsAlertRoom` WHERE `label` = ? AND `text` = ? AND `url` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsAlertRoom entity) {
        statement.bindString(1, entity.getLabel());
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getUrl());
      }
    };
    this.__updateAdapterOfNewsAlertRoom = new EntityDeletionOrUpdateAdapter<NewsAlertRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint clash and undoes only this statement.
        return "UPDATE OR ABORT `NewsAlertRoom` SET `label` = ?,`text` = ?,`url` = ?,`displayCountLimit` = ?,`currentDisplayCount` = ? WHERE `label` = ? AND `text` = ? AND `url` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsAlertRoom entity) {
        statement.bindString(1, entity.getLabel());
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getUrl());
        statement.bindLong(4, entity.getDisplayCountLimit());
        statement.bindLong(5, entity.getCurrentDisplayCount());
        // The key columns are bound again in slots 6 to 8 for the WHERE match, so each row is
        // found by its current label, text and url.
        statement.bindString(6, entity.getLabel());
        statement.bindString(7, entity.getText());
        statement.bindString(8, entity.getUrl());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NewsAlertRoom";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    // true marks this work as a transaction, so Room runs it on its transaction path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Released in the outer finally so the shared statement goes back even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without this, endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getNewsAlertRoom(final String label, final String text, final String url,
      final Continuation<? super List<NewsAlertRoom>> $completion) {
    final String _sql = "SELECT * FROM NewsAlertRoom WHERE label = ? AND text = ? AND url = ?";
    // Three placeholders, filled in order with label, text and url.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, label);
    _argIndex = 2;
    _statement.bindString(_argIndex, text);
    _argIndex = 3;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewsAlertRoom>>() {
      @Override
      public List<NewsAlertRoom> call() throws Exception {
        // No cancellation signal is passed to the query itself; cancellation goes through
        // CoroutinesRoom.execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDisplayCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCountLimit");
          final int _cursorIndexOfCurrentDisplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDisplayCount");
          // Returns an empty list when no row matches, never null.
          final List<NewsAlertRoom> _result = new ArrayList<NewsAlertRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsAlertRoom _item;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpDisplayCountLimit;
            // Both counts are read back as ints, in the same order the NewsAlertRoom constructor
            // takes them.
            _tmpDisplayCountLimit = _cursor.getInt(_cursorIndexOfDisplayCountLimit);
            final int _tmpCurrentDisplayCount;
            _tmpCurrentDisplayCount = _cursor.getInt(_cursorIndexOfCurrentDisplayCount);
            _item = new NewsAlertRoom(_tmpLabel,_tmpText,_tmpUrl,_tmpDisplayCountLimit,_tmpCurrentDisplayCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run because this query is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNewsAlert(final NewsAlertRoom newsAlert,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replacing adapter, so an alert that clashes with an existing row overwrites
          // it instead of being dropped.
          __insertionAdapterOfNewsAlertRoom_1.insert(newsAlert);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final NewsAlertRoom i) {
    // Fails fast if this blocking call is made while a suspending Room transaction is active on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching all three key fields; if none matches, nothing changes.
      __deletionAdapterOfNewsAlertRoom.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final NewsAlertRoom i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skips a conflicting alert.
      long _result = __insertionAdapterOfNewsAlertRoom.insertAndReturnId(i);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final NewsAlertRoom i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the counts and fields of the row whose label, text and url match this entity.
      __updateAdapterOfNewsAlertRoom.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final NewsAlertRoom entity) {
    // Outer transaction, so the parent's upsert and any nested inner transactions commit together.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends NewsAlertRoom> entities) {
    // Same outer transaction as the single-entity overload, covering every entity in the list.
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends NewsAlertRoom> i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in input order, with -1 for each entity that was skipped.
      List<Long> _result = __insertionAdapterOfNewsAlertRoom.insertAndReturnIdsList(i);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends NewsAlertRoom> i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to each entity in turn, all inside this one transaction.
      __updateAdapterOfNewsAlertRoom.handleMultiple(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
