/*
 * Writes and removes VodSchool rows (vodId, schoolId, homeTeam) through three Room statement
 * adapters built once in the constructor over the shared __db. Each public method wraps its
 * adapter call, or the superclass's upsert, in a transaction. The transaction is marked successful
 * only after the work returns and is ended in finally, so an exception rolls it back. Update and
 * delete locate rows by vodId and schoolId together.
 */
package com.belvavo.android.core_data.db.vod;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VodSchoolDao_Impl extends VodSchoolDao {
  private final RoomDatabase __db;

  // OR IGNORE skips a conflicting row rather than replacing it, so an existing match keeps its old
  // homeTeam value.
  private final EntityInsertionAdapter<VodSchool> __insertionAdapterOfVodSchool;

  private final EntityDeletionOrUpdateAdapter<VodSchool> __deletionAdapterOfVodSchool;

  private final EntityDeletionOrUpdateAdapter<VodSchool> __updateAdapterOfVodSchool;

  public VodSchoolDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodSchool = new EntityInsertionAdapter<VodSchool>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `VodSchool` (`vodId`,`schoolId`,`homeTeam`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VodSchool entity) {
        statement.bindString(1, entity.getVodId());
        statement.bindLong(2, entity.getSchoolId());
        // SQLite has no boolean column type, so the flag is bound as an integer: true becomes 1,
        // false becomes 0.
        final int _tmp = entity.getHomeTeam() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfVodSchool = new EntityDeletionOrUpdateAdapter<VodSchool>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only vodId and schoolId pick the row to remove; homeTeam is not bound and plays no part
        // in the match.
        return "DELETE FROM `VodSchool` WHERE `vodId` = ? AND `schoolId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VodSchool entity) {
        statement.bindString(1, entity.getVodId());
        statement.bindLong(2, entity.getSchoolId());
      }
    };
    this.__updateAdapterOfVodSchool = new EntityDeletionOrUpdateAdapter<VodSchool>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 4 and 5 receive the same key as 1 and 2, so the row is found by its own key
        // and the key is written back unchanged, leaving homeTeam as the value that can change. OR
        // ABORT makes a constraint failure throw.
        return "UPDATE OR ABORT `VodSchool` SET `vodId` = ?,`schoolId` = ?,`homeTeam` = ? WHERE `vodId` = ? AND `schoolId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VodSchool entity) {
        statement.bindString(1, entity.getVodId());
        statement.bindLong(2, entity.getSchoolId());
        final int _tmp = entity.getHomeTeam() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getVodId());
        statement.bindLong(5, entity.getSchoolId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(@NonNull final VodSchool entity) {
    // The suspending-transaction assertion runs before the blocking transaction opens, and
    // setTransactionSuccessful is reached only if handle returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVodSchool.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(@NonNull final VodSchool entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, which lets a caller see that
      // nothing was inserted.
      final long _result = __insertionAdapterOfVodSchool.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(@NonNull final VodSchool entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVodSchool.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final VodSchool obj) {
    // Unlike the other methods this skips the assertion and only wraps super.upsert, so any
    // transactions opened during that call nest inside this one and the whole upsert commits or
    // rolls back as a unit.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends VodSchool> obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(@NonNull final List<? extends VodSchool> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back one per entity in input order, with -1 for each entity that OR IGNORE
      // skipped.
      final List<Long> _result = __insertionAdapterOfVodSchool.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(@NonNull final List<? extends VodSchool> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated inside this one transaction, so a failure on any of them undoes
      // the earlier ones; the row count from handleMultiple is discarded.
      __updateAdapterOfVodSchool.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
