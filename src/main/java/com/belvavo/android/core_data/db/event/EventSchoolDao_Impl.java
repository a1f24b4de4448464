/*
 * Stores EventSchool rows, which tie an eventId to a schoolId with a homeTeam flag, and prunes
 * them by event age. The insert, delete and update adapters built in the constructor carry fixed
 * SQL and bind methods, and a shared prepared statement removes links whose event started before a
 * cutoff. Write methods wrap each adapter call, or the base upsert, in a transaction on __db.
 * deleteOlderThan also acquires and releases the shared statement around its transaction, and
 * __offsetDateTimeConverter turns the cutoff into the string compared with Event.startTime.
 */
package com.belvavo.android.core_data.db.event;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventSchoolDao_Impl extends EventSchoolDao {
  // Converts the archive cutoff into the string form that is bound into the deleteOlderThan query.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEventSchool;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventSchool;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventSchool;

  // One compiled DELETE is reused across calls, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public EventSchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventSchool = new EntityInsertionAdapter<EventSchool>(__db) {
      @Override
      protected String createQuery() {
        // Inserts that hit a conflict are skipped, so the insert methods report -1 for them.
        return "INSERT OR IGNORE INTO `EventSchool` (`eventId`,`schoolId`,`homeTeam`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventSchool value) {
        stmt.bindString(1, value.getEventId());
        stmt.bindLong(2, value.getSchoolId());
        // homeTeam is stored as 0/1
        final int _tmp;
        _tmp = value.getHomeTeam() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfEventSchool = new EntityDeletionOrUpdateAdapter<EventSchool>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `EventSchool` WHERE `eventId` = ? AND `schoolId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventSchool value) {
        stmt.bindString(1, value.getEventId());
        stmt.bindLong(2, value.getSchoolId());
      }
    };
    this.__updateAdapterOfEventSchool = new EntityDeletionOrUpdateAdapter<EventSchool>(__db) {
      @Override
      protected String createQuery() {
        // Only homeTeam can change, because SET and WHERE bind the same eventId and schoolId; OR
        // ABORT throws on a constraint failure.
        return "UPDATE OR ABORT `EventSchool` SET `eventId` = ?,`schoolId` = ?,`homeTeam` = ? WHERE `eventId` = ? AND `schoolId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventSchool value) {
        stmt.bindString(1, value.getEventId());
        stmt.bindLong(2, value.getSchoolId());
        final int _tmp;
        _tmp = value.getHomeTeam() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, value.getEventId());
        stmt.bindLong(5, value.getSchoolId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link whose eventId belongs to an Event with startTime strictly earlier
        // than the cutoff. An event starting exactly at the cutoff keeps its links, and links to
        // events absent from Event stay because the subquery never returns their ids.
        final String _query = "DELETE FROM EventSchool WHERE eventId IN (SELECT eventId FROM Event WHERE startTime < ?)";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteOlderThan(final OffsetDateTime archiveDate) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; the outer finally returns the statement to
    // the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    final String _tmp = __offsetDateTimeConverter.offsetDateTimeToString(archiveDate);
    _stmt.bindString(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of EventSchool rows removed, for example 0 when no event started
        // before archiveDate.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public void delete(final EventSchool school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on (eventId, schoolId) alone; homeTeam is ignored, and an absent row is not an
      // error.
      __deletionAdapterOfEventSchool.handle(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final EventSchool schools) {
    __db.assertNotSuspendingTransaction();
    long _result = 0;
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when OR IGNORE skipped a conflicting row.
      _result = __insertionAdapterOfEventSchool.insertAndReturnId(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void updateForUpsert(final EventSchool schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventSchool.handle(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base insert-or-update logic inside a single transaction
  @Override
  public void upsert(final EventSchool value) {
    // Writes the base upsert makes nest inside this transaction, so they commit or roll back as
    // one.
    __db.beginTransaction();
    try {
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends EventSchool> values) {
    __db.beginTransaction();
    try {
      super.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends EventSchool> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 for each skipped row, all within one transaction.
      List<Long> _result = __insertionAdapterOfEventSchool.insertAndReturnIdsList(schools);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends EventSchool> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element in turn; a throw from any one of them rolls back all of them.
      __updateAdapterOfEventSchool.handleMultiple(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
