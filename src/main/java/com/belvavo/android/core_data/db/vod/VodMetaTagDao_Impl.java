/*
 * Keeps the VodMetaTag table, where each row joins a vodId string with a tag name string, through
 * three Room adapters built once in the constructor and shared by all calls. Every public method
 * runs one adapter inside a transaction on the shared database, marks success only after the
 * adapter returns, and ends the transaction in a finally block so a thrown exception rolls it
 * back. The upsert overrides delegate to the superclass's upsert inside one outer transaction, so
 * its inserts and updates commit or fail as one.
 */
package com.belvavo.android.core_data.db.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VodMetaTagDao_Impl extends VodMetaTagDao {
  /**
   * Shared database on which the adapters compile their statements and each method opens its
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one row for each entity, with OR IGNORE skipping any row that breaks a constraint
   * instead of throwing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVodMetaTag;

  /**
   * Removes the row matched by both vodId and name; an absent pair is not an error and removes
   * nothing.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVodMetaTag;

  /**
   * Sets both columns to the values it also matches on, so a found row is left with the same
   * contents; OR ABORT throws on a constraint failure.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVodMetaTag;

  public VodMetaTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodMetaTag = new EntityInsertionAdapter<VodMetaTag>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `VodMetaTag` (`vodId`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodMetaTag value) {
        // Binding order follows the column list in the query: vodId at position 1 and name at
        // position 2, both as text.
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getName());
      }
    };
    this.__deletionAdapterOfVodMetaTag = new EntityDeletionOrUpdateAdapter<VodMetaTag>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `VodMetaTag` WHERE `vodId` = ? AND `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodMetaTag value) {
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getName());
      }
    };
    this.__updateAdapterOfVodMetaTag = new EntityDeletionOrUpdateAdapter<VodMetaTag>(__db) {
      @Override
      protected String createQuery() {
        // The first two placeholders belong to SET and the last two to WHERE.
        return "UPDATE OR ABORT `VodMetaTag` SET `vodId` = ?,`name` = ? WHERE `vodId` = ? AND `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodMetaTag value) {
        // For vodId "x" and name "t" the statement receives "x", "t", "x", "t" in positions 1
        // through 4.
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getVodId());
        stmt.bindString(4, value.getName());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both fields bind directly as strings, so no converters are required.
    return Collections.emptyList();
  }

  @Override
  public void delete(final VodMetaTag oVodMetaTag) {
    // Raises an error when called within a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVodMetaTag.handle(oVodMetaTag);
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so it runs after a failure too; a transaction ended without being marked
      // successful is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final VodMetaTag oVodMetaTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Produces the new row id, or -1 when OR IGNORE dropped the row, for instance when the same
      // vodId and name pair is already stored under a unique key.
      long _result = __insertionAdapterOfVodMetaTag.insertAndReturnId(oVodMetaTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final VodMetaTag oVodMetaTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is not checked, so an entity with no matching row is silently
      // ignored.
      __updateAdapterOfVodMetaTag.handle(oVodMetaTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(VodMetaTag oVodMetaTag) {
    __db.beginTransaction();
    try {
      // Transactions opened by this class's methods during the superclass upsert nest inside this
      // one, so an inner failure causes the whole upsert to be rolled back.
      super.upsert(oVodMetaTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends VodMetaTag> oVodMetaTag) {
    __db.beginTransaction();
    try {
      super.upsert(oVodMetaTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends VodMetaTag> oVodMetaTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each input position gets its row id back, or -1 where the insert was ignored, keeping the
      // same order as the input.
      List<Long> _result = __insertionAdapterOfVodMetaTag.insertAndReturnIdsList(oVodMetaTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends VodMetaTag> oVodMetaTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to each entity in sequence on one compiled statement, all in this
      // transaction, so an exception partway through undoes the earlier updates.
      __updateAdapterOfVodMetaTag.handleMultiple(oVodMetaTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
