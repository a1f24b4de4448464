/*
 * Maintains the VodContentType table, where each row ties a vodId string to a type string, through
 * insert, delete and update adapters that the constructor creates once and all calls share. Every
 * public method wraps one adapter call in a transaction on the shared database and ends that
 * transaction in a finally block, so a failure never leaves a partial change committed. The two
 * upsert overrides run the superclass's upsert inside a single outer transaction, so whatever
 * inserts and updates it makes land or fail together.
 */
package com.belvavo.android.core_data.db.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VodContentTypeDao_Impl extends VodContentTypeDao {
  /**
   * The database every adapter below is bound to and every transaction is begun and ended on.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one row per entity; OR IGNORE skips a row that breaks a constraint rather than raising
   * an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVodContentType;

  /**
   * Deletes by the full vodId and type pair; an entity with no matching row deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVodContentType;

  /**
   * Writes both columns back to the row found by those same two values, so a match keeps its
   * values; a constraint failure aborts the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVodContentType;

  public VodContentTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodContentType = new EntityInsertionAdapter<VodContentType>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the binding order in bind below: vodId first, then type.
        return "INSERT OR IGNORE INTO `VodContentType` (`vodId`,`type`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodContentType value) {
        // Both values are bound as text through bindString.
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getType());
      }
    };
    this.__deletionAdapterOfVodContentType = new EntityDeletionOrUpdateAdapter<VodContentType>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `VodContentType` WHERE `vodId` = ? AND `type` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodContentType value) {
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getType());
      }
    };
    this.__updateAdapterOfVodContentType = new EntityDeletionOrUpdateAdapter<VodContentType>(__db) {
      @Override
      protected String createQuery() {
        // The SET clause takes positions 1 and 2 and the WHERE clause 3 and 4, so the same two
        // getters are bound twice.
        return "UPDATE OR ABORT `VodContentType` SET `vodId` = ?,`type` = ? WHERE `vodId` = ? AND `type` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodContentType value) {
        // For vodId "a" and type "b", positions 1 to 4 receive "a", "b", "a", "b".
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getType());
        stmt.bindString(3, value.getVodId());
        stmt.bindString(4, value.getType());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns bind straight from Java strings, so the list of converters is empty.
    return Collections.emptyList();
  }

  @Override
  public void delete(final VodContentType oVodContentType) {
    // Throws if the caller is already inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVodContentType.handle(oVodContentType);
      __db.setTransactionSuccessful();
    } finally {
      // Because it sits in finally, it runs even when the adapter throws; without the success mark
      // the work is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final VodContentType oVodContentType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id, or -1 if OR IGNORE dropped the row because the pair was
      // already stored under a uniqueness constraint.
      long _result = __insertionAdapterOfVodContentType.insertAndReturnId(oVodContentType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final VodContentType oVodContentType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is ignored, so updating an entity with no stored row is silent.
      __updateAdapterOfVodContentType.handle(oVodContentType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(VodContentType oVodContentType) {
    // Any transactional methods of this class that the superclass upsert calls join this outer
    // transaction, so one failing step rolls back the whole upsert.
    __db.beginTransaction();
    try {
      super.upsert(oVodContentType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends VodContentType> oVodContentType) {
    __db.beginTransaction();
    try {
      super.upsert(oVodContentType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends VodContentType> oVodContentType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list lines up with the input: each position holds that entity's row id, or -1
      // where the insert was ignored.
      List<Long> _result = __insertionAdapterOfVodContentType.insertAndReturnIdsList(oVodContentType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends VodContentType> oVodContentType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single update statement once per entity, in order, inside this one transaction,
      // so one exception undoes every earlier row in the list.
      __updateAdapterOfVodContentType.handleMultiple(oVodContentType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
