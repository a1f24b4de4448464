/*
 * Stores Network records in a SQLite table through Room and turns each row back into a Network
 * object with fifteen fields. Writes go through four statement adapters built once in the
 * constructor: a replace-on-conflict insert used by insert and insertAll, an ignore-on-conflict
 * insert and an id-keyed update used by the upsert helpers, and an id-keyed delete. Reads come in
 * three shapes: Flows that re-run their query whenever the Network table changes, suspending
 * one-shot queries run through CoroutinesRoom.execute, and one blocking list query. Every adapter
 * and read shares one RoomDatabase and the same two converter instances, which turn the images and
 * daiProperties columns to and from text. Every write method wraps its adapter call in a
 * transaction that is marked successful only if that call returns without throwing.
 */
package com.belvavo.android.core_data.db.network;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;
import com.belvavo.android.core_data.network.models.dai.AppDaiPropertiesListTypeConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract NetworkDao against the RoomDatabase handed to the constructor. Each
 * query method acquires a RoomSQLiteQuery, binds its arguments, runs it and maps the cursor column
 * by column into Network objects. Each write method delegates to one of the four adapter fields
 * inside a transaction. The column list, the bind positions and the read mapping appear several
 * times over, so a schema change has to be applied in all of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkDao_Impl extends NetworkDao {
  // The database that every adapter, query and transaction in this class runs against. It is also
  // the source of the beginTransaction, setTransactionSuccessful and endTransaction calls that
  // bracket each write.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR IGNORE. A row that would break a uniqueness constraint, such as
  // an id already present, is skipped and the existing row is left as it was. Only the
  // insertForUpsert methods use it, and for a skipped row the returned id is -1.
  private final EntityInsertionAdapter<Network> __insertionAdapterOfNetwork;

  // Insert adapter using INSERT OR REPLACE, used by insert and insertAll. On a conflict SQLite
  // removes the clashing row and writes the new one, so every column takes the passed entity's
  // values, nulls included.
  private final EntityInsertionAdapter<Network> __insertionAdapterOfNetwork_1;

  // Delete adapter whose statement matches on id alone. All other fields of the entity passed to
  // delete are ignored when choosing the row.
  private final EntityDeletionOrUpdateAdapter<Network> __deletionAdapterOfNetwork;

  // Update adapter that rewrites all fifteen columns of the row whose id equals the entity's id.
  // It is used by both updateForUpsert overloads.
  private final EntityDeletionOrUpdateAdapter<Network> __updateAdapterOfNetwork;

  // Created once per DAO instance and shared by all three bind methods and every read. It converts
  // the Images value to the text stored in the images column and back.
  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  // Created once per DAO instance and shared by the same binds and reads. It converts the
  // daiProperties list to the single string stored in its column and back.
  private final AppDaiPropertiesListTypeConverter __appDaiPropertiesListTypeConverter = new AppDaiPropertiesListTypeConverter();

  // Builds the four adapters against the given database. Each adapter takes its SQL from
  // createQuery and its values from bind, and uses the same pair on every call. All of them are
  // ready before any DAO method can run.
  public NetworkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind the ignore-on-conflict insert. Its bind body matches the replace adapter's
    // line for line.
    this.__insertionAdapterOfNetwork = new EntityInsertionAdapter<Network>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fifteen column names fix the meaning of placeholders 1 through 15. The bind method
        // below must fill them in exactly this order; swapping one without the other would put
        // values into the wrong columns.
        return "INSERT OR IGNORE INTO `Network` (`id`,`name`,`weight`,`abbr`,`trackId`,`embedCode`,`url`,`channelResourceId`,`typeString`,`locked`,`isPac12`,`manifestUrl`,`images`,`useDaiParams`,`daiProperties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Network entity) {
        // id is a primitive int, so it is always bound and never NULL. It is widened to long
        // because SQLite binds integers only as long.
        stmt.bindLong(1, (long) entity.getId());
        // Every nullable text field takes this branch shape. A null field binds SQL NULL, because
        // bindString rejects a null value.
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        // weight is a boxed Integer. It is unboxed only after the null check, which avoids a
        // NullPointerException for an absent weight.
        if (entity.getWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, (long) entity.getWeight());
        }
        if (entity.getAbbr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAbbr());
        }
        if (entity.getTrackId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTrackId());
        }
        if (entity.getEmbedCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEmbedCode());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUrl());
        }
        if (entity.getChannelResourceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getChannelResourceId());
        }
        if (entity.getTypeString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTypeString());
        }
        // A nullable Boolean is stored as an integer with three states: null binds NULL, true
        // binds 1 and false binds 0. For example, locked = false stores 0, and reads map it back
        // to false.
        final Integer _tmp = entity.getLocked() == null ? null : (entity.getLocked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // isPac12 uses the same three-state encoding as locked: null, 1 or 0.
        final Integer _tmp_1 = entity.isPac12() == null ? null : (entity.isPac12() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (entity.getManifestUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getManifestUrl());
        }
        // The check is on the converter's output rather than on getImages. Whatever string, or
        // null, the converter returns for the entity's Images decides what lands in column 13.
        final String _tmp_2 = __imagesTypeConverter.imagesToString(entity.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // useDaiParams is a primitive boolean, so column 14 always receives 1 or 0 and never NULL.
        final int _tmp_3 = entity.getUseDaiParams() ? 1 : 0;
        stmt.bindLong(14, (long) _tmp_3);
        // The daiProperties list is flattened by the converter into one string. A null result from
        // the converter binds NULL at position 15.
        final String _tmp_4 = __appDaiPropertiesListTypeConverter.toStringList(entity.getDaiProperties());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
      }
    };
    // Adapter behind insert and insertAll. Apart from the conflict clause, both its SQL and its
    // bind match the ignore adapter, so any column change must be made in both.
    this.__insertionAdapterOfNetwork_1 = new EntityInsertionAdapter<Network>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row that conflicts with the new one before inserting it.
        // Re-inserting id 5 therefore leaves exactly one row with id 5, holding the latest values.
        return "INSERT OR REPLACE INTO `Network` (`id`,`name`,`weight`,`abbr`,`trackId`,`embedCode`,`url`,`channelResourceId`,`typeString`,`locked`,`isPac12`,`manifestUrl`,`images`,`useDaiParams`,`daiProperties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Network entity) {
        // Position 1 is the id. Together with the conflict clause above, it decides which existing
        // row, if any, gets replaced.
        stmt.bindLong(1, (long) entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, (long) entity.getWeight());
        }
        if (entity.getAbbr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAbbr());
        }
        if (entity.getTrackId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTrackId());
        }
        if (entity.getEmbedCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEmbedCode());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUrl());
        }
        if (entity.getChannelResourceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getChannelResourceId());
        }
        if (entity.getTypeString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTypeString());
        }
        // locked is encoded with the same null / 1 / 0 scheme as the ignore adapter, so rows
        // written by either adapter read back identically.
        final Integer _tmp = entity.getLocked() == null ? null : (entity.getLocked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Integer _tmp_1 = entity.isPac12() == null ? null : (entity.isPac12() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (entity.getManifestUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getManifestUrl());
        }
        // The shared images converter produces the stored text here as well, so both insert paths
        // write images in the same format.
        final String _tmp_2 = __imagesTypeConverter.imagesToString(entity.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // The non-null flag becomes 1 or 0, exactly as in the other two binds.
        final int _tmp_3 = entity.getUseDaiParams() ? 1 : 0;
        stmt.bindLong(14, (long) _tmp_3);
        final String _tmp_4 = __appDaiPropertiesListTypeConverter.toStringList(entity.getDaiProperties());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
      }
    };
    // Adapter behind delete. It uses only the entity's id.
    this.__deletionAdapterOfNetwork = new EntityDeletionOrUpdateAdapter<Network>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A single placeholder. Deleting an id that is not in the table changes zero rows and
        // raises no error.
        return "DELETE FROM `Network` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Network entity) {
        // The only value bound; every other field of the entity is left unread.
        stmt.bindLong(1, (long) entity.getId());
      }
    };
    // Adapter behind the updateForUpsert methods. It binds sixteen values: fifteen for SET and one
    // for WHERE.
    this.__updateAdapterOfNetwork = new EntityDeletionOrUpdateAdapter<Network>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw. The exception skips
        // setTransactionSuccessful in the calling method, so its transaction rolls back. SET
        // includes id, but it is set to the same value that WHERE matches, so the row keeps its
        // key.
        return "UPDATE OR ABORT `Network` SET `id` = ?,`name` = ?,`weight` = ?,`abbr` = ?,`trackId` = ?,`embedCode` = ?,`url` = ?,`channelResourceId` = ?,`typeString` = ?,`locked` = ?,`isPac12` = ?,`manifestUrl` = ?,`images` = ?,`useDaiParams` = ?,`daiProperties` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Network entity) {
        // Position 1 is the new value for the id column in SET.
        stmt.bindLong(1, (long) entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, (long) entity.getWeight());
        }
        if (entity.getAbbr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAbbr());
        }
        if (entity.getTrackId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTrackId());
        }
        if (entity.getEmbedCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEmbedCode());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUrl());
        }
        if (entity.getChannelResourceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getChannelResourceId());
        }
        if (entity.getTypeString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTypeString());
        }
        // Same tri-state encoding as in the inserts. Updating locked to null stores NULL, and
        // reads then yield null rather than false.
        final Integer _tmp = entity.getLocked() == null ? null : (entity.getLocked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Integer _tmp_1 = entity.isPac12() == null ? null : (entity.isPac12() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (entity.getManifestUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getManifestUrl());
        }
        final String _tmp_2 = __imagesTypeConverter.imagesToString(entity.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // useDaiParams is overwritten with 1 or 0 on every update; a primitive field has no way to
        // leave it unchanged.
        final int _tmp_3 = entity.getUseDaiParams() ? 1 : 0;
        stmt.bindLong(14, (long) _tmp_3);
        final String _tmp_4 = __appDaiPropertiesListTypeConverter.toStringList(entity.getDaiProperties());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // Position 16 fills the WHERE clause with the same id as position 1. For an entity with id
        // 7, both placeholders receive 7, and the statement touches only row 7 or none.
        stmt.bindLong(16, (long) entity.getId());
      }
    };
  }

  // Returns no converter classes for outside supply. The two converters this class uses are built
  // directly as fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Emits the full table as a list, and emits again each time Room reports that the Network table
  // has changed. The query and its statement are set up once, and the Callable below re-runs on
  // every emission.
  @Override
  @NonNull
  public Flow<List<Network>> getAll() {
    // There is no ORDER BY, so list order is whatever SQLite returns and callers should not rely
    // on it.
    final String _sql = "SELECT * FROM Network";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations trigger a re-query; here, any write to
    // Network. The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Network"}, new Callable<List<Network>>() {
      @Override
      @NonNull
      public List<Network> call() throws Exception {
        // The same prepared statement is executed on each run, with no cancellation signal and no
        // cursor copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so the mapping
          // does not depend on the column order of SELECT *. A missing column throws here before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embedCode");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfChannelResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelResourceId");
          final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfIsPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPac12");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUseDaiParams = CursorUtil.getColumnIndexOrThrow(_cursor, "useDaiParams");
          final int _cursorIndexOfDaiProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "daiProperties");
          // The list is sized to the cursor's row count, so filling it needs no regrowth.
          final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Network _item;
            final int _tmpId;
            // id is read without a null check because the field is a primitive int.
            _tmpId = (int) _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable column is tested with isNull before reading. A NULL therefore becomes
            // null instead of an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpWeight;
            // weight follows the same pattern: NULL becomes null, and any stored number becomes a
            // boxed Integer.
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = (int) _cursor.getInt(_cursorIndexOfWeight);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final String _tmpEmbedCode;
            if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
              _tmpEmbedCode = null;
            } else {
              _tmpEmbedCode = _cursor.getString(_cursorIndexOfEmbedCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpChannelResourceId;
            if (_cursor.isNull(_cursorIndexOfChannelResourceId)) {
              _tmpChannelResourceId = null;
            } else {
              _tmpChannelResourceId = _cursor.getString(_cursorIndexOfChannelResourceId);
            }
            final String _tmpTypeString;
            if (_cursor.isNull(_cursorIndexOfTypeString)) {
              _tmpTypeString = null;
            } else {
              _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            }
            // The stored integer is first read as a nullable Integer, then turned into a
            // three-state Boolean.
            final Boolean _tmpLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp = null;
            } else {
              _tmp = (int) _cursor.getInt(_cursorIndexOfLocked);
            }
            // NULL becomes null, 0 becomes false, and any other integer becomes true. For example,
            // a stored 2 reads as true.
            _tmpLocked = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) _cursor.getInt(_cursorIndexOfIsPac12);
            }
            _tmpIsPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            // The converter is called even when the column was NULL. It then receives null and
            // decides what Images value to produce.
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final boolean _tmpUseDaiParams;
            final int _tmp_3;
            // useDaiParams is read without an isNull check because the field is a primitive
            // boolean. A stored 1 gives true and 0 gives false.
            _tmp_3 = (int) _cursor.getInt(_cursorIndexOfUseDaiParams);
            _tmpUseDaiParams = _tmp_3 != 0;
            final List<AppDaiProperties> _tmpDaiProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaiProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDaiProperties);
            }
            // As with images, a NULL column reaches the converter as null, and the converter
            // decides the resulting list.
            _tmpDaiProperties = __appDaiPropertiesListTypeConverter.fromStringList(_tmp_4);
            // The arguments are positional and must follow the Network constructor's parameter
            // order. Swapping two fields of the same type, such as abbr and trackId, would compile
            // yet store values in the wrong fields.
            _item = new Network(_tmpId,_tmpName,_tmpWeight,_tmpAbbr,_tmpTrackId,_tmpEmbedCode,_tmpUrl,_tmpChannelResourceId,_tmpTypeString,_tmpLocked,_tmpIsPac12,_tmpManifestUrl,_tmpImages,_tmpUseDaiParams,_tmpDaiProperties);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including one that throws during mapping. The
          // statement is not released here, because the flow runs it again on the next change.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected. A flow can re-run
      // the query any number of times, so the last use has no fixed point in the code.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of the whole table, using the same row mapping as getAll. It returns
  // Object in line with Kotlin's suspend convention: either the result or a marker that the
  // coroutine has suspended.
  @Override
  @Nullable
  public Object getAllAsync(
      @NonNull final Continuation<? super List<Network>> $completion) {
    final String _sql = "SELECT * FROM Network";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which links it to the calling coroutine's
    // cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // execute runs the Callable away from the caller and resumes $completion with the list once it
    // returns. The false argument means no transaction is wrapped around the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Network>>() {
      @Override
      @NonNull
      public List<Network> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embedCode");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfChannelResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelResourceId");
          final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfIsPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPac12");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUseDaiParams = CursorUtil.getColumnIndexOrThrow(_cursor, "useDaiParams");
          final int _cursorIndexOfDaiProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "daiProperties");
          // An empty table gives an empty list, never null.
          final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Network _item;
            final int _tmpId;
            _tmpId = (int) _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = (int) _cursor.getInt(_cursorIndexOfWeight);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final String _tmpEmbedCode;
            if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
              _tmpEmbedCode = null;
            } else {
              _tmpEmbedCode = _cursor.getString(_cursorIndexOfEmbedCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpChannelResourceId;
            if (_cursor.isNull(_cursorIndexOfChannelResourceId)) {
              _tmpChannelResourceId = null;
            } else {
              _tmpChannelResourceId = _cursor.getString(_cursorIndexOfChannelResourceId);
            }
            final String _tmpTypeString;
            if (_cursor.isNull(_cursorIndexOfTypeString)) {
              _tmpTypeString = null;
            } else {
              _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            }
            final Boolean _tmpLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp = null;
            } else {
              _tmp = (int) _cursor.getInt(_cursorIndexOfLocked);
            }
            _tmpLocked = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) _cursor.getInt(_cursorIndexOfIsPac12);
            }
            _tmpIsPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is decoded by the same converter instance that the insert and
            // update binds use to encode it.
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final boolean _tmpUseDaiParams;
            final int _tmp_3;
            _tmp_3 = (int) _cursor.getInt(_cursorIndexOfUseDaiParams);
            _tmpUseDaiParams = _tmp_3 != 0;
            final List<AppDaiProperties> _tmpDaiProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaiProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDaiProperties);
            }
            _tmpDaiProperties = __appDaiPropertiesListTypeConverter.fromStringList(_tmp_4);
            _item = new Network(_tmpId,_tmpName,_tmpWeight,_tmpAbbr,_tmpTrackId,_tmpEmbedCode,_tmpUrl,_tmpChannelResourceId,_tmpTypeString,_tmpLocked,_tmpIsPac12,_tmpManifestUrl,_tmpImages,_tmpUseDaiParams,_tmpDaiProperties);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Because this query runs only once, the cursor is closed and the statement is released
          // together in the finally block.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads the whole table on the caller's own thread and returns when every row has been mapped.
  // It uses the same column mapping as the other list queries.
  @Override
  @NonNull
  public List<Network> getAllBlocking() throws IOException {
    final String _sql = "SELECT * FROM Network";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not being made inside a transaction begun from a
    // coroutine; it throws before any query work is done.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously with no cancellation signal, so the call cannot be interrupted once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embedCode");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfChannelResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelResourceId");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfIsPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPac12");
      final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfUseDaiParams = CursorUtil.getColumnIndexOrThrow(_cursor, "useDaiParams");
      final int _cursorIndexOfDaiProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "daiProperties");
      // An empty table gives an empty list, never null.
      final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Network _item;
        final int _tmpId;
        _tmpId = (int) _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = (int) _cursor.getInt(_cursorIndexOfWeight);
        }
        final String _tmpAbbr;
        if (_cursor.isNull(_cursorIndexOfAbbr)) {
          _tmpAbbr = null;
        } else {
          _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
        }
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        final String _tmpEmbedCode;
        if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
          _tmpEmbedCode = null;
        } else {
          _tmpEmbedCode = _cursor.getString(_cursorIndexOfEmbedCode);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpChannelResourceId;
        if (_cursor.isNull(_cursorIndexOfChannelResourceId)) {
          _tmpChannelResourceId = null;
        } else {
          _tmpChannelResourceId = _cursor.getString(_cursorIndexOfChannelResourceId);
        }
        final String _tmpTypeString;
        if (_cursor.isNull(_cursorIndexOfTypeString)) {
          _tmpTypeString = null;
        } else {
          _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
        }
        final Boolean _tmpLocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocked)) {
          _tmp = null;
        } else {
          _tmp = (int) _cursor.getInt(_cursorIndexOfLocked);
        }
        // A NULL locked value reads as null and is not treated as false.
        _tmpLocked = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsPac12;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPac12)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) _cursor.getInt(_cursorIndexOfIsPac12);
        }
        _tmpIsPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpManifestUrl;
        if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
          _tmpManifestUrl = null;
        } else {
          _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
        }
        final Images _tmpImages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
        final boolean _tmpUseDaiParams;
        final int _tmp_3;
        _tmp_3 = (int) _cursor.getInt(_cursorIndexOfUseDaiParams);
        _tmpUseDaiParams = _tmp_3 != 0;
        final List<AppDaiProperties> _tmpDaiProperties;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDaiProperties)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDaiProperties);
        }
        _tmpDaiProperties = __appDaiPropertiesListTypeConverter.fromStringList(_tmp_4);
        _item = new Network(_tmpId,_tmpName,_tmpWeight,_tmpAbbr,_tmpTrackId,_tmpEmbedCode,_tmpUrl,_tmpChannelResourceId,_tmpTypeString,_tmpLocked,_tmpIsPac12,_tmpManifestUrl,_tmpImages,_tmpUseDaiParams,_tmpDaiProperties);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs once, so both the cursor and the statement are freed on every exit path, including a
      // throw during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of the rows whose typeString exactly equals type, re-emitted after any change to the
  // Network table. Rows with a NULL typeString never match, because a comparison with NULL is not
  // true in SQL.
  @Override
  @NonNull
  public Flow<List<Network>> getAllByTypeLive(@NonNull final String type) {
    final String _sql = "SELECT * FROM Network WHERE typeString = ?";
    // One argument slot, filled immediately below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once, when the flow is created. Every later re-run reuses this value, so a
    // different type needs a new call.
    _statement.bindString(_argIndex, type);
    // Invalidation is tracked for the whole Network table. A write to rows of another type still
    // triggers a re-query, which may emit a list equal to the last one.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Network"}, new Callable<List<Network>>() {
      @Override
      @NonNull
      public List<Network> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embedCode");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfChannelResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelResourceId");
          // typeString is mapped into each result even though every row in this result shares the
          // value passed as type.
          final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfIsPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPac12");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUseDaiParams = CursorUtil.getColumnIndexOrThrow(_cursor, "useDaiParams");
          final int _cursorIndexOfDaiProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "daiProperties");
          final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Network _item;
            final int _tmpId;
            _tmpId = (int) _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = (int) _cursor.getInt(_cursorIndexOfWeight);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final String _tmpEmbedCode;
            if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
              _tmpEmbedCode = null;
            } else {
              _tmpEmbedCode = _cursor.getString(_cursorIndexOfEmbedCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpChannelResourceId;
            if (_cursor.isNull(_cursorIndexOfChannelResourceId)) {
              _tmpChannelResourceId = null;
            } else {
              _tmpChannelResourceId = _cursor.getString(_cursorIndexOfChannelResourceId);
            }
            final String _tmpTypeString;
            if (_cursor.isNull(_cursorIndexOfTypeString)) {
              _tmpTypeString = null;
            } else {
              _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            }
            final Boolean _tmpLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp = null;
            } else {
              _tmp = (int) _cursor.getInt(_cursorIndexOfLocked);
            }
            _tmpLocked = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) _cursor.getInt(_cursorIndexOfIsPac12);
            }
            _tmpIsPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final boolean _tmpUseDaiParams;
            final int _tmp_3;
            _tmp_3 = (int) _cursor.getInt(_cursorIndexOfUseDaiParams);
            _tmpUseDaiParams = _tmp_3 != 0;
            final List<AppDaiProperties> _tmpDaiProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaiProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDaiProperties);
            }
            _tmpDaiProperties = __appDaiPropertiesListTypeConverter.fromStringList(_tmp_4);
            _item = new Network(_tmpId,_tmpName,_tmpWeight,_tmpAbbr,_tmpTrackId,_tmpEmbedCode,_tmpUrl,_tmpChannelResourceId,_tmpTypeString,_tmpLocked,_tmpIsPac12,_tmpManifestUrl,_tmpImages,_tmpUseDaiParams,_tmpDaiProperties);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement lives on for the flow's next
          // re-query.
          _cursor.close();
        }
      }

      // Releases the statement, with its bound type, when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read that returns only the channelResourceId of rows whose typeString equals the
  // literal 'linear'. It returns plain strings rather than Network objects.
  @Override
  @Nullable
  public Object getAllLinearResourceIdsAsync(
      @NonNull final Continuation<? super List<String>> $completion) {
    // The filter value is written into the SQL itself, so the statement has no arguments to bind.
    final String _sql = "SELECT channelResourceId FROM Network WHERE typeString='linear'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; no matching rows gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // SELECT has one column, so index 0 is always channelResourceId. It is read directly
            // by position, with no name lookup.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs once, so the statement is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of a single row by id. It resumes with the mapped Network, or with null when
  // no row has that id.
  @Override
  @Nullable
  public Object getNetwork(final int networkId,
      @NonNull final Continuation<? super Network> $completion) {
    final String _sql = "SELECT * FROM Network WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long, the only integer type SQLite binds.
    _statement.bindLong(_argIndex, (long) networkId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Network>() {
      @Override
      @Nullable
      public Network call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embedCode");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfChannelResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelResourceId");
          final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfIsPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPac12");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUseDaiParams = CursorUtil.getColumnIndexOrThrow(_cursor, "useDaiParams");
          final int _cursorIndexOfDaiProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "daiProperties");
          final Network _result;
          // Only the first row is mapped; any further rows are ignored. If the query is empty, for
          // example networkId 42 with no such row, moveToFirst returns false and the result is
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = (int) _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = (int) _cursor.getInt(_cursorIndexOfWeight);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final String _tmpEmbedCode;
            if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
              _tmpEmbedCode = null;
            } else {
              _tmpEmbedCode = _cursor.getString(_cursorIndexOfEmbedCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpChannelResourceId;
            if (_cursor.isNull(_cursorIndexOfChannelResourceId)) {
              _tmpChannelResourceId = null;
            } else {
              _tmpChannelResourceId = _cursor.getString(_cursorIndexOfChannelResourceId);
            }
            final String _tmpTypeString;
            if (_cursor.isNull(_cursorIndexOfTypeString)) {
              _tmpTypeString = null;
            } else {
              _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            }
            final Boolean _tmpLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp = null;
            } else {
              _tmp = (int) _cursor.getInt(_cursorIndexOfLocked);
            }
            _tmpLocked = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) _cursor.getInt(_cursorIndexOfIsPac12);
            }
            _tmpIsPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final boolean _tmpUseDaiParams;
            final int _tmp_3;
            _tmp_3 = (int) _cursor.getInt(_cursorIndexOfUseDaiParams);
            _tmpUseDaiParams = _tmp_3 != 0;
            final List<AppDaiProperties> _tmpDaiProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaiProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDaiProperties);
            }
            _tmpDaiProperties = __appDaiPropertiesListTypeConverter.fromStringList(_tmp_4);
            _result = new Network(_tmpId,_tmpName,_tmpWeight,_tmpAbbr,_tmpTrackId,_tmpEmbedCode,_tmpUrl,_tmpChannelResourceId,_tmpTypeString,_tmpLocked,_tmpIsPac12,_tmpManifestUrl,_tmpImages,_tmpUseDaiParams,_tmpDaiProperties);
          } else {
            // The null result travels back through execute to the suspended caller as a null
            // Network.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of every row whose id is in networkIds. The SQL is built at call time because
  // the number of placeholders depends on the list size.
  @Override
  @Nullable
  public Object getNetworks(@NonNull final List<Integer> networkIds,
      @NonNull final Continuation<? super List<Network>> $completion) {
    // Builds the statement text piece by piece: the SELECT prefix, one placeholder per id, then
    // the closing parenthesis.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Network WHERE id IN(");
    final int _inputSize = networkIds.size();
    // For networkIds [3, 7, 9] this appends three comma-separated placeholders, giving IN(?,?,?).
    // An empty list appends none, giving IN(), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no arguments besides the ids, so the count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Integer is unboxed to int by this loop. A null element would throw NullPointerException
    // here, before the query runs.
    for (int _item : networkIds) {
      // Ids are bound to positions 1, 2, 3 and so on, in list order. For [3, 7, 9], position 1
      // gets 3 and position 3 gets 9.
      _statement.bindLong(_argIndex, (long) _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Network>>() {
      @Override
      @NonNull
      public List<Network> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embedCode");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfChannelResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelResourceId");
          final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfIsPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPac12");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUseDaiParams = CursorUtil.getColumnIndexOrThrow(_cursor, "useDaiParams");
          final int _cursorIndexOfDaiProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "daiProperties");
          // Result order follows SQLite, not the order of networkIds. A repeated id in the input
          // still returns its row only once, and ids with no row simply produce nothing.
          final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Network _item_1;
            final int _tmpId;
            _tmpId = (int) _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = (int) _cursor.getInt(_cursorIndexOfWeight);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final String _tmpEmbedCode;
            if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
              _tmpEmbedCode = null;
            } else {
              _tmpEmbedCode = _cursor.getString(_cursorIndexOfEmbedCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpChannelResourceId;
            if (_cursor.isNull(_cursorIndexOfChannelResourceId)) {
              _tmpChannelResourceId = null;
            } else {
              _tmpChannelResourceId = _cursor.getString(_cursorIndexOfChannelResourceId);
            }
            final String _tmpTypeString;
            if (_cursor.isNull(_cursorIndexOfTypeString)) {
              _tmpTypeString = null;
            } else {
              _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            }
            final Boolean _tmpLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp = null;
            } else {
              _tmp = (int) _cursor.getInt(_cursorIndexOfLocked);
            }
            _tmpLocked = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) _cursor.getInt(_cursorIndexOfIsPac12);
            }
            _tmpIsPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final boolean _tmpUseDaiParams;
            final int _tmp_3;
            _tmp_3 = (int) _cursor.getInt(_cursorIndexOfUseDaiParams);
            _tmpUseDaiParams = _tmp_3 != 0;
            final List<AppDaiProperties> _tmpDaiProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaiProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDaiProperties);
            }
            _tmpDaiProperties = __appDaiPropertiesListTypeConverter.fromStringList(_tmp_4);
            _item_1 = new Network(_tmpId,_tmpName,_tmpWeight,_tmpAbbr,_tmpTrackId,_tmpEmbedCode,_tmpUrl,_tmpChannelResourceId,_tmpTypeString,_tmpLocked,_tmpIsPac12,_tmpManifestUrl,_tmpImages,_tmpUseDaiParams,_tmpDaiProperties);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement was acquired with the exact argument count above, and is released after
          // this single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Writes one row through the OR REPLACE adapter inside a transaction. An existing row with a
  // conflicting key is replaced, not kept.
  @Override
  public void insert(@NonNull final Network network) {
    // Fails before opening a transaction if the thread is inside a transaction begun from a
    // coroutine, where this blocking write does not belong.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the adapter call returns normally. If it throws,
    // endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetwork_1.insert(network);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list through the OR REPLACE adapter in one transaction. If any row fails, the
  // rows already written in this call are rolled back too.
  @Override
  public void insertAll(@NonNull final List<Network> networks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in list order. A later element with the same id as an
      // earlier one replaces it, so the last one wins.
      __insertionAdapterOfNetwork_1.insert(networks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the given network's id, inside a transaction.
  @Override
  public void delete(@NonNull final Network network) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but the count is discarded, so deleting a
      // missing id gives no signal.
      __deletionAdapterOfNetwork.handle(network);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts through the OR IGNORE adapter and returns the new row's rowid, or -1 when a conflict
  // caused SQLite to skip the row. The existing row then stays as it was.
  @Override
  public long insertForUpsert(@NonNull final Network entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before setTransactionSuccessful, and the finally block still ends the
      // transaction after the return.
      final long _result = __insertionAdapterOfNetwork.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with the entity's id through the UPDATE OR ABORT adapter. If
  // no row has that id, nothing changes.
  @Override
  public void updateForUpsert(@NonNull final Network entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws out of handle, skipping setTransactionSuccessful, so the
      // transaction rolls back.
      __updateAdapterOfNetwork.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited single-entity upsert in one transaction. Any transactional DAO calls that
  // logic makes nest inside this transaction, and all of its writes commit or roll back together.
  @Override
  public void upsert(@NonNull final Network entity) {
    __db.beginTransaction();
    try {
      // Delegates to NetworkDao's own implementation; this class adds only the transaction around
      // it.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert. It wraps the inherited list logic in one outer transaction, so a failure
  // partway through undoes every element written in this call.
  @Override
  public void upsert(@NonNull final List<? extends Network> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each element through the OR IGNORE adapter and returns one id per element, in input
  // order. For example, if id 1 already exists and id 2 does not, the result is [-1, rowid of the
  // new row].
  @Override
  @NonNull
  public List<Long> insertForUpsert(@NonNull final List<? extends Network> elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction, so the returned ids are committed together or not at
      // all.
      final List<Long> _result = __insertionAdapterOfNetwork.insertAndReturnIdsList(elements);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the id-keyed update for each element in one transaction. Elements whose id matches no row
  // change nothing, while a constraint failure on any element rolls back the whole batch.
  @Override
  public void updateForUpsert(@NonNull final List<? extends Network> elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element, in list order; its combined
      // affected-row count is not kept.
      __updateAdapterOfNetwork.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
