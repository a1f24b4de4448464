/*
 * Keeps Pac12Provider rows in a Room database and maps each entity's 27 properties, in a fixed
 * order, to the columns of the Pac12Provider table. The constructor builds five statement helpers
 * that the later methods share: two full-row inserts that differ only in their conflict clause, a
 * delete keyed on adobeId, a full-row update keyed on adobeId, and a delete-all. Blocking writes
 * each run inside their own transaction, while insertAll is a suspend call run by Room's coroutine
 * support. Reads return a single nullable row, a suspend list of all rows, or a Flow that
 * re-queries whenever the table changes. Each read rebuilds entities by turning stored 0/1
 * integers back into booleans and SQL NULL back into null strings. The upsert overloads wrap the
 * inherited upsert in one transaction, next to insertForUpsert and updateForUpsert, which offer
 * ignore-on-conflict inserts and full-row updates.
 */
package com.belvavo.android.core_data.db.provider;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The adapter fields are declared with raw types, and the list upsert methods cast through raw
 * Collection and Iterable, so unchecked warnings would otherwise be reported across the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProviderDao_Impl extends ProviderDao {
  // Every statement, query and transaction in this class runs against this database, and every
  // adapter built in the constructor is bound to it.
  private final RoomDatabase __db;

  // Conflict-ignoring insert, used only by the insertForUpsert overloads: a row whose key already
  // exists is left as it is, and the reported row id for that entity is -1.
  private final EntityInsertionAdapter __insertionAdapterOfPac12Provider;

  // Conflict-replacing insert, used by insert and insertAll: an existing row that conflicts with
  // the new one is removed, so afterwards the stored row matches the entity in full.
  private final EntityInsertionAdapter __insertionAdapterOfPac12Provider_1;

  // Deletes by adobeId alone, so a row is removed even when its other columns differ from the
  // entity passed in.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPac12Provider;

  // Rewrites all 27 columns of the row whose adobeId matches the entity. This feeds both
  // updateForUpsert overloads.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPac12Provider;

  // A parameterless statement that is acquired and released around each deleteAll call, so one
  // compiled statement can serve repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helpers and stores the database, and no SQL runs here. Each helper pairs a
  // query string with a bind method, and the two must keep the same parameter positions.
  public ProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPac12Provider = new EntityInsertionAdapter<Pac12Provider>(__db) {
      // Fills the 27 placeholders of the ignore-on-conflict insert in the column order listed in
      // its query. A column added to the table must get the same position here, in the replace
      // insert, in the update, and in every reader's column lookup.
      @Override
      protected void bind(SupportSQLiteStatement statement, Pac12Provider entity) {
        // adobeId and displayName are bound with no null check, unlike the nullable text columns
        // below, so callers must give both a non-null value.
        statement.bindString(1, entity.getAdobeId());
        statement.bindString(2, entity.getDisplayName());
        // Booleans are stored as integers, 1 for true and 0 for false. For example, comingSoon =
        // true binds 1 at position 3, and the readers turn any non-zero value back into true.
        final int _tmp = entity.getComingSoon() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getVisible() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getPlaceholder() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // A null property is written as SQL NULL rather than as an empty string, and each reader
        // checks isNull before getString, so null comes back as null after a round trip.
        if (entity.getPlaceholderText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlaceholderText());
        }
        if (entity.getLogoIpad() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLogoIpad());
        }
        if (entity.getLogoIpadAlt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLogoIpadAlt());
        }
        if (entity.getLogoWeb() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoWeb());
        }
        if (entity.getLogoWebAlt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLogoWebAlt());
        }
        if (entity.getLogoDarkMode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogoDarkMode());
        }
        // This second block of four flags uses the same 1/0 encoding, at positions 12 to 15 and in
        // the column order of the query.
        final int _tmp_3 = entity.getIgnoreAuthz() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getTitleline() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.getUseChannelResourceIds() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.getUseMrss() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        if (entity.getMsoLinkWeb() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMsoLinkWeb());
        }
        if (entity.getMsoLinkIos() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMsoLinkIos());
        }
        if (entity.getMsoLinkAndroid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMsoLinkAndroid());
        }
        if (entity.getDeniedNetworks() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDeniedNetworks());
        }
        if (entity.getAuthzOverrideText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAuthzOverrideText());
        }
        // featuredMso sits among the text columns at position 21. Its index has to match the 21st
        // column in the query, not its place among the other flags.
        final int _tmp_7 = entity.getFeaturedMso() ? 1 : 0;
        statement.bindLong(21, _tmp_7);
        if (entity.getLogoFeaturedMso() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLogoFeaturedMso());
        }
        if (entity.getLogoSubscriptionMso() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLogoSubscriptionMso());
        }
        if (entity.getMsoLinkSubscription() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMsoLinkSubscription());
        }
        if (entity.getMsoImmediateSubscription() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMsoImmediateSubscription());
        }
        if (entity.getMsoSubscriptionCta() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMsoSubscriptionCta());
        }
        // The entity's order value goes to the column order_index, so its name here differs from
        // the property name. Readers look it up as "order_index", and both spellings must change
        // together.
        statement.bindLong(27, entity.getOrder());
      }

      // The 27 column names and 27 placeholders must stay equal in number and order to the
      // positions bound above.
      @Override
      protected String createQuery() {
        // With OR IGNORE, an insert that would break a uniqueness or key constraint is skipped
        // without an error. For example, inserting adobeId "x" when "x" already exists keeps the
        // old row and yields -1.
        return "INSERT OR IGNORE INTO `Pac12Provider` (`adobeId`,`displayName`,`comingSoon`,`visible`,`placeholder`,`placeholderText`,`logoIpad`,`logoIpadAlt`,`logoWeb`,`logoWebAlt`,`logoDarkMode`,`ignoreAuthz`,`titleline`,`useChannelResourceIds`,`useMrss`,`msoLinkWeb`,`msoLinkIos`,`msoLinkAndroid`,`deniedNetworks`,`authzOverrideText`,`featuredMso`,`logoFeaturedMso`,`logoSubscriptionMso`,`msoLinkSubscription`,`msoImmediateSubscription`,`msoSubscriptionCta`,`order_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same column mapping as the ignore adapter. Only the conflict clause in its query differs, so
    // insert and insertAll overwrite rows instead of skipping them.
    this.__insertionAdapterOfPac12Provider_1 = new EntityInsertionAdapter<Pac12Provider>(__db) {
      // Keep this bind in step with the ignore adapter's bind: the positions, the 1/0 encoding and
      // the null handling must all match, or the two inserts would store the same entity
      // differently.
      @Override
      protected void bind(SupportSQLiteStatement statement, Pac12Provider entity) {
        statement.bindString(1, entity.getAdobeId());
        statement.bindString(2, entity.getDisplayName());
        final int _tmp = entity.getComingSoon() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getVisible() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getPlaceholder() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getPlaceholderText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlaceholderText());
        }
        if (entity.getLogoIpad() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLogoIpad());
        }
        if (entity.getLogoIpadAlt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLogoIpadAlt());
        }
        if (entity.getLogoWeb() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoWeb());
        }
        if (entity.getLogoWebAlt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLogoWebAlt());
        }
        if (entity.getLogoDarkMode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogoDarkMode());
        }
        final int _tmp_3 = entity.getIgnoreAuthz() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getTitleline() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.getUseChannelResourceIds() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.getUseMrss() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        if (entity.getMsoLinkWeb() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMsoLinkWeb());
        }
        if (entity.getMsoLinkIos() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMsoLinkIos());
        }
        if (entity.getMsoLinkAndroid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMsoLinkAndroid());
        }
        if (entity.getDeniedNetworks() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDeniedNetworks());
        }
        if (entity.getAuthzOverrideText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAuthzOverrideText());
        }
        final int _tmp_7 = entity.getFeaturedMso() ? 1 : 0;
        statement.bindLong(21, _tmp_7);
        if (entity.getLogoFeaturedMso() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLogoFeaturedMso());
        }
        if (entity.getLogoSubscriptionMso() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLogoSubscriptionMso());
        }
        if (entity.getMsoLinkSubscription() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMsoLinkSubscription());
        }
        if (entity.getMsoImmediateSubscription() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMsoImmediateSubscription());
        }
        if (entity.getMsoSubscriptionCta() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMsoSubscriptionCta());
        }
        statement.bindLong(27, entity.getOrder());
      }

      // With OR REPLACE, a row that conflicts with the new one is deleted first and then the
      // entity is written. The id returned by insertAndReturnId belongs to the newly written row.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Pac12Provider` (`adobeId`,`displayName`,`comingSoon`,`visible`,`placeholder`,`placeholderText`,`logoIpad`,`logoIpadAlt`,`logoWeb`,`logoWebAlt`,`logoDarkMode`,`ignoreAuthz`,`titleline`,`useChannelResourceIds`,`useMrss`,`msoLinkWeb`,`msoLinkIos`,`msoLinkAndroid`,`deniedNetworks`,`authzOverrideText`,`featuredMso`,`logoFeaturedMso`,`logoSubscriptionMso`,`msoLinkSubscription`,`msoImmediateSubscription`,`msoSubscriptionCta`,`order_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Removes the row matching an entity's adobeId. It serves the delete method.
    this.__deletionAdapterOfPac12Provider = new EntityDeletionOrUpdateAdapter<Pac12Provider>(__db) {
      // Only the key is bound, so just adobeId needs to be set on the entity passed to delete.
      @Override
      protected void bind(SupportSQLiteStatement statement, Pac12Provider entity) {
        statement.bindString(1, entity.getAdobeId());
      }

      @Override
      protected String createQuery() {
        // When no row has this adobeId, nothing is deleted and no error is raised.
        return "DELETE FROM `Pac12Provider` WHERE `adobeId` = ?";
      }
    };
    // Full-row update with 28 parameters: 27 SET values followed by the WHERE key.
    this.__updateAdapterOfPac12Provider = new EntityDeletionOrUpdateAdapter<Pac12Provider>(__db) {
      // Positions 1 to 27 repeat the insert bind order exactly, because the SET list names the
      // columns in the same sequence as the inserts.
      @Override
      protected void bind(SupportSQLiteStatement statement, Pac12Provider entity) {
        statement.bindString(1, entity.getAdobeId());
        statement.bindString(2, entity.getDisplayName());
        final int _tmp = entity.getComingSoon() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getVisible() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getPlaceholder() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getPlaceholderText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlaceholderText());
        }
        if (entity.getLogoIpad() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLogoIpad());
        }
        if (entity.getLogoIpadAlt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLogoIpadAlt());
        }
        if (entity.getLogoWeb() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoWeb());
        }
        if (entity.getLogoWebAlt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLogoWebAlt());
        }
        if (entity.getLogoDarkMode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogoDarkMode());
        }
        final int _tmp_3 = entity.getIgnoreAuthz() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getTitleline() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.getUseChannelResourceIds() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.getUseMrss() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        if (entity.getMsoLinkWeb() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMsoLinkWeb());
        }
        if (entity.getMsoLinkIos() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMsoLinkIos());
        }
        if (entity.getMsoLinkAndroid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMsoLinkAndroid());
        }
        if (entity.getDeniedNetworks() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDeniedNetworks());
        }
        if (entity.getAuthzOverrideText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAuthzOverrideText());
        }
        final int _tmp_7 = entity.getFeaturedMso() ? 1 : 0;
        statement.bindLong(21, _tmp_7);
        if (entity.getLogoFeaturedMso() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLogoFeaturedMso());
        }
        if (entity.getLogoSubscriptionMso() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLogoSubscriptionMso());
        }
        if (entity.getMsoLinkSubscription() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMsoLinkSubscription());
        }
        if (entity.getMsoImmediateSubscription() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getMsoImmediateSubscription());
        }
        if (entity.getMsoSubscriptionCta() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMsoSubscriptionCta());
        }
        statement.bindLong(27, entity.getOrder());
        // Position 28 is the WHERE key. It carries the same adobeId as SET position 1, so the key
        // itself never changes, and an entity with no stored row changes zero rows.
        statement.bindString(28, entity.getAdobeId());
      }

      // The SET list and the WHERE clause must line up with the 28 positions bound above. One more
      // column in the table shifts the WHERE key to position 29.
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. The calling method
        // then skips setTransactionSuccessful, and its endTransaction rolls back.
        return "UPDATE OR ABORT `Pac12Provider` SET `adobeId` = ?,`displayName` = ?,`comingSoon` = ?,`visible` = ?,`placeholder` = ?,`placeholderText` = ?,`logoIpad` = ?,`logoIpadAlt` = ?,`logoWeb` = ?,`logoWebAlt` = ?,`logoDarkMode` = ?,`ignoreAuthz` = ?,`titleline` = ?,`useChannelResourceIds` = ?,`useMrss` = ?,`msoLinkWeb` = ?,`msoLinkIos` = ?,`msoLinkAndroid` = ?,`deniedNetworks` = ?,`authzOverrideText` = ?,`featuredMso` = ?,`logoFeaturedMso` = ?,`logoSubscriptionMso` = ?,`msoLinkSubscription` = ?,`msoImmediateSubscription` = ?,`msoSubscriptionCta` = ?,`order_index` = ? WHERE `adobeId` = ?";
      }
    };
    // The only statement without parameters, so each acquire can run it straight away with no
    // binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, it removes every row in the table, and on an already empty table
        // it succeeds with nothing deleted.
        final String _query = "DELETE FROM Pac12Provider";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps to a Java string, boolean stored as
  // an integer, or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Clears the table inside a transaction, acquiring the shared delete-all statement and releasing
  // it in nested finally blocks.
  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made from inside a coroutine transaction block.
    // The same guard opens most blocking methods below.
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released exactly once. The outer finally releases it even if
    // beginning or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded, so callers cannot tell an empty table from a
        // full one.
        _stmt.executeUpdateDelete();
        // Without this mark, endTransaction would roll the delete back, because a transaction that
        // ends unmarked is discarded.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so the next deleteAll can reuse it, so it must not be touched
      // after this.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up one provider by comparing the argument with the adobeId column. It returns the mapped
  // entity, or null when no row matches.
  @Override
  public Pac12Provider get(final String name) {
    final String _sql = "SELECT * FROM Pac12Provider WHERE adobeId = ?";
    // Takes a query object from Room's pool with one bind slot. It is returned to the pool in the
    // finally block at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind slot 1 is the single ? in the WHERE clause, so the argument is compared with adobeId
    // exactly as given.
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, so the caller blocks until the
    // cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before reading. A result lacking any of these
      // columns throws here instead of quietly reading the wrong column.
      final int _cursorIndexOfAdobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoon");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfPlaceholderText = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholderText");
      final int _cursorIndexOfLogoIpad = CursorUtil.getColumnIndexOrThrow(_cursor, "logoIpad");
      final int _cursorIndexOfLogoIpadAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "logoIpadAlt");
      final int _cursorIndexOfLogoWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "logoWeb");
      final int _cursorIndexOfLogoWebAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "logoWebAlt");
      final int _cursorIndexOfLogoDarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "logoDarkMode");
      final int _cursorIndexOfIgnoreAuthz = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreAuthz");
      final int _cursorIndexOfTitleline = CursorUtil.getColumnIndexOrThrow(_cursor, "titleline");
      final int _cursorIndexOfUseChannelResourceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "useChannelResourceIds");
      final int _cursorIndexOfUseMrss = CursorUtil.getColumnIndexOrThrow(_cursor, "useMrss");
      final int _cursorIndexOfMsoLinkWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkWeb");
      final int _cursorIndexOfMsoLinkIos = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkIos");
      final int _cursorIndexOfMsoLinkAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkAndroid");
      final int _cursorIndexOfDeniedNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "deniedNetworks");
      final int _cursorIndexOfAuthzOverrideText = CursorUtil.getColumnIndexOrThrow(_cursor, "authzOverrideText");
      final int _cursorIndexOfFeaturedMso = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredMso");
      final int _cursorIndexOfLogoFeaturedMso = CursorUtil.getColumnIndexOrThrow(_cursor, "logoFeaturedMso");
      final int _cursorIndexOfLogoSubscriptionMso = CursorUtil.getColumnIndexOrThrow(_cursor, "logoSubscriptionMso");
      final int _cursorIndexOfMsoLinkSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkSubscription");
      final int _cursorIndexOfMsoImmediateSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "msoImmediateSubscription");
      final int _cursorIndexOfMsoSubscriptionCta = CursorUtil.getColumnIndexOrThrow(_cursor, "msoSubscriptionCta");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final Pac12Provider _result;
      // Only the first row is mapped. If several rows matched, the rest would be ignored, and an
      // empty result skips to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpAdobeId;
        _tmpAdobeId = _cursor.getString(_cursorIndexOfAdobeId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final boolean _tmpComingSoon;
        final int _tmp;
        // The stored integer becomes a boolean by comparing with zero, so 1 reads as true and 0
        // reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfComingSoon);
        _tmpComingSoon = _tmp != 0;
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        final boolean _tmpPlaceholder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceholder);
        _tmpPlaceholder = _tmp_2 != 0;
        final String _tmpPlaceholderText;
        // Nullable columns are checked with isNull before reading, which keeps SQL NULL as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfPlaceholderText)) {
          _tmpPlaceholderText = null;
        } else {
          _tmpPlaceholderText = _cursor.getString(_cursorIndexOfPlaceholderText);
        }
        final String _tmpLogoIpad;
        if (_cursor.isNull(_cursorIndexOfLogoIpad)) {
          _tmpLogoIpad = null;
        } else {
          _tmpLogoIpad = _cursor.getString(_cursorIndexOfLogoIpad);
        }
        final String _tmpLogoIpadAlt;
        if (_cursor.isNull(_cursorIndexOfLogoIpadAlt)) {
          _tmpLogoIpadAlt = null;
        } else {
          _tmpLogoIpadAlt = _cursor.getString(_cursorIndexOfLogoIpadAlt);
        }
        final String _tmpLogoWeb;
        if (_cursor.isNull(_cursorIndexOfLogoWeb)) {
          _tmpLogoWeb = null;
        } else {
          _tmpLogoWeb = _cursor.getString(_cursorIndexOfLogoWeb);
        }
        final String _tmpLogoWebAlt;
        if (_cursor.isNull(_cursorIndexOfLogoWebAlt)) {
          _tmpLogoWebAlt = null;
        } else {
          _tmpLogoWebAlt = _cursor.getString(_cursorIndexOfLogoWebAlt);
        }
        final String _tmpLogoDarkMode;
        if (_cursor.isNull(_cursorIndexOfLogoDarkMode)) {
          _tmpLogoDarkMode = null;
        } else {
          _tmpLogoDarkMode = _cursor.getString(_cursorIndexOfLogoDarkMode);
        }
        final boolean _tmpIgnoreAuthz;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIgnoreAuthz);
        _tmpIgnoreAuthz = _tmp_3 != 0;
        final boolean _tmpTitleline;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTitleline);
        _tmpTitleline = _tmp_4 != 0;
        final boolean _tmpUseChannelResourceIds;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUseChannelResourceIds);
        _tmpUseChannelResourceIds = _tmp_5 != 0;
        final boolean _tmpUseMrss;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUseMrss);
        _tmpUseMrss = _tmp_6 != 0;
        final String _tmpMsoLinkWeb;
        if (_cursor.isNull(_cursorIndexOfMsoLinkWeb)) {
          _tmpMsoLinkWeb = null;
        } else {
          _tmpMsoLinkWeb = _cursor.getString(_cursorIndexOfMsoLinkWeb);
        }
        final String _tmpMsoLinkIos;
        if (_cursor.isNull(_cursorIndexOfMsoLinkIos)) {
          _tmpMsoLinkIos = null;
        } else {
          _tmpMsoLinkIos = _cursor.getString(_cursorIndexOfMsoLinkIos);
        }
        final String _tmpMsoLinkAndroid;
        if (_cursor.isNull(_cursorIndexOfMsoLinkAndroid)) {
          _tmpMsoLinkAndroid = null;
        } else {
          _tmpMsoLinkAndroid = _cursor.getString(_cursorIndexOfMsoLinkAndroid);
        }
        final String _tmpDeniedNetworks;
        if (_cursor.isNull(_cursorIndexOfDeniedNetworks)) {
          _tmpDeniedNetworks = null;
        } else {
          _tmpDeniedNetworks = _cursor.getString(_cursorIndexOfDeniedNetworks);
        }
        final String _tmpAuthzOverrideText;
        if (_cursor.isNull(_cursorIndexOfAuthzOverrideText)) {
          _tmpAuthzOverrideText = null;
        } else {
          _tmpAuthzOverrideText = _cursor.getString(_cursorIndexOfAuthzOverrideText);
        }
        final boolean _tmpFeaturedMso;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFeaturedMso);
        _tmpFeaturedMso = _tmp_7 != 0;
        final String _tmpLogoFeaturedMso;
        if (_cursor.isNull(_cursorIndexOfLogoFeaturedMso)) {
          _tmpLogoFeaturedMso = null;
        } else {
          _tmpLogoFeaturedMso = _cursor.getString(_cursorIndexOfLogoFeaturedMso);
        }
        final String _tmpLogoSubscriptionMso;
        if (_cursor.isNull(_cursorIndexOfLogoSubscriptionMso)) {
          _tmpLogoSubscriptionMso = null;
        } else {
          _tmpLogoSubscriptionMso = _cursor.getString(_cursorIndexOfLogoSubscriptionMso);
        }
        final String _tmpMsoLinkSubscription;
        if (_cursor.isNull(_cursorIndexOfMsoLinkSubscription)) {
          _tmpMsoLinkSubscription = null;
        } else {
          _tmpMsoLinkSubscription = _cursor.getString(_cursorIndexOfMsoLinkSubscription);
        }
        final String _tmpMsoImmediateSubscription;
        if (_cursor.isNull(_cursorIndexOfMsoImmediateSubscription)) {
          _tmpMsoImmediateSubscription = null;
        } else {
          _tmpMsoImmediateSubscription = _cursor.getString(_cursorIndexOfMsoImmediateSubscription);
        }
        final String _tmpMsoSubscriptionCta;
        if (_cursor.isNull(_cursorIndexOfMsoSubscriptionCta)) {
          _tmpMsoSubscriptionCta = null;
        } else {
          _tmpMsoSubscriptionCta = _cursor.getString(_cursorIndexOfMsoSubscriptionCta);
        }
        final int _tmpOrder;
        // order_index is read as an int and passed as the last constructor argument, matching
        // position 27 in the writers.
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        // The 27 arguments follow the Pac12Provider constructor's parameter order, which is the
        // same order the columns are bound in the writers.
        _result = new Pac12Provider(_tmpAdobeId,_tmpDisplayName,_tmpComingSoon,_tmpVisible,_tmpPlaceholder,_tmpPlaceholderText,_tmpLogoIpad,_tmpLogoIpadAlt,_tmpLogoWeb,_tmpLogoWebAlt,_tmpLogoDarkMode,_tmpIgnoreAuthz,_tmpTitleline,_tmpUseChannelResourceIds,_tmpUseMrss,_tmpMsoLinkWeb,_tmpMsoLinkIos,_tmpMsoLinkAndroid,_tmpDeniedNetworks,_tmpAuthzOverrideText,_tmpFeaturedMso,_tmpLogoFeaturedMso,_tmpLogoSubscriptionMso,_tmpMsoLinkSubscription,_tmpMsoImmediateSubscription,_tmpMsoSubscriptionCta,_tmpOrder);
      } else {
        // No matching row gives null, so callers of get must handle a missing provider.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws. After release
      // the query object belongs to the pool again.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend read of every row. Room runs the query off the caller and resumes the continuation
  // with the list, and the Object return type carries either that result or Kotlin's suspension
  // marker.
  @Override
  public Object getAll(final Continuation<? super List<Pac12Provider>> continuation) {
    final String _sql = "SELECT * FROM Pac12Provider";
    // Zero bind slots, because the statement has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room can use this signal to stop the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened around the read. Room runs the callable on
    // its executor and delivers the list through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Pac12Provider>>() {
      @Override
      public List<Pac12Provider> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoon");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
          final int _cursorIndexOfPlaceholderText = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholderText");
          final int _cursorIndexOfLogoIpad = CursorUtil.getColumnIndexOrThrow(_cursor, "logoIpad");
          final int _cursorIndexOfLogoIpadAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "logoIpadAlt");
          final int _cursorIndexOfLogoWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "logoWeb");
          final int _cursorIndexOfLogoWebAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "logoWebAlt");
          final int _cursorIndexOfLogoDarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "logoDarkMode");
          final int _cursorIndexOfIgnoreAuthz = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreAuthz");
          final int _cursorIndexOfTitleline = CursorUtil.getColumnIndexOrThrow(_cursor, "titleline");
          final int _cursorIndexOfUseChannelResourceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "useChannelResourceIds");
          final int _cursorIndexOfUseMrss = CursorUtil.getColumnIndexOrThrow(_cursor, "useMrss");
          final int _cursorIndexOfMsoLinkWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkWeb");
          final int _cursorIndexOfMsoLinkIos = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkIos");
          final int _cursorIndexOfMsoLinkAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkAndroid");
          final int _cursorIndexOfDeniedNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "deniedNetworks");
          final int _cursorIndexOfAuthzOverrideText = CursorUtil.getColumnIndexOrThrow(_cursor, "authzOverrideText");
          final int _cursorIndexOfFeaturedMso = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredMso");
          final int _cursorIndexOfLogoFeaturedMso = CursorUtil.getColumnIndexOrThrow(_cursor, "logoFeaturedMso");
          final int _cursorIndexOfLogoSubscriptionMso = CursorUtil.getColumnIndexOrThrow(_cursor, "logoSubscriptionMso");
          final int _cursorIndexOfMsoLinkSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkSubscription");
          final int _cursorIndexOfMsoImmediateSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "msoImmediateSubscription");
          final int _cursorIndexOfMsoSubscriptionCta = CursorUtil.getColumnIndexOrThrow(_cursor, "msoSubscriptionCta");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
          // Preallocated to the row count. An empty table yields an empty list, never null.
          final List<Pac12Provider> _result = new ArrayList<Pac12Provider>(_cursor.getCount());
          // Starting before the first row, each moveToNext visits every row once. With no ORDER
          // BY, the list follows whatever order SQLite returns, and order_index is only carried in
          // each entity.
          while (_cursor.moveToNext()) {
            final Pac12Provider _item;
            final String _tmpAdobeId;
            _tmpAdobeId = _cursor.getString(_cursorIndexOfAdobeId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final boolean _tmpComingSoon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComingSoon);
            _tmpComingSoon = _tmp != 0;
            final boolean _tmpVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_1 != 0;
            final boolean _tmpPlaceholder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceholder);
            _tmpPlaceholder = _tmp_2 != 0;
            final String _tmpPlaceholderText;
            if (_cursor.isNull(_cursorIndexOfPlaceholderText)) {
              _tmpPlaceholderText = null;
            } else {
              _tmpPlaceholderText = _cursor.getString(_cursorIndexOfPlaceholderText);
            }
            final String _tmpLogoIpad;
            if (_cursor.isNull(_cursorIndexOfLogoIpad)) {
              _tmpLogoIpad = null;
            } else {
              _tmpLogoIpad = _cursor.getString(_cursorIndexOfLogoIpad);
            }
            final String _tmpLogoIpadAlt;
            if (_cursor.isNull(_cursorIndexOfLogoIpadAlt)) {
              _tmpLogoIpadAlt = null;
            } else {
              _tmpLogoIpadAlt = _cursor.getString(_cursorIndexOfLogoIpadAlt);
            }
            final String _tmpLogoWeb;
            if (_cursor.isNull(_cursorIndexOfLogoWeb)) {
              _tmpLogoWeb = null;
            } else {
              _tmpLogoWeb = _cursor.getString(_cursorIndexOfLogoWeb);
            }
            final String _tmpLogoWebAlt;
            if (_cursor.isNull(_cursorIndexOfLogoWebAlt)) {
              _tmpLogoWebAlt = null;
            } else {
              _tmpLogoWebAlt = _cursor.getString(_cursorIndexOfLogoWebAlt);
            }
            final String _tmpLogoDarkMode;
            if (_cursor.isNull(_cursorIndexOfLogoDarkMode)) {
              _tmpLogoDarkMode = null;
            } else {
              _tmpLogoDarkMode = _cursor.getString(_cursorIndexOfLogoDarkMode);
            }
            final boolean _tmpIgnoreAuthz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIgnoreAuthz);
            _tmpIgnoreAuthz = _tmp_3 != 0;
            final boolean _tmpTitleline;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTitleline);
            _tmpTitleline = _tmp_4 != 0;
            final boolean _tmpUseChannelResourceIds;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseChannelResourceIds);
            _tmpUseChannelResourceIds = _tmp_5 != 0;
            final boolean _tmpUseMrss;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUseMrss);
            _tmpUseMrss = _tmp_6 != 0;
            final String _tmpMsoLinkWeb;
            if (_cursor.isNull(_cursorIndexOfMsoLinkWeb)) {
              _tmpMsoLinkWeb = null;
            } else {
              _tmpMsoLinkWeb = _cursor.getString(_cursorIndexOfMsoLinkWeb);
            }
            final String _tmpMsoLinkIos;
            if (_cursor.isNull(_cursorIndexOfMsoLinkIos)) {
              _tmpMsoLinkIos = null;
            } else {
              _tmpMsoLinkIos = _cursor.getString(_cursorIndexOfMsoLinkIos);
            }
            final String _tmpMsoLinkAndroid;
            if (_cursor.isNull(_cursorIndexOfMsoLinkAndroid)) {
              _tmpMsoLinkAndroid = null;
            } else {
              _tmpMsoLinkAndroid = _cursor.getString(_cursorIndexOfMsoLinkAndroid);
            }
            final String _tmpDeniedNetworks;
            if (_cursor.isNull(_cursorIndexOfDeniedNetworks)) {
              _tmpDeniedNetworks = null;
            } else {
              _tmpDeniedNetworks = _cursor.getString(_cursorIndexOfDeniedNetworks);
            }
            final String _tmpAuthzOverrideText;
            if (_cursor.isNull(_cursorIndexOfAuthzOverrideText)) {
              _tmpAuthzOverrideText = null;
            } else {
              _tmpAuthzOverrideText = _cursor.getString(_cursorIndexOfAuthzOverrideText);
            }
            final boolean _tmpFeaturedMso;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFeaturedMso);
            _tmpFeaturedMso = _tmp_7 != 0;
            final String _tmpLogoFeaturedMso;
            if (_cursor.isNull(_cursorIndexOfLogoFeaturedMso)) {
              _tmpLogoFeaturedMso = null;
            } else {
              _tmpLogoFeaturedMso = _cursor.getString(_cursorIndexOfLogoFeaturedMso);
            }
            final String _tmpLogoSubscriptionMso;
            if (_cursor.isNull(_cursorIndexOfLogoSubscriptionMso)) {
              _tmpLogoSubscriptionMso = null;
            } else {
              _tmpLogoSubscriptionMso = _cursor.getString(_cursorIndexOfLogoSubscriptionMso);
            }
            final String _tmpMsoLinkSubscription;
            if (_cursor.isNull(_cursorIndexOfMsoLinkSubscription)) {
              _tmpMsoLinkSubscription = null;
            } else {
              _tmpMsoLinkSubscription = _cursor.getString(_cursorIndexOfMsoLinkSubscription);
            }
            final String _tmpMsoImmediateSubscription;
            if (_cursor.isNull(_cursorIndexOfMsoImmediateSubscription)) {
              _tmpMsoImmediateSubscription = null;
            } else {
              _tmpMsoImmediateSubscription = _cursor.getString(_cursorIndexOfMsoImmediateSubscription);
            }
            final String _tmpMsoSubscriptionCta;
            if (_cursor.isNull(_cursorIndexOfMsoSubscriptionCta)) {
              _tmpMsoSubscriptionCta = null;
            } else {
              _tmpMsoSubscriptionCta = _cursor.getString(_cursorIndexOfMsoSubscriptionCta);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            // Built with the same 27-argument order as in get, so both readers must change
            // together when a column is added.
            _item = new Pac12Provider(_tmpAdobeId,_tmpDisplayName,_tmpComingSoon,_tmpVisible,_tmpPlaceholder,_tmpPlaceholderText,_tmpLogoIpad,_tmpLogoIpadAlt,_tmpLogoWeb,_tmpLogoWebAlt,_tmpLogoDarkMode,_tmpIgnoreAuthz,_tmpTitleline,_tmpUseChannelResourceIds,_tmpUseMrss,_tmpMsoLinkWeb,_tmpMsoLinkIos,_tmpMsoLinkAndroid,_tmpDeniedNetworks,_tmpAuthzOverrideText,_tmpFeaturedMso,_tmpLogoFeaturedMso,_tmpLogoSubscriptionMso,_tmpMsoLinkSubscription,_tmpMsoImmediateSubscription,_tmpMsoSubscriptionCta,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This read runs once, so both the cursor and the pooled query are released when it
          // finishes.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow of the visible providers. It emits a new list after each change to the
  // Pac12Provider table, for as long as it is collected.
  @Override
  public Flow<List<Pac12Provider>> getVisible() {
    // Matches only rows whose visible flag is stored as exactly 1, which is how the writers in
    // this class encode true.
    final String _sql = "SELECT * FROM Pac12Provider WHERE visible = 1";
    // One statement is shared by every re-run of this flow, so it is not released after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the table named in this array. Each committed write to Pac12Provider re-runs
    // the callable and emits the fresh list, and no transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Pac12Provider"}, new Callable<List<Pac12Provider>>() {
      @Override
      public List<Pac12Provider> call() throws Exception {
        // Each re-run opens a new cursor from the shared statement and closes it before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoon");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
          final int _cursorIndexOfPlaceholderText = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholderText");
          final int _cursorIndexOfLogoIpad = CursorUtil.getColumnIndexOrThrow(_cursor, "logoIpad");
          final int _cursorIndexOfLogoIpadAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "logoIpadAlt");
          final int _cursorIndexOfLogoWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "logoWeb");
          final int _cursorIndexOfLogoWebAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "logoWebAlt");
          final int _cursorIndexOfLogoDarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "logoDarkMode");
          final int _cursorIndexOfIgnoreAuthz = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreAuthz");
          final int _cursorIndexOfTitleline = CursorUtil.getColumnIndexOrThrow(_cursor, "titleline");
          final int _cursorIndexOfUseChannelResourceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "useChannelResourceIds");
          final int _cursorIndexOfUseMrss = CursorUtil.getColumnIndexOrThrow(_cursor, "useMrss");
          final int _cursorIndexOfMsoLinkWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkWeb");
          final int _cursorIndexOfMsoLinkIos = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkIos");
          final int _cursorIndexOfMsoLinkAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkAndroid");
          final int _cursorIndexOfDeniedNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "deniedNetworks");
          final int _cursorIndexOfAuthzOverrideText = CursorUtil.getColumnIndexOrThrow(_cursor, "authzOverrideText");
          final int _cursorIndexOfFeaturedMso = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredMso");
          final int _cursorIndexOfLogoFeaturedMso = CursorUtil.getColumnIndexOrThrow(_cursor, "logoFeaturedMso");
          final int _cursorIndexOfLogoSubscriptionMso = CursorUtil.getColumnIndexOrThrow(_cursor, "logoSubscriptionMso");
          final int _cursorIndexOfMsoLinkSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "msoLinkSubscription");
          final int _cursorIndexOfMsoImmediateSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "msoImmediateSubscription");
          final int _cursorIndexOfMsoSubscriptionCta = CursorUtil.getColumnIndexOrThrow(_cursor, "msoSubscriptionCta");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
          // When no provider is visible, the flow emits an empty list rather than nothing.
          final List<Pac12Provider> _result = new ArrayList<Pac12Provider>(_cursor.getCount());
          // Each row becomes one Pac12Provider, mapped exactly as in getAll, and the flag check
          // above already holds for every row read here.
          while (_cursor.moveToNext()) {
            final Pac12Provider _item;
            final String _tmpAdobeId;
            _tmpAdobeId = _cursor.getString(_cursorIndexOfAdobeId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final boolean _tmpComingSoon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComingSoon);
            _tmpComingSoon = _tmp != 0;
            final boolean _tmpVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_1 != 0;
            final boolean _tmpPlaceholder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceholder);
            _tmpPlaceholder = _tmp_2 != 0;
            final String _tmpPlaceholderText;
            if (_cursor.isNull(_cursorIndexOfPlaceholderText)) {
              _tmpPlaceholderText = null;
            } else {
              _tmpPlaceholderText = _cursor.getString(_cursorIndexOfPlaceholderText);
            }
            final String _tmpLogoIpad;
            if (_cursor.isNull(_cursorIndexOfLogoIpad)) {
              _tmpLogoIpad = null;
            } else {
              _tmpLogoIpad = _cursor.getString(_cursorIndexOfLogoIpad);
            }
            final String _tmpLogoIpadAlt;
            if (_cursor.isNull(_cursorIndexOfLogoIpadAlt)) {
              _tmpLogoIpadAlt = null;
            } else {
              _tmpLogoIpadAlt = _cursor.getString(_cursorIndexOfLogoIpadAlt);
            }
            final String _tmpLogoWeb;
            if (_cursor.isNull(_cursorIndexOfLogoWeb)) {
              _tmpLogoWeb = null;
            } else {
              _tmpLogoWeb = _cursor.getString(_cursorIndexOfLogoWeb);
            }
            final String _tmpLogoWebAlt;
            if (_cursor.isNull(_cursorIndexOfLogoWebAlt)) {
              _tmpLogoWebAlt = null;
            } else {
              _tmpLogoWebAlt = _cursor.getString(_cursorIndexOfLogoWebAlt);
            }
            final String _tmpLogoDarkMode;
            if (_cursor.isNull(_cursorIndexOfLogoDarkMode)) {
              _tmpLogoDarkMode = null;
            } else {
              _tmpLogoDarkMode = _cursor.getString(_cursorIndexOfLogoDarkMode);
            }
            final boolean _tmpIgnoreAuthz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIgnoreAuthz);
            _tmpIgnoreAuthz = _tmp_3 != 0;
            final boolean _tmpTitleline;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTitleline);
            _tmpTitleline = _tmp_4 != 0;
            final boolean _tmpUseChannelResourceIds;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseChannelResourceIds);
            _tmpUseChannelResourceIds = _tmp_5 != 0;
            final boolean _tmpUseMrss;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUseMrss);
            _tmpUseMrss = _tmp_6 != 0;
            final String _tmpMsoLinkWeb;
            if (_cursor.isNull(_cursorIndexOfMsoLinkWeb)) {
              _tmpMsoLinkWeb = null;
            } else {
              _tmpMsoLinkWeb = _cursor.getString(_cursorIndexOfMsoLinkWeb);
            }
            final String _tmpMsoLinkIos;
            if (_cursor.isNull(_cursorIndexOfMsoLinkIos)) {
              _tmpMsoLinkIos = null;
            } else {
              _tmpMsoLinkIos = _cursor.getString(_cursorIndexOfMsoLinkIos);
            }
            final String _tmpMsoLinkAndroid;
            if (_cursor.isNull(_cursorIndexOfMsoLinkAndroid)) {
              _tmpMsoLinkAndroid = null;
            } else {
              _tmpMsoLinkAndroid = _cursor.getString(_cursorIndexOfMsoLinkAndroid);
            }
            final String _tmpDeniedNetworks;
            if (_cursor.isNull(_cursorIndexOfDeniedNetworks)) {
              _tmpDeniedNetworks = null;
            } else {
              _tmpDeniedNetworks = _cursor.getString(_cursorIndexOfDeniedNetworks);
            }
            final String _tmpAuthzOverrideText;
            if (_cursor.isNull(_cursorIndexOfAuthzOverrideText)) {
              _tmpAuthzOverrideText = null;
            } else {
              _tmpAuthzOverrideText = _cursor.getString(_cursorIndexOfAuthzOverrideText);
            }
            final boolean _tmpFeaturedMso;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFeaturedMso);
            _tmpFeaturedMso = _tmp_7 != 0;
            final String _tmpLogoFeaturedMso;
            if (_cursor.isNull(_cursorIndexOfLogoFeaturedMso)) {
              _tmpLogoFeaturedMso = null;
            } else {
              _tmpLogoFeaturedMso = _cursor.getString(_cursorIndexOfLogoFeaturedMso);
            }
            final String _tmpLogoSubscriptionMso;
            if (_cursor.isNull(_cursorIndexOfLogoSubscriptionMso)) {
              _tmpLogoSubscriptionMso = null;
            } else {
              _tmpLogoSubscriptionMso = _cursor.getString(_cursorIndexOfLogoSubscriptionMso);
            }
            final String _tmpMsoLinkSubscription;
            if (_cursor.isNull(_cursorIndexOfMsoLinkSubscription)) {
              _tmpMsoLinkSubscription = null;
            } else {
              _tmpMsoLinkSubscription = _cursor.getString(_cursorIndexOfMsoLinkSubscription);
            }
            final String _tmpMsoImmediateSubscription;
            if (_cursor.isNull(_cursorIndexOfMsoImmediateSubscription)) {
              _tmpMsoImmediateSubscription = null;
            } else {
              _tmpMsoImmediateSubscription = _cursor.getString(_cursorIndexOfMsoImmediateSubscription);
            }
            final String _tmpMsoSubscriptionCta;
            if (_cursor.isNull(_cursorIndexOfMsoSubscriptionCta)) {
              _tmpMsoSubscriptionCta = null;
            } else {
              _tmpMsoSubscriptionCta = _cursor.getString(_cursorIndexOfMsoSubscriptionCta);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            // The constructor order matches the other readers, and the visible argument is always
            // true here because of the WHERE clause.
            _item = new Pac12Provider(_tmpAdobeId,_tmpDisplayName,_tmpComingSoon,_tmpVisible,_tmpPlaceholder,_tmpPlaceholderText,_tmpLogoIpad,_tmpLogoIpadAlt,_tmpLogoWeb,_tmpLogoWebAlt,_tmpLogoDarkMode,_tmpIgnoreAuthz,_tmpTitleline,_tmpUseChannelResourceIds,_tmpUseMrss,_tmpMsoLinkWeb,_tmpMsoLinkIos,_tmpMsoLinkAndroid,_tmpDeniedNetworks,_tmpAuthzOverrideText,_tmpFeaturedMso,_tmpLogoFeaturedMso,_tmpLogoSubscriptionMso,_tmpMsoLinkSubscription,_tmpMsoImmediateSubscription,_tmpMsoSubscriptionCta,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for later emissions of the
          // same flow.
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool only when this callable is
      // garbage-collected, so it lives as long as the flow object that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking insert that overwrites any conflicting row. It returns the row id of the row now
  // holding the entity.
  @Override
  public long insert(final Pac12Provider pac12Provider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter. For example, inserting "x" with a new displayName over an
      // existing "x" leaves one row "x" carrying the new name.
      final long _result = __insertionAdapterOfPac12Provider_1.insertAndReturnId(pac12Provider);
      // Marks success only after the insert returns. If it throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when marked successful and rolls back otherwise, in both cases releasing the
      // transaction.
      __db.endTransaction();
    }
  }

  // Suspend insert of a whole list using replace-on-conflict. All entries are written or, if any
  // one fails, none are.
  @Override
  public Object insertAll(final List<Pac12Provider> pac12Providers,
      final Continuation<? super Unit> continuation) {
    // The true argument has Room run the callable on its transaction executor. This makes the
    // explicit transaction below safe to open from a coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so a failure partway through rolls back the
        // entries already written.
        __db.beginTransaction();
        try {
          // Entries are written in list order with OR REPLACE, so a key repeated in the list keeps
          // its last entry. For example, two entries for "x" named A then B leave one row named B.
          __insertionAdapterOfPac12Provider_1.insert(pac12Providers);
          __db.setTransactionSuccessful();
          // The suspend function returns no value, which Kotlin represents as Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete matched on the entity's adobeId. A provider with no stored row leaves the
  // table unchanged.
  @Override
  public void delete(final Pac12Provider pac12Provider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key, runs the delete, and returns the affected count, which is discarded
      // here.
      __deletionAdapterOfPac12Provider.handle(pac12Provider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking insert that never overwrites. It returns the new row id, or -1 when a conflicting row
  // already existed and nothing was written.
  @Override
  public long insertForUpsert(final Pac12Provider pac12Provider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ignore adapter. For example, with "x" already stored, inserting "x" returns -1
      // and the stored row keeps its old values.
      final long _result = __insertionAdapterOfPac12Provider.insertAndReturnId(pac12Provider);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking full-row update of the row sharing this entity's adobeId. An entity with no stored
  // row changes nothing.
  @Override
  public void updateForUpsert(final Pac12Provider pac12Provider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If OR ABORT throws, setTransactionSuccessful is skipped and endTransaction rolls back. The
      // affected count from handle is discarded.
      __updateAdapterOfPac12Provider.handle(pac12Provider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited single-entity upsert inside one transaction, so everything it writes
  // commits together or not at all.
  @Override
  public void upsert(final Pac12Provider entity) {
    // Any transaction the inherited method opens through this database nests inside this one. The
    // writes become permanent only when this outer transaction ends successfully.
    __db.beginTransaction();
    try {
      // Calls the superclass implementation, whose logic decides which writes happen. This method
      // only adds the transaction around it.
      super.upsert(entity);
      // Reached only when the inherited method returns normally. An exception leaves the
      // transaction unmarked, and endTransaction undoes every write made inside it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert: one transaction spans every entity the inherited method handles, so a
  // failure on any entry rolls back them all.
  @Override
  public void upsert(final List<? extends Pac12Provider> entities) {
    __db.beginTransaction();
    try {
      // The inherited list method runs entirely within the transaction opened just above, and the
      // commit happens only after it returns.
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the ignore-on-conflict insert. It returns one id per input, in input order, all
  // inside a single transaction.
  @Override
  public List<Long> insertForUpsert(final List<? extends Pac12Provider> pac12Provider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The raw cast only satisfies the raw adapter type. Each entry gets its own result, so
      // inserting [new "a", existing "b"] yields [row id of "a", -1].
      final List<Long> _result = __insertionAdapterOfPac12Provider.insertAndReturnIdsList((Collection<Object>) (Collection) pac12Provider);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the full-row update. Every entity is updated by its own adobeId inside one
  // transaction.
  @Override
  public void updateForUpsert(final List<? extends Pac12Provider> pac12Provider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity, in order, and the raw Iterable cast
      // matches the raw adapter field. The affected counts are not returned.
      __updateAdapterOfPac12Provider.handleMultiple((Iterable) pac12Provider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
