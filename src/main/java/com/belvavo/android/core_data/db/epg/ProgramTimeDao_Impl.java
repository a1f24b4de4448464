/*
 * Stores ProgramTime rows in a Room SQLite table and reads them back, converting start and end
 * times and the network list to strings on write and back to objects on read through the two
 * converter fields. The constructor builds three statement adapters: insert-or-replace,
 * insert-or-ignore, and update by dbId. All three bind the same seven columns in the same order.
 * Every write opens its own transaction and commits only after setTransactionSuccessful, so a
 * throw rolls the whole call back. Reads come as Flows that re-query whenever ProgramTime changes,
 * as blocking calls, and as one suspending call, and each list-returning read maps cursor rows to
 * ProgramTime the same way.
 */
package com.belvavo.android.core_data.db.epg;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.belvavo.android.core_data.db.typeconverters.NetworkTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramTimeDao_Impl implements ProgramTimeDao {
  // Database that every adapter, query and transaction in this class goes through.
  private final RoomDatabase __db;

  // Backs insert: INSERT OR REPLACE, so a row that collides with an existing key or unique value
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfProgramTime;

  // Backs insertForUpsert: INSERT OR IGNORE, so a colliding row is skipped and its returned id is
  // -1 rather than an exception.
  private final EntityInsertionAdapter __insertionAdapterOfProgramTime_1;

  // Backs updateForUpsert and finds the row to change by its dbId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgramTime;

  // Both converters are built here by field initializers and shared by every adapter and read
  // mapper, which is why getRequiredConverters has nothing to list.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final NetworkTypeConverter __networkTypeConverter = new NetworkTypeConverter();

  // Field initializers run before this body, so the converter fields are already set when the
  // adapters below capture them.
  public ProgramTimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramTime = new EntityInsertionAdapter<ProgramTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif stores a dbId of 0 as NULL instead of the literal 0, which lets SQLite choose the
        // id when dbId is an integer primary key; placeholders 1 to 7 follow the column list and
        // must stay in step with bind.
        return "INSERT OR REPLACE INTO `ProgramTime` (`dbId`,`epgId`,`start`,`end`,`broadcastStatus`,`networks`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final ProgramTime entity) {
        // Index order here must match the column list in createQuery: 1 is dbId, which feeds
        // nullif, and 7 is order.
        statement.bindLong(1, entity.getDbId());
        statement.bindString(2, entity.getEpgId());
        // Times are stored as the converter's string form, and the range queries below compare
        // their bounds against exactly this text.
        final String _tmp = __offsetDateTimeConverter.offsetDateTimeToString(entity.getStart());
        statement.bindString(3, _tmp);
        final String _tmp_1 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getEnd());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getBroadcastStatus());
        // The network list is flattened into one string column, and reads rebuild it with
        // stringToEpgNetworkList.
        final String _tmp_2 = __networkTypeConverter.epgNetworkListToString(entity.getNetworks());
        statement.bindString(6, _tmp_2);
        statement.bindLong(7, entity.getOrder());
      }
    };
    this.__insertionAdapterOfProgramTime_1 = new EntityInsertionAdapter<ProgramTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns as the REPLACE adapter, but IGNORE leaves an existing colliding row
        // untouched, so a caller can tell a real insert from a skip by the -1 id.
        return "INSERT OR IGNORE INTO `ProgramTime` (`dbId`,`epgId`,`start`,`end`,`broadcastStatus`,`networks`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final ProgramTime entity) {
        // Binding mirrors the REPLACE adapter one to one, so a column change must be made in all
        // three bind methods.
        statement.bindLong(1, entity.getDbId());
        statement.bindString(2, entity.getEpgId());
        final String _tmp = __offsetDateTimeConverter.offsetDateTimeToString(entity.getStart());
        statement.bindString(3, _tmp);
        final String _tmp_1 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getEnd());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getBroadcastStatus());
        final String _tmp_2 = __networkTypeConverter.epgNetworkListToString(entity.getNetworks());
        statement.bindString(6, _tmp_2);
        statement.bindLong(7, entity.getOrder());
      }
    };
    this.__updateAdapterOfProgramTime = new EntityDeletionOrUpdateAdapter<ProgramTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, dbId included; ABORT makes a constraint violation throw, which also
        // stops the surrounding transaction from committing.
        return "UPDATE OR ABORT `ProgramTime` SET `dbId` = ?,`epgId` = ?,`start` = ?,`end` = ?,`broadcastStatus` = ?,`networks` = ?,`order` = ? WHERE `dbId` = ?";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final ProgramTime entity) {
        statement.bindLong(1, entity.getDbId());
        statement.bindString(2, entity.getEpgId());
        final String _tmp = __offsetDateTimeConverter.offsetDateTimeToString(entity.getStart());
        statement.bindString(3, _tmp);
        final String _tmp_1 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getEnd());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getBroadcastStatus());
        final String _tmp_2 = __networkTypeConverter.epgNetworkListToString(entity.getNetworks());
        statement.bindString(6, _tmp_2);
        statement.bindLong(7, entity.getOrder());
        // Parameter 8 is the WHERE key and holds the same dbId as parameter 1, so the key is
        // rewritten with itself. There is no nullif here, so a dbId of 0 matches only a row stored
        // with 0.
        statement.bindLong(8, entity.getDbId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because both converters are constructed directly by field initializers, so none has to
    // be supplied from outside.
    return Collections.emptyList();
  }

  @Override
  public void insert(final ProgramTime programTime) {
    // This is a blocking call, and the assertion refuses to run it inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramTime.insert(programTime);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
      // the adapter undoes the write.
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final ProgramTime programTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new rowid, or -1 when IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfProgramTime_1.insertAndReturnId(programTime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final ProgramTime programTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of changed rows is not returned, so updating a dbId that has no row
      // completes without error and writes nothing.
      __updateAdapterOfProgramTime.handle(programTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProgramTime> programTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure partway leaves none of the batch
      // written.
      __insertionAdapterOfProgramTime.insert(programTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<ProgramTime> programTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input, in input order, with -1 for each row that IGNORE skipped; for example,
      // inputs new, clash, new give rowid, -1, rowid.
      List<Long> _result = __insertionAdapterOfProgramTime_1.insertAndReturnIdsList(programTimes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<ProgramTime> programTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own dbId inside the single transaction, so an ABORT on any
      // one also rolls back those already updated.
      __updateAdapterOfProgramTime.handleMultiple(programTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ProgramTime>> getAllProgramTimesForDateRange(final String startDate,
      final String endDate) {
    // BETWEEN is inclusive at both ends, and the string bounds are compared with the stored start
    // text, so they need the converter's string format. Only start is tested, so a program that
    // began before startDate but runs into the range is left out.
    final String _sql = "SELECT * FROM ProgramTime WHERE (start BETWEEN ? AND ?)";
    // Room pools this statement and needs it released once nothing will run it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, endDate);
    // With false, no transaction wraps the read. The Flow re-runs call each time the ProgramTime
    // table is invalidated, so every write in this class makes collectors receive a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ProgramTime"}, new Callable<List<ProgramTime>>() {
      @Override
      @NonNull
      public List<ProgramTime> call() throws Exception {
        // The same bound statement is reused on every re-run, which is why it is closed over here
        // and not released in this finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter, and a missing
          // column throws.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfEpgId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgId");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfBroadcastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastStatus");
          final int _cursorIndexOfNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "networks");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // Presized to the row count; an empty range yields an empty list, never null.
          final List<ProgramTime> _result = new ArrayList<ProgramTime>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProgramTime _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpEpgId;
            _tmpEpgId = _cursor.getString(_cursorIndexOfEpgId);
            final OffsetDateTime _tmpStart;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStart);
            // If the converter returns null for start, the whole query throws instead of skipping
            // the row, so one bad row fails the entire emission.
            final OffsetDateTime _tmp_1 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpStart = _tmp_1;
            }
            final OffsetDateTime _tmpEnd;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnd);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpEnd = _tmp_3;
            }
            final String _tmpBroadcastStatus;
            _tmpBroadcastStatus = _cursor.getString(_cursorIndexOfBroadcastStatus);
            final List<EpgNetwork> _tmpNetworks;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNetworks);
            // The same rule holds for networks: a null list from the converter aborts the query.
            final List<EpgNetwork> _tmp_5 = __networkTypeConverter.stringToEpgNetworkList(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.epg.EpgNetwork>', but it was NULL.");
            } else {
              _tmpNetworks = _tmp_5;
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item = new ProgramTime(_tmpDbId,_tmpEpgId,_tmpStart,_tmpEnd,_tmpBroadcastStatus,_tmpNetworks,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when this callable is garbage collected, because until then
      // the Flow may query again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ProgramTime>> getProgramTimesForDateRange(final String startDate,
      final String endDate, final String broadcastStatus) {
    // Same inclusive text range, narrowed to one broadcastStatus and sorted by the start text, so
    // the order is chronological only as far as the stored string format sorts that way.
    final String _sql = "SELECT * FROM ProgramTime WHERE (start BETWEEN ? AND ?) AND broadcastStatus = ? ORDER BY start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, broadcastStatus);
    // Invalidation is table-wide, so a write to any ProgramTime row re-emits, even a row outside
    // this range or status.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ProgramTime"}, new Callable<List<ProgramTime>>() {
      @Override
      @NonNull
      public List<ProgramTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfEpgId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgId");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfBroadcastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastStatus");
          final int _cursorIndexOfNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "networks");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<ProgramTime> _result = new ArrayList<ProgramTime>(_cursor.getCount());
          // Row mapping is the same as in getAllProgramTimesForDateRange, and a column change must
          // be copied into all four list mappers in this class.
          while (_cursor.moveToNext()) {
            final ProgramTime _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpEpgId;
            _tmpEpgId = _cursor.getString(_cursorIndexOfEpgId);
            final OffsetDateTime _tmpStart;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStart);
            final OffsetDateTime _tmp_1 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpStart = _tmp_1;
            }
            final OffsetDateTime _tmpEnd;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnd);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpEnd = _tmp_3;
            }
            final String _tmpBroadcastStatus;
            _tmpBroadcastStatus = _cursor.getString(_cursorIndexOfBroadcastStatus);
            final List<EpgNetwork> _tmpNetworks;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNetworks);
            final List<EpgNetwork> _tmp_5 = __networkTypeConverter.stringToEpgNetworkList(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.epg.EpgNetwork>', but it was NULL.");
            } else {
              _tmpNetworks = _tmp_5;
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item = new ProgramTime(_tmpDbId,_tmpEpgId,_tmpStart,_tmpEnd,_tmpBroadcastStatus,_tmpNetworks,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Tied to the callable's lifetime for the same reason as in the unfiltered Flow.
        _statement.release();
      }
    });
  }

  @Override
  public List<ProgramTime> getProgramTimesForDateRangeAsync(final String startDate,
      final String endDate, final String broadcastStatus) {
    // Runs the filtered query once on the calling thread and returns a snapshot that later writes
    // do not update.
    final String _sql = "SELECT * FROM ProgramTime WHERE (start BETWEEN ? AND ?) AND broadcastStatus = ? ORDER BY start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, broadcastStatus);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once the query starts it runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfEpgId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgId");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfBroadcastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastStatus");
      final int _cursorIndexOfNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "networks");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final List<ProgramTime> _result = new ArrayList<ProgramTime>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProgramTime _item;
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpEpgId;
        _tmpEpgId = _cursor.getString(_cursorIndexOfEpgId);
        final OffsetDateTime _tmpStart;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStart);
        final OffsetDateTime _tmp_1 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
        } else {
          _tmpStart = _tmp_1;
        }
        final OffsetDateTime _tmpEnd;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEnd);
        final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
        } else {
          _tmpEnd = _tmp_3;
        }
        final String _tmpBroadcastStatus;
        _tmpBroadcastStatus = _cursor.getString(_cursorIndexOfBroadcastStatus);
        final List<EpgNetwork> _tmpNetworks;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfNetworks);
        final List<EpgNetwork> _tmp_5 = __networkTypeConverter.stringToEpgNetworkList(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.epg.EpgNetwork>', but it was NULL.");
        } else {
          _tmpNetworks = _tmp_5;
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item = new ProgramTime(_tmpDbId,_tmpEpgId,_tmpStart,_tmpEnd,_tmpBroadcastStatus,_tmpNetworks,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, unlike in the Flow versions, because nothing runs this statement
      // again.
      _statement.release();
    }
  }

  @Override
  public int getDistinctProgramTimesCount(final String startDate, final String endDate,
      final String broadcastStatus) {
    // Counts distinct epgId values, so a program with several airings in range counts once: rows
    // with epgId A, A, B give 2.
    final String _sql = "SELECT COUNT(DISTINCT epgId) FROM ProgramTime WHERE (start BETWEEN ? AND ?) AND broadcastStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, broadcastStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT without GROUP BY always returns one row, so the 0 branch covers only a cursor that
      // comes back empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getProgramTimesForEpg(final String epgId,
      final Continuation<? super List<ProgramTime>> $completion) {
    // Matches epgId exactly, with no ORDER BY, so rows come back in whatever order SQLite scans
    // them.
    final String _sql = "SELECT * FROM ProgramTime WHERE epgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, epgId);
    // The signal lets coroutine cancellation interrupt the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is the continuation-passing form of a suspend function: execute suspends the caller
    // until call finishes, then resumes $completion with the list. The returned Object is either
    // that list or the suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProgramTime>>() {
      @Override
      @NonNull
      public List<ProgramTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfEpgId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgId");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfBroadcastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastStatus");
          final int _cursorIndexOfNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "networks");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<ProgramTime> _result = new ArrayList<ProgramTime>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProgramTime _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpEpgId;
            _tmpEpgId = _cursor.getString(_cursorIndexOfEpgId);
            final OffsetDateTime _tmpStart;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStart);
            final OffsetDateTime _tmp_1 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpStart = _tmp_1;
            }
            final OffsetDateTime _tmpEnd;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEnd);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpEnd = _tmp_3;
            }
            final String _tmpBroadcastStatus;
            _tmpBroadcastStatus = _cursor.getString(_cursorIndexOfBroadcastStatus);
            final List<EpgNetwork> _tmpNetworks;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNetworks);
            final List<EpgNetwork> _tmp_5 = __networkTypeConverter.stringToEpgNetworkList(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.epg.EpgNetwork>', but it was NULL.");
            } else {
              _tmpNetworks = _tmp_5;
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item = new ProgramTime(_tmpDbId,_tmpEpgId,_tmpStart,_tmpEnd,_tmpBroadcastStatus,_tmpNetworks,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so the statement is released as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void upsert(final ProgramTime programTime) {
    // Wraps the interface's default upsert in one transaction, so whatever writes it makes commit
    // or roll back together.
    __db.beginTransaction();
    try {
      ProgramTimeDao.super.upsert(programTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<ProgramTime> programTimes) {
    __db.beginTransaction();
    try {
      // Every item's write goes through this single transaction, so one failure undoes the whole
      // list.
      ProgramTimeDao.super.upsert(programTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
