/*
 * Writes and removes VodSport rows, each pairing a vodId string with a sportId number, through
 * insert, delete and update adapters built once over the shared __db. Every public method runs its
 * work inside a transaction that is marked successful only when the work returns and is ended in
 * finally, so a thrown exception rolls it back. Both delete and update find the row by vodId and
 * sportId together.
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
public final class VodSportDao_Impl extends VodSportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VodSport> __insertionAdapterOfVodSport;

  private final EntityDeletionOrUpdateAdapter<VodSport> __deletionAdapterOfVodSport;

  private final EntityDeletionOrUpdateAdapter<VodSport> __updateAdapterOfVodSport;

  public VodSportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodSport = new EntityInsertionAdapter<VodSport>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a conflicting row instead of failing, and insertAndReturnId then reports
        // -1 for it.
        return "INSERT OR IGNORE INTO `VodSport` (`vodId`,`sportId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VodSport entity) {
        statement.bindString(1, entity.getVodId());
        statement.bindLong(2, entity.getSportId());
      }
    };
    this.__deletionAdapterOfVodSport = new EntityDeletionOrUpdateAdapter<VodSport>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `VodSport` WHERE `vodId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VodSport entity) {
        statement.bindString(1, entity.getVodId());
        statement.bindLong(2, entity.getSportId());
      }
    };
    this.__updateAdapterOfVodSport = new EntityDeletionOrUpdateAdapter<VodSport>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row has no columns beyond vodId and sportId, and placeholders 3 and 4 repeat the
        // values of 1 and 2, so a matched row is written back with the same values. OR ABORT makes
        // a constraint failure throw.
        return "UPDATE OR ABORT `VodSport` SET `vodId` = ?,`sportId` = ? WHERE `vodId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VodSport entity) {
        statement.bindString(1, entity.getVodId());
        statement.bindLong(2, entity.getSportId());
        statement.bindString(3, entity.getVodId());
        statement.bindLong(4, entity.getSportId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(@NonNull final VodSport entity) {
    // The suspending-transaction check comes before the blocking transaction opens, so a call from
    // the wrong context fails before the database is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVodSport.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(@NonNull final VodSport entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfVodSport.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(@NonNull final VodSport entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVodSport.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final VodSport obj) {
    // No assertion here; transactions opened during super.upsert nest inside this one, so the
    // whole upsert commits or rolls back together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends VodSport> obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(@NonNull final List<? extends VodSport> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity, in input order; a skipped entity gives -1.
      final List<Long> _result = __insertionAdapterOfVodSport.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(@NonNull final List<? extends VodSport> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share this transaction, so one failure undoes the whole batch; the count
      // returned by handleMultiple is dropped.
      __updateAdapterOfVodSport.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
