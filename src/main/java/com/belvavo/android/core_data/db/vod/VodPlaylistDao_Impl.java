/*
 * Links vodId strings to numeric playlistId values in the VodPlaylist table, using Room adapters
 * for insert, delete and update that the constructor builds once and every method shares. Each
 * public method performs its adapter call inside a transaction on the shared database and ends
 * that transaction in a finally block, committing only if the call returned without throwing. The
 * upsert overrides call the superclass's upsert within one outer transaction so the statements it
 * issues form a single atomic change.
 */
package com.belvavo.android.core_data.db.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VodPlaylistDao_Impl extends VodPlaylistDao {
  /**
   * The database the adapters are compiled against and that all transactions below begin and end
   * on.
   */
  private final RoomDatabase __db;

  /**
   * Adds a row per entity; OR IGNORE quietly skips a row that conflicts with a constraint.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVodPlaylist;

  /**
   * Deletes by the vodId and playlistId pair; a pair that is not stored deletes nothing and raises
   * no error.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVodPlaylist;

  /**
   * Sets the pair to the same values it matches on, so a found row keeps its contents; OR ABORT
   * throws if a constraint fails.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVodPlaylist;

  public VodPlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodPlaylist = new EntityInsertionAdapter<VodPlaylist>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `VodPlaylist` (`vodId`,`playlistId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodPlaylist value) {
        // Mixed types: vodId is bound as text at 1 and playlistId as an integer at 2.
        stmt.bindString(1, value.getVodId());
        stmt.bindLong(2, value.getPlaylistId());
      }
    };
    this.__deletionAdapterOfVodPlaylist = new EntityDeletionOrUpdateAdapter<VodPlaylist>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `VodPlaylist` WHERE `vodId` = ? AND `playlistId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodPlaylist value) {
        stmt.bindString(1, value.getVodId());
        stmt.bindLong(2, value.getPlaylistId());
      }
    };
    this.__updateAdapterOfVodPlaylist = new EntityDeletionOrUpdateAdapter<VodPlaylist>(__db) {
      @Override
      protected String createQuery() {
        // SET takes placeholders 1 and 2 and WHERE takes 3 and 4.
        return "UPDATE OR ABORT `VodPlaylist` SET `vodId` = ?,`playlistId` = ? WHERE `vodId` = ? AND `playlistId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VodPlaylist value) {
        // For vodId "p" and playlistId 12, positions 1 to 4 hold "p", 12, "p", 12.
        stmt.bindString(1, value.getVodId());
        stmt.bindLong(2, value.getPlaylistId());
        stmt.bindString(3, value.getVodId());
        stmt.bindLong(4, value.getPlaylistId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // The string and long columns both bind without conversion, so no converters are listed.
    return Collections.emptyList();
  }

  @Override
  public void delete(final VodPlaylist oVodPlaylist) {
    // Throws when the call happens inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVodPlaylist.handle(oVodPlaylist);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if the delete threw; without the success mark the transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final VodPlaylist oVodPlaylist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, as when vodId "p" with
      // playlist 12 is inserted twice under a unique key.
      long _result = __insertionAdapterOfVodPlaylist.insertAndReturnId(oVodPlaylist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final VodPlaylist oVodPlaylist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so an unmatched entity causes no error.
      __updateAdapterOfVodPlaylist.handle(oVodPlaylist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(VodPlaylist oVodPlaylist) {
    __db.beginTransaction();
    try {
      // Transactions opened by this class's methods during the superclass upsert join this one, so
      // an inner one that ends unsuccessfully rolls back the whole upsert.
      super.upsert(oVodPlaylist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends VodPlaylist> oVodPlaylist) {
    __db.beginTransaction();
    try {
      super.upsert(oVodPlaylist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends VodPlaylist> oVodPlaylist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids follow input order, with -1 at each ignored entity; an empty list yields an empty
      // result.
      List<Long> _result = __insertionAdapterOfVodPlaylist.insertAndReturnIdsList(oVodPlaylist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends VodPlaylist> oVodPlaylist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the entities one by one with a single compiled statement inside this transaction,
      // so a failure on any entity rolls back all of them.
      __updateAdapterOfVodPlaylist.handleMultiple(oVodPlaylist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
