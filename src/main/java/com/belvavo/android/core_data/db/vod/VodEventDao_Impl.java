/*
 * Records which eventId strings belong to which vodId strings in the VodEvent table, using Room
 * adapters for insert, delete and update that the constructor makes once and all calls reuse. Each
 * public method begins a transaction on the shared database, hands the entity or list to one
 * adapter, sets the transaction successful and ends it in a finally block, so an exception rolls
 * the change back. The upsert overrides run the superclass's upsert in one outer transaction so
 * every statement it makes commits as a unit.
 */
package com.belvavo.android.core_data.db.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VodEventDao_Impl extends VodEventDao {
  /**
   * The database that all three adapters compile their statements against and that each method's
   * transaction runs on.
   */
  private final RoomDatabase __db;

  /**
   * Adds a row for each entity; OR IGNORE makes a conflicting row be skipped instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVodEvent;

  /**
   * Deletes the row identified by both vodId and eventId; a pair that is not stored deletes
   * nothing.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVodEvent;

  /**
   * Finds the row by the same two values it sets, so a matched row keeps its contents; OR ABORT
   * makes a constraint failure throw.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVodEvent;

  public VodEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodEvent = new EntityInsertionAdapter<VodEvent>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `VodEvent` (`vodId`,`eventId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodEvent value) {
        // Both getters are bound as text, in the query's column order: vodId at 1, eventId at 2.
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getEventId());
      }
    };
    this.__deletionAdapterOfVodEvent = new EntityDeletionOrUpdateAdapter<VodEvent>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `VodEvent` WHERE `vodId` = ? AND `eventId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodEvent value) {
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getEventId());
      }
    };
    this.__updateAdapterOfVodEvent = new EntityDeletionOrUpdateAdapter<VodEvent>(__db) {
      @Override
      protected String createQuery() {
        // Four placeholders: two for the new values and two for the row to match.
        return "UPDATE OR ABORT `VodEvent` SET `vodId` = ?,`eventId` = ? WHERE `vodId` = ? AND `eventId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodEvent value) {
        // With vodId "v" and eventId "e", the bound values are "v", "e", "v", "e" at positions 1
        // to 4.
        stmt.bindString(1, value.getVodId());
        stmt.bindString(2, value.getEventId());
        stmt.bindString(3, value.getVodId());
        stmt.bindString(4, value.getEventId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No column needs conversion, since both bind directly as strings.
    return Collections.emptyList();
  }

  @Override
  public void delete(final VodEvent oVodEvent) {
    // Rejects the call when it is made within a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVodEvent.handle(oVodEvent);
      __db.setTransactionSuccessful();
    } finally {
      // Executes whether or not the adapter threw; a transaction ended without its success mark is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final VodEvent oVodEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when OR IGNORE skipped the row, such as a second insert of the
      // same pair under a unique key.
      long _result = __insertionAdapterOfVodEvent.insertAndReturnId(oVodEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final VodEvent oVodEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is thrown away, so no error shows when nothing matched.
      __updateAdapterOfVodEvent.handle(oVodEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(VodEvent oVodEvent) {
    __db.beginTransaction();
    try {
      // Transactional methods of this class called by the superclass upsert nest in this
      // transaction, and any inner one ending unsuccessfully makes the whole upsert roll back.
      super.upsert(oVodEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends VodEvent> oVodEvent) {
    __db.beginTransaction();
    try {
      super.upsert(oVodEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends VodEvent> oVodEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in the same order, with -1 at each ignored insert; an empty input
      // gives an empty result.
      List<Long> _result = __insertionAdapterOfVodEvent.insertAndReturnIdsList(oVodEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends VodEvent> oVodEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn with one compiled statement, and the single transaction
      // means a failure on any of them undoes them all.
      __updateAdapterOfVodEvent.handleMultiple(oVodEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
