/*
 * Stores links between a schoolId and a sportId in the SchoolSport table through three Room
 * statement adapters that the constructor builds once and every call then shares. Each public
 * method opens a transaction on the shared database, runs one adapter, marks the transaction
 * successful and ends it in a finally block, so an exception leaves the work rolled back. The
 * upsert overrides run the superclass's own upsert inside one outer transaction, so all the
 * statements it issues commit together.
 */
package com.belvavo.android.core_data.db.school;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SchoolSportDao_Impl extends SchoolSportDao {
  /**
   * The database that every adapter compiles its statements against and that every transaction is
   * opened on.
   */
  private final RoomDatabase __db;

  /**
   * Adds one row per entity; OR IGNORE makes a constraint conflict skip the row instead of
   * throwing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSchoolSport;

  /**
   * Removes only the row whose schoolId and sportId both equal the entity's; with no match nothing
   * is removed and no error is raised.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSchoolSport;

  /**
   * Matches on the same pair it writes, so a matched row gets its own values back; OR ABORT turns
   * a constraint failure into an exception for the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchoolSport;

  public SchoolSportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolSport = new EntityInsertionAdapter<SchoolSport>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `SchoolSport` (`schoolId`,`sportId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SchoolSport value) {
        // Placeholders are numbered from 1 in query order, so schoolId fills the first and sportId
        // the second, both as integers.
        stmt.bindLong(1, value.getSchoolId());
        stmt.bindLong(2, value.getSportId());
      }
    };
    this.__deletionAdapterOfSchoolSport = new EntityDeletionOrUpdateAdapter<SchoolSport>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SchoolSport` WHERE `schoolId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SchoolSport value) {
        stmt.bindLong(1, value.getSchoolId());
        stmt.bindLong(2, value.getSportId());
      }
    };
    this.__updateAdapterOfSchoolSport = new EntityDeletionOrUpdateAdapter<SchoolSport>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `SchoolSport` SET `schoolId` = ?,`sportId` = ? WHERE `schoolId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SchoolSport value) {
        // Positions 1 and 2 feed the SET clause and 3 and 4 the WHERE clause; for school 3 and
        // sport 7 this binds 3, 7, 3, 7.
        stmt.bindLong(1, value.getSchoolId());
        stmt.bindLong(2, value.getSportId());
        stmt.bindLong(3, value.getSchoolId());
        stmt.bindLong(4, value.getSportId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns bind directly as long values, so no type converter is needed.
    return Collections.emptyList();
  }

  @Override
  public void delete(final SchoolSport oSchoolSport) {
    // Fails fast if the call is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchoolSport.handle(oSchoolSport);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the adapter throws; if the success mark above was not reached, ending the
      // transaction rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final SchoolSport oSchoolSport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when OR IGNORE skipped the row, as when school 3 with sport 7
      // is inserted again under a unique key on the pair.
      long _result = __insertionAdapterOfSchoolSport.insertAndReturnId(oSchoolSport);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final SchoolSport oSchoolSport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is dropped, so a row that matched nothing goes
      // unnoticed.
      __updateAdapterOfSchoolSport.handle(oSchoolSport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(SchoolSport schoolSport) {
    // If the superclass upsert calls the transactional methods here, their transactions nest
    // inside this one, and an inner one ending without success makes the whole upsert roll back.
    __db.beginTransaction();
    try {
      super.upsert(schoolSport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends SchoolSport> schoolSports) {
    __db.beginTransaction();
    try {
      super.upsert(schoolSports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends SchoolSport> oSchoolSport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order with -1 wherever an insert was ignored; an empty list executes
      // nothing and yields an empty list.
      List<Long> _result = __insertionAdapterOfSchoolSport.insertAndReturnIdsList(oSchoolSport);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends SchoolSport> oSchoolSport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in list order on one compiled statement within this transaction, so a
      // failure on a later row also undoes the earlier ones.
      __updateAdapterOfSchoolSport.handleMultiple(oSchoolSport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
