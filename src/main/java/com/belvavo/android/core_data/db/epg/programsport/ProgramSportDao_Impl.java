/*
 * Writes ProgramSport link rows through Room; each row pairs a program's epgId with a sportId. The
 * constructor prepares insert, delete and update adapters with fixed SQL and bind methods. Each
 * write method wraps one adapter call, or the base upsert, in a transaction on __db, so a failure
 * rolls back the whole call. Delete and update identify a row by its (epgId, sportId) pair.
 */
package com.belvavo.android.core_data.db.epg.programsport;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramSportDao_Impl extends ProgramSportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProgramSport;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgramSport;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgramSport;

  public ProgramSportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramSport = new EntityInsertionAdapter<ProgramSport>(__db) {
      @Override
      protected String createQuery() {
        // Inserts that hit a conflict are skipped rather than thrown, so the insert methods return
        // -1 for them instead of a row id.
        return "INSERT OR IGNORE INTO `ProgramSport` (`epgId`,`sportId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProgramSport value) {
        stmt.bindString(1, value.getEpgId());
        stmt.bindLong(2, value.getSportId());
      }
    };
    this.__deletionAdapterOfProgramSport = new EntityDeletionOrUpdateAdapter<ProgramSport>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ProgramSport` WHERE `epgId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProgramSport value) {
        stmt.bindString(1, value.getEpgId());
        stmt.bindLong(2, value.getSportId());
      }
    };
    this.__updateAdapterOfProgramSport = new EntityDeletionOrUpdateAdapter<ProgramSport>(__db) {
      @Override
      protected String createQuery() {
        // SET and WHERE receive the same two values, so a matched row is rewritten with its
        // current values and no column actually changes.
        return "UPDATE OR ABORT `ProgramSport` SET `epgId` = ?,`sportId` = ? WHERE `epgId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProgramSport value) {
        stmt.bindString(1, value.getEpgId());
        stmt.bindLong(2, value.getSportId());
        stmt.bindString(3, value.getEpgId());
        stmt.bindLong(4, value.getSportId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final ProgramSport sport) {
    // This is a blocking write, so it throws when called inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgramSport.handle(sport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final ProgramSport sports) {
    __db.assertNotSuspendingTransaction();
    long _result = 0;
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 if OR IGNORE skipped the row.
      _result = __insertionAdapterOfProgramSport.insertAndReturnId(sports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void updateForUpsert(final ProgramSport sports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProgramSport.handle(sports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base insert-or-update logic inside a single transaction
  @Override
  public void upsert(final ProgramSport value) {
    // The base upsert runs inside this transaction, so any writes it makes nest here and either
    // commit together or, on an exception, roll back together.
    __db.beginTransaction();
    try {
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ProgramSport> values) {
    __db.beginTransaction();
    try {
      super.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends ProgramSport> sports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input, in input order, with -1 for each skipped row.
      List<Long> _result = __insertionAdapterOfProgramSport.insertAndReturnIdsList(sports);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends ProgramSport> sports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated separately, but all of them share this one transaction.
      __updateAdapterOfProgramSport.handleMultiple(sports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
