/*
 * Stores ScoresCalendar records in the scores_calendar table through Room, with rows matched by
 * sportId. The constructor builds four statement adapters that share two converters: one turns the
 * calendar array into a string column and one turns the seasons map into a string column, and
 * reads apply the reverse conversions. getById returns a Flow that reruns its query whenever the
 * table changes, while each blocking write method runs inside its own transaction. Both upsert
 * overloads wrap the base class's upsert in one transaction, so the writes it makes through this
 * DAO commit together or not at all.
 */
package com.belvavo.android.core_data.db.calendar;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.sport.Season;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoresCalendarDao_Impl extends ScoresCalendarDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: a conflicting row is left untouched instead of raising an error, and
  // insertAndReturnId then yields -1, so callers can tell a skipped row from a new one.
  private final EntityInsertionAdapter __insertionAdapterOfScoresCalendar;

  private final CalendarArrayTypeConverter __calendarArrayTypeConverter = new CalendarArrayTypeConverter();

  private final SeasonsMapTypeConverter __seasonsMapTypeConverter = new SeasonsMapTypeConverter();

  // INSERT OR REPLACE adapter used by insert: a conflicting row is replaced by the new one instead
  // of failing.
  private final EntityInsertionAdapter __insertionAdapterOfScoresCalendar_1;

  // Deletion matches on sportId alone, so the calendar, seasons and timeout of the passed object
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfScoresCalendar;

  // OR ABORT makes a constraint failure abort this statement and raise an error rather than
  // skipping or replacing the row.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfScoresCalendar;

  public ScoresCalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScoresCalendar = new EntityInsertionAdapter<ScoresCalendar>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `scores_calendar` (`sportId`,`calendar`,`seasons`,`timeout`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScoresCalendar value) {
        statement.bindLong(1, value.getSportId());
        final String _tmp;
        _tmp = __calendarArrayTypeConverter.fromStringList(value.getCalendar());
        statement.bindString(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __seasonsMapTypeConverter.fromStringList(value.getSeasons());
        statement.bindString(3, _tmp_1);
        statement.bindLong(4, value.getTimeout());
      }
    };
    this.__insertionAdapterOfScoresCalendar_1 = new EntityInsertionAdapter<ScoresCalendar>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `scores_calendar` (`sportId`,`calendar`,`seasons`,`timeout`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScoresCalendar value) {
        statement.bindLong(1, value.getSportId());
        final String _tmp;
        _tmp = __calendarArrayTypeConverter.fromStringList(value.getCalendar());
        statement.bindString(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __seasonsMapTypeConverter.fromStringList(value.getSeasons());
        statement.bindString(3, _tmp_1);
        statement.bindLong(4, value.getTimeout());
      }
    };
    this.__deletionAdapterOfScoresCalendar = new EntityDeletionOrUpdateAdapter<ScoresCalendar>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `scores_calendar` WHERE `sportId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScoresCalendar value) {
        statement.bindLong(1, value.getSportId());
      }
    };
    this.__updateAdapterOfScoresCalendar = new EntityDeletionOrUpdateAdapter<ScoresCalendar>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `scores_calendar` SET `sportId` = ?,`calendar` = ?,`seasons` = ?,`timeout` = ? WHERE `sportId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScoresCalendar value) {
        statement.bindLong(1, value.getSportId());
        final String _tmp;
        _tmp = __calendarArrayTypeConverter.fromStringList(value.getCalendar());
        statement.bindString(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __seasonsMapTypeConverter.fromStringList(value.getSeasons());
        statement.bindString(3, _tmp_1);
        statement.bindLong(4, value.getTimeout());
        // The fifth placeholder is the WHERE key and reuses the same sportId bound at position 1,
        // so an update rewrites the row with that id and never moves it to another id.
        statement.bindLong(5, value.getSportId());
      }
    };
  }

  // Returns an empty list because the two converters are created directly as fields and need no
  // instance supplied at runtime.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<ScoresCalendar> getById(final int sportId) {
    final String _sql = "SELECT * FROM scores_calendar WHERE sportId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    // Naming scores_calendar here lets Room's invalidation tracker rerun the Callable after any
    // write to that table and emit the fresh row; false means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"scores_calendar"}, new Callable<ScoresCalendar>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ScoresCalendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final int _cursorIndexOfSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
          final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
          final ScoresCalendar _result;
          // LIMIT 1 allows at most one row; when no row exists for this sportId the Flow emits
          // null instead of a ScoresCalendar.
          if(_cursor.moveToFirst()) {
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final Calendar[] _tmpCalendar;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCalendar);
            _tmpCalendar = __calendarArrayTypeConverter.fromString(_tmp);
            final Map<Integer, Season> _tmpSeasons;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSeasons);
            _tmpSeasons = __seasonsMapTypeConverter.fromString(_tmp_1);
            final long _tmpTimeout;
            _tmpTimeout = _cursor.getLong(_cursorIndexOfTimeout);
            _result = new ScoresCalendar(_tmpSportId,_tmpCalendar,_tmpSeasons,_tmpTimeout);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int hasCalendar(final int sportId, final long timeout) {
    // Counts rows for sportId whose timeout is strictly greater than the given value. With both
    // bounds met the result is at least 1, otherwise 0.
    final String _sql = "SELECT COUNT(*) FROM scores_calendar WHERE sportId == ? AND timeout > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeout);
    // Throws if called from inside a suspending transaction, because this query blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the else branch only guards against an empty cursor;
      // for example, three matching rows give 3.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after the cursor is closed returns the statement to Room's pool even when
      // reading the count throws.
      _statement.release();
    }
  }

  @Override
  public void insert(final ScoresCalendar data) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached; an exception from the
    // insert skips that call, and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScoresCalendar_1.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScoresCalendar data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScoresCalendar.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final ScoresCalendar data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, or -1 when OR IGNORE skipped it because of a
      // conflict.
      long _result = __insertionAdapterOfScoresCalendar.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final ScoresCalendar data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows the update changed is not returned; an object whose sportId has no row
      // changes nothing and still commits.
      __updateAdapterOfScoresCalendar.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ScoresCalendar data) {
    // Opens an outer transaction; the transactions begun by the DAO methods that the base upsert
    // calls nest inside it, so a failure in any of them rolls back the whole upsert.
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ScoresCalendar> data) {
    __db.beginTransaction();
    try {
      // Every element of the list is upserted within this single transaction, so a failure on one
      // element undoes the whole batch.
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends ScoresCalendar> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 in each position whose row was skipped by OR IGNORE.
      List<Long> _result = __insertionAdapterOfScoresCalendar.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends ScoresCalendar> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element, and all of them share this transaction.
      __updateAdapterOfScoresCalendar.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
