/*
 * Maps ProgramSchool rows to and from SQLite through Room; each row links a program's epgId to a
 * schoolId and carries a homeTeam flag. The constructor builds one insert, one delete and one
 * update adapter, each holding a fixed SQL string and a bind method. The write methods run these
 * adapters inside a transaction on __db, while getSchoolsForEpgId reads rows as a suspending call.
 * Both delete and update identify a row by its (epgId, schoolId) pair.
 */
package com.belvavo.android.core_data.db.epg.programschool;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramSchoolDao_Impl extends ProgramSchoolDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProgramSchool;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgramSchool;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgramSchool;

  public ProgramSchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramSchool = new EntityInsertionAdapter<ProgramSchool>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes an insert that hits a conflict get skipped instead of throwing, so
        // insertAndReturnId yields -1 for it rather than a row id.
        return "INSERT OR IGNORE INTO `ProgramSchool` (`epgId`,`schoolId`,`homeTeam`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProgramSchool value) {
        stmt.bindString(1, value.getEpgId());
        stmt.bindLong(2, value.getSchoolId());
        // homeTeam is stored as 0/1
        final int _tmp;
        _tmp = value.getHomeTeam() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfProgramSchool = new EntityDeletionOrUpdateAdapter<ProgramSchool>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ProgramSchool` WHERE `epgId` = ? AND `schoolId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProgramSchool value) {
        stmt.bindString(1, value.getEpgId());
        stmt.bindLong(2, value.getSchoolId());
      }
    };
    this.__updateAdapterOfProgramSchool = new EntityDeletionOrUpdateAdapter<ProgramSchool>(__db) {
      @Override
      protected String createQuery() {
        // SET and WHERE bind the same epgId and schoolId, so on a matched row only homeTeam can
        // change, and a value with no matching row updates nothing. OR ABORT makes a constraint
        // failure throw and undo this statement.
        return "UPDATE OR ABORT `ProgramSchool` SET `epgId` = ?,`schoolId` = ?,`homeTeam` = ? WHERE `epgId` = ? AND `schoolId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProgramSchool value) {
        stmt.bindString(1, value.getEpgId());
        stmt.bindLong(2, value.getSchoolId());
        final int _tmp;
        _tmp = value.getHomeTeam() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Positions 4 and 5 fill the WHERE clause and come after the three SET values, matching
        // the placeholder order in the SQL text.
        stmt.bindString(4, value.getEpgId());
        stmt.bindLong(5, value.getSchoolId());
      }
    };
  }

  // No type converters are needed because every column binds as a plain string or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getSchoolsForEpgId(final String epgId,
      final Continuation<? super List<ProgramSchool>> continuation) {
    final String _sql = "SELECT * FROM ProgramSchool WHERE epgId = ?";
    // Acquires a pooled query with one argument slot; it is released only in the callable's
    // finally block, after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, epgId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable as a suspending call outside any transaction (the false argument) and
    // returns Room's coroutine result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProgramSchool>>() {
      @Override
      public List<ProgramSchool> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfEpgId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgId");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          // The list is sized to the row count, so an epgId with no rows gives an empty list,
          // never null.
          final List<ProgramSchool> _result = new ArrayList<ProgramSchool>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramSchool _item;
            final String _tmpEpgId;
            _tmpEpgId = _cursor.getString(_cursorIndexOfEpgId);
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final boolean _tmpHomeTeam;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHomeTeam);
            // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
            _tmpHomeTeam = _tmp != 0;
            _item = new ProgramSchool(_tmpEpgId,_tmpSchoolId,_tmpHomeTeam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ProgramSchool school) {
    // Throws if called from inside a suspending Room transaction, because this method blocks on
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the (epgId, schoolId) key alone; homeTeam plays no part, and a missing row is
      // not an error.
      __deletionAdapterOfProgramSchool.handle(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final ProgramSchool schools) {
    __db.assertNotSuspendingTransaction();
    long _result = 0;
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when OR IGNORE skipped a conflicting row.
      _result = __insertionAdapterOfProgramSchool.insertAndReturnId(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void updateForUpsert(final ProgramSchool schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProgramSchool.handle(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base insert-or-update logic inside a single transaction
  @Override
  public void upsert(final ProgramSchool value) {
    // Because SQLite transactions nest, writes made by the base method join this one. If it
    // throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ProgramSchool> values) {
    __db.beginTransaction();
    try {
      super.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends ProgramSchool> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input in input order, with -1 for each row OR IGNORE skipped; all rows
      // commit or none do.
      List<Long> _result = __insertionAdapterOfProgramSchool.insertAndReturnIdsList(schools);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends ProgramSchool> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element, all within this single transaction.
      __updateAdapterOfProgramSchool.handleMultiple(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
