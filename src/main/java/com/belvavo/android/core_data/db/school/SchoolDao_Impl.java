/*
 * Maps rows of a Room-managed SQLite School table to School objects and back, for both reads and
 * writes. The constructor builds four statement adapters. All of them bind the columns in one
 * fixed order, id through homeTeam at positions 1 to 11, and that order has to match the SQL in
 * each adapter and the column names the read methods look up. Reads come in three kinds: Flow
 * queries that run again when the tables they observe change, suspend queries that run once
 * through CoroutinesRoom.execute, and blocking queries that run on the calling thread. Each read
 * turns nullable INTEGER flags back into Boolean and passes text columns through the shared type
 * converters to rebuild the sports, images and expiration date. Every write opens a transaction on
 * the shared RoomDatabase and marks it successful only after the adapter call returns, so a thrown
 * exception rolls the change back.
 */
package com.belvavo.android.core_data.db.school;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.db.typeconverters.SportTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * SchoolDao implementation backed by one RoomDatabase. The adapters and converters are created
 * once per instance and reused by every call, so the only per-query resources are the statements
 * and cursors that each method acquires and releases itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_Impl extends SchoolDao {
  // Every query and transaction in this class goes through this database. The adapters are built
  // on the same instance, so their statements run inside the transactions that the write methods
  // open here.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR IGNORE, so a row whose id is already stored is left as it is.
  // Only the two insertForUpsert methods use it.
  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  // Insert adapter whose SQL uses OR REPLACE, used by insert and insertAll. A conflicting stored
  // row is replaced as a whole by the new entity.
  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool_1;

  // Delete adapter that matches on id alone; no other School field takes part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<School> __deletionAdapterOfSchool;

  // Converts the sports list to and from its stored text form. The write adapters and every read
  // method use this one instance.
  private final SportTypeConverter __sportTypeConverter = new SportTypeConverter();

  // Handles both image columns, images and imagesGrayscale, in both directions.
  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  // Turns the expiration date into text for storage and parses it back when rows are read.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  // Update adapter that rewrites all eleven columns of the row selected by id.
  private final EntityDeletionOrUpdateAdapter<School> __updateAdapterOfSchool;

  // Builds all four adapters against the given database. Each adapter pairs a createQuery SQL
  // string with a bind method, and the bind positions must match that string's placeholders one
  // for one.
  public SchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used when an existing row must be kept: a conflict makes the insert a no-op instead of an
    // error.
    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, School entity) {
        // Position 1 is the id. It comes from a primitive int, so it is bound with no null branch.
        statement.bindLong(1, entity.getId());
        // Nullable text fields bind SQL NULL rather than a placeholder value, so an absent name
        // reads back as null, not as some default.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAbbr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAbbr());
        }
        if (entity.getMascot() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMascot());
        }
        // The sports list goes through the converter and is always bound with bindString. Unlike
        // the other converted columns, this one has no null branch.
        final String _tmp = __sportTypeConverter.sportListToString(entity.getSports());
        statement.bindString(5, _tmp);
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        // A nullable Boolean becomes a three-state integer: true binds 1, false binds 0 and null
        // binds SQL NULL. For example pac12 = true stores 1, which is the value getPac12Schools
        // filters on.
        final Integer _tmp_1 = entity.getPac12() == null ? null : (entity.getPac12() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // The images value becomes text through the shared converter. If the converter yields
        // null, the column is stored as NULL.
        final String _tmp_2 = __imagesTypeConverter.imagesToString(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // The grayscale images use the same converter as position 8 and the same null handling.
        final String _tmp_3 = __imagesTypeConverter.imagesToString(entity.getImagesGrayscale());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // The expiration date is stored as the converter's string form; the read methods parse it
        // back with stringToOffsetDateTime.
        final String _tmp_4 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getExpirationDate());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        // homeTeam uses the same 1, 0 or NULL encoding as pac12 at position 7.
        final Integer _tmp_5 = entity.getHomeTeam() == null ? null : (entity.getHomeTeam() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
      }

      @Override
      protected String createQuery() {
        // The column list fixes what positions 1 to 11 in bind mean. Adding or reordering a column
        // means changing this string, the bind method and the readers' index lookups together.
        return "INSERT OR IGNORE INTO `School` (`id`,`name`,`abbr`,`mascot`,`sports`,`url`,`pac12`,`images`,`imagesGrayscale`,`expirationDate`,`homeTeam`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly the same eleven positions as the adapter above; only the conflict clause in
    // its SQL differs.
    this.__insertionAdapterOfSchool_1 = new EntityInsertionAdapter<School>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, School entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAbbr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAbbr());
        }
        if (entity.getMascot() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMascot());
        }
        final String _tmp = __sportTypeConverter.sportListToString(entity.getSports());
        statement.bindString(5, _tmp);
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        final Integer _tmp_1 = entity.getPac12() == null ? null : (entity.getPac12() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = __imagesTypeConverter.imagesToString(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __imagesTypeConverter.imagesToString(entity.getImagesGrayscale());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getExpirationDate());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHomeTeam() == null ? null : (entity.getHomeTeam() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a conflicting row is deleted and this one inserted, so every column
        // takes the new values, including NULLs over earlier non-null data.
        return "INSERT OR REPLACE INTO `School` (`id`,`name`,`abbr`,`mascot`,`sports`,`url`,`pac12`,`images`,`imagesGrayscale`,`expirationDate`,`homeTeam`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Used by delete. Its statement has a single placeholder for the key.
    this.__deletionAdapterOfSchool = new EntityDeletionOrUpdateAdapter<School>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, School entity) {
        // Only the id is bound, so an entity whose other fields differ from the stored row still
        // deletes that row.
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `School` WHERE `id` = ?";
      }
    };
    // Used by the updateForUpsert methods. It binds twelve values: eleven for SET and one for
    // WHERE.
    this.__updateAdapterOfSchool = new EntityDeletionOrUpdateAdapter<School>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, School entity) {
        // Positions 1 to 11 fill the SET list in the same order the insert adapters use.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAbbr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAbbr());
        }
        if (entity.getMascot() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMascot());
        }
        final String _tmp = __sportTypeConverter.sportListToString(entity.getSports());
        statement.bindString(5, _tmp);
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        final Integer _tmp_1 = entity.getPac12() == null ? null : (entity.getPac12() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = __imagesTypeConverter.imagesToString(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __imagesTypeConverter.imagesToString(entity.getImagesGrayscale());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getExpirationDate());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHomeTeam() == null ? null : (entity.getHomeTeam() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
        // Position 12 fills the WHERE clause with the same id as position 1, so this update never
        // moves a row to a different id. An id with no stored row updates nothing.
        statement.bindLong(12, entity.getId());
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint failure stops this statement with an exception. The calling
        // write method lets that exception propagate, so its transaction is never marked
        // successful.
        return "UPDATE OR ABORT `School` SET `id` = ?,`name` = ?,`abbr` = ?,`mascot` = ?,`sports` = ?,`url` = ?,`pac12` = ?,`images` = ?,`imagesGrayscale` = ?,`expirationDate` = ?,`homeTeam` = ? WHERE `id` = ?";
      }
    };
  }

  // Returns an empty list because the three converters are instantiated in this class rather than
  // supplied to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns a Flow that runs the query when collected and again whenever Room reports a change to
  // the School table, emitting a fresh list each time.
  @Override
  public Flow<List<School>> getAll() {
    final String _sql = "SELECT * FROM School";
    // The statement has zero bind arguments. It stays alive for the whole Flow because the
    // callable below reuses it on every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table-name array lists the tables
    // whose changes trigger another run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"School"}, new Callable<List<School>>() {
      @Override
      protected void finalize() {
        // The statement is released when the callable is garbage-collected, not after each call,
        // because later emissions still need it.
        _statement.release();
      }

      @Override
      public List<School> call() throws Exception {
        // Each run opens a new cursor. The finally block closes it even if a converter throws, but
        // leaves the shared statement open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the mapping does not depend on
          // the column order of SELECT *. A missing column throws instead of filling the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfMascot = CursorUtil.getColumnIndexOrThrow(_cursor, "mascot");
          final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfImagesGrayscale = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGrayscale");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          // The list is pre-sized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<School> _result = new ArrayList<School>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final School _item;
            final int _tmpId;
            // The id is read with getInt, matching the int that the write adapters bind at
            // position 1.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Nullable text columns map SQL NULL back to a null field, mirroring the bindNull
            // branches on the write side.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpMascot;
            if (_cursor.isNull(_cursorIndexOfMascot)) {
              _tmpMascot = null;
            } else {
              _tmpMascot = _cursor.getString(_cursorIndexOfMascot);
            }
            final List<Sport> _tmpSports;
            final String _tmp;
            // sports is read with no isNull check, and whatever getString returns goes straight to
            // the converter.
            _tmp = _cursor.getString(_cursorIndexOfSports);
            _tmpSports = __sportTypeConverter.stringToSportList(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Boolean _tmpPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPac12);
            }
            // Any nonzero integer reads as true and NULL reads as null. For example, a stored 1
            // gives true, 0 gives false and NULL gives null.
            _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            // stringToImages also receives null when the column is NULL; the result in that case
            // comes from the converter.
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final Images _tmpImagesGrayscale;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImagesGrayscale)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImagesGrayscale);
            }
            _tmpImagesGrayscale = __imagesTypeConverter.stringToImages(_tmp_3);
            final OffsetDateTime _tmpExpirationDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            // A NULL expiration column passes null into the converter, the same as with the image
            // columns.
            _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
            final Boolean _tmpHomeTeam;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
            }
            _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
            // Arguments follow the same column order as the writes, and School's constructor must
            // accept them in this order.
            _item = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same query and row mapping as getAll, but it runs once on the calling thread and returns the
  // list directly.
  @Override
  public List<School> getAllAsBlocking() {
    final String _sql = "SELECT * FROM School";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when the calling thread is inside a suspending Room transaction, where this
    // blocking read is not allowed.
    __db.assertNotSuspendingTransaction();
    // This statement serves only this call, so the finally block both closes the cursor and
    // releases the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
      final int _cursorIndexOfMascot = CursorUtil.getColumnIndexOrThrow(_cursor, "mascot");
      final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfImagesGrayscale = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGrayscale");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
      // Sized from the row count; with no rows, the while loop never runs and the result is empty.
      final List<School> _result = new ArrayList<School>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final School _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAbbr;
        if (_cursor.isNull(_cursorIndexOfAbbr)) {
          _tmpAbbr = null;
        } else {
          _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
        }
        final String _tmpMascot;
        if (_cursor.isNull(_cursorIndexOfMascot)) {
          _tmpMascot = null;
        } else {
          _tmpMascot = _cursor.getString(_cursorIndexOfMascot);
        }
        final List<Sport> _tmpSports;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSports);
        _tmpSports = __sportTypeConverter.stringToSportList(_tmp);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Boolean _tmpPac12;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPac12)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPac12);
        }
        _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
        final Images _tmpImages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
        final Images _tmpImagesGrayscale;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImagesGrayscale)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImagesGrayscale);
        }
        _tmpImagesGrayscale = __imagesTypeConverter.stringToImages(_tmp_3);
        final OffsetDateTime _tmpExpirationDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
        final Boolean _tmpHomeTeam;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
        }
        _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
        _item = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of the schools whose pac12 column equals 1. Rows that store 0 or NULL are left out, so a
  // School saved with pac12 = null never appears here.
  @Override
  public Flow<List<School>> getPac12Schools() {
    final String _sql = "SELECT * FROM School WHERE pac12 = 1";
    // The filter is a literal in the SQL, so no argument is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only School is observed, so any change to that table, even to a row outside the filter,
    // makes the query run again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"School"}, new Callable<List<School>>() {
      @Override
      protected void finalize() {
        // Released only when the callable is collected, for the same reason as in getAll.
        _statement.release();
      }

      @Override
      public List<School> call() throws Exception {
        // Uses the same per-run cursor handling as getAll; only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfMascot = CursorUtil.getColumnIndexOrThrow(_cursor, "mascot");
          final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfImagesGrayscale = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGrayscale");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          // A result with no matching rows is an empty list.
          final List<School> _result = new ArrayList<School>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final School _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpMascot;
            if (_cursor.isNull(_cursorIndexOfMascot)) {
              _tmpMascot = null;
            } else {
              _tmpMascot = _cursor.getString(_cursorIndexOfMascot);
            }
            final List<Sport> _tmpSports;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSports);
            _tmpSports = __sportTypeConverter.stringToSportList(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Boolean _tmpPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPac12);
            }
            // These rows passed the pac12 = 1 filter, so this decodes their flag to true.
            _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final Images _tmpImagesGrayscale;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImagesGrayscale)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImagesGrayscale);
            }
            _tmpImagesGrayscale = __imagesTypeConverter.stringToImages(_tmp_3);
            final OffsetDateTime _tmpExpirationDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
            final Boolean _tmpHomeTeam;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
            }
            _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
            _item = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // One-shot suspend version of getPac12Schools. CoroutinesRoom.execute runs the callable and
  // resumes the continuation with the list, and the Object return follows Kotlin's
  // suspend-function convention.
  @Override
  public Object getPac12SchoolsAsync(Continuation<? super List<School>> continuation) {
    final String _sql = "SELECT * FROM School WHERE pac12 = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom.execute, which ties it to the coroutine
    // running the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false again means no transaction wraps the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<School>>() {
      @Override
      public List<School> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfMascot = CursorUtil.getColumnIndexOrThrow(_cursor, "mascot");
          final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfImagesGrayscale = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGrayscale");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          // Empty when no school has pac12 = 1.
          final List<School> _result = new ArrayList<School>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final School _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpMascot;
            if (_cursor.isNull(_cursorIndexOfMascot)) {
              _tmpMascot = null;
            } else {
              _tmpMascot = _cursor.getString(_cursorIndexOfMascot);
            }
            final List<Sport> _tmpSports;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSports);
            _tmpSports = __sportTypeConverter.stringToSportList(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Boolean _tmpPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPac12);
            }
            _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final Images _tmpImagesGrayscale;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImagesGrayscale)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImagesGrayscale);
            }
            _tmpImagesGrayscale = __imagesTypeConverter.stringToImages(_tmp_3);
            final OffsetDateTime _tmpExpirationDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
            final Boolean _tmpHomeTeam;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
            }
            _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
            _item = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow versions, the statement is released right after its single run, since
          // nothing reuses it.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one school by id and resumes with it, or with null when no stored row has that id.
  @Override
  public Object getSchoolById(int id, Continuation<? super School> continuation) {
    final String _sql = "SELECT * FROM School WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills position 1, the query's only placeholder.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<School>() {
      @Override
      public School call() throws Exception {
        // Same column lookup as the list queries, but the result here is a single object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfMascot = CursorUtil.getColumnIndexOrThrow(_cursor, "mascot");
          final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfImagesGrayscale = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGrayscale");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          final School _result;
          // Only the first row is mapped; any further matching rows are not read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpMascot;
            if (_cursor.isNull(_cursorIndexOfMascot)) {
              _tmpMascot = null;
            } else {
              _tmpMascot = _cursor.getString(_cursorIndexOfMascot);
            }
            final List<Sport> _tmpSports;
            final String _tmp;
            // As in the other readers, sports skips the NULL check before reaching the converter.
            _tmp = _cursor.getString(_cursorIndexOfSports);
            _tmpSports = __sportTypeConverter.stringToSportList(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Boolean _tmpPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPac12);
            }
            _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final Images _tmpImagesGrayscale;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImagesGrayscale)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImagesGrayscale);
            }
            _tmpImagesGrayscale = __imagesTypeConverter.stringToImages(_tmp_3);
            final OffsetDateTime _tmpExpirationDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
            final Boolean _tmpHomeTeam;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
            }
            _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
          } else {
            // With no matching row the result is null, not an exception; callers must handle a
            // null School.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup of every school whose id appears in the array. Rows come back in the order the
  // database returns them, not in the array's order.
  @Override
  public List<School> getSchools(final int[] schoolIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one ? per array element, so the SQL text changes with the input size. For
    // example, ids {3, 7, 9} produce IN(?,?,?), with 3, 7 and 9 bound at positions 1, 2 and 3.
    _stringBuilder.append("SELECT * FROM School WHERE id IN(");
    final int _inputSize = schoolIdList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length, and RoomSQLiteQuery.acquire sizes its bind slots
    // from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in array order starting at position 1. A duplicated id is bound twice, but IN still
    // matches each stored row at most once, so the result has no duplicate schools.
    for (int _item : schoolIdList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Like getAllAsBlocking, this runs on the caller's thread and is refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The finally block below closes the cursor and releases the one-use statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
      final int _cursorIndexOfMascot = CursorUtil.getColumnIndexOrThrow(_cursor, "mascot");
      final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfImagesGrayscale = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGrayscale");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
      // At most one entry per matching stored row; ids with no row add nothing.
      final List<School> _result = new ArrayList<School>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable over the id array above.
        final School _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAbbr;
        if (_cursor.isNull(_cursorIndexOfAbbr)) {
          _tmpAbbr = null;
        } else {
          _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
        }
        final String _tmpMascot;
        if (_cursor.isNull(_cursorIndexOfMascot)) {
          _tmpMascot = null;
        } else {
          _tmpMascot = _cursor.getString(_cursorIndexOfMascot);
        }
        final List<Sport> _tmpSports;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSports);
        _tmpSports = __sportTypeConverter.stringToSportList(_tmp);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Boolean _tmpPac12;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPac12)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPac12);
        }
        _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
        final Images _tmpImages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
        final Images _tmpImagesGrayscale;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImagesGrayscale)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImagesGrayscale);
        }
        _tmpImagesGrayscale = __imagesTypeConverter.stringToImages(_tmp_3);
        final OffsetDateTime _tmpExpirationDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
        final Boolean _tmpHomeTeam;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
        }
        _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
        _item_1 = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of the schools linked to sport id s through SchoolSport, which pairs a schoolId with a
  // sportId.
  @Override
  public Flow<List<School>> getSchoolsForSport(int s) {
    final String _sql = "SELECT * FROM School WHERE id IN (SELECT schoolId FROM SchoolSport WHERE sportId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // s is bound once at position 1, and every re-run of the Flow reuses that binding.
    _statement.bindLong(_argIndex, s);
    // Both School and SchoolSport are observed, so adding or removing a link emits a new list even
    // when no School row changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"School","SchoolSport"}, new Callable<List<School>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<School> call() throws Exception {
        // Same cursor and mapping steps as getAll, applied to the subquery's result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "abbr");
          final int _cursorIndexOfMascot = CursorUtil.getColumnIndexOrThrow(_cursor, "mascot");
          final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPac12 = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfImagesGrayscale = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGrayscale");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          final List<School> _result = new ArrayList<School>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final School _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbr;
            if (_cursor.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null;
            } else {
              _tmpAbbr = _cursor.getString(_cursorIndexOfAbbr);
            }
            final String _tmpMascot;
            if (_cursor.isNull(_cursorIndexOfMascot)) {
              _tmpMascot = null;
            } else {
              _tmpMascot = _cursor.getString(_cursorIndexOfMascot);
            }
            final List<Sport> _tmpSports;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSports);
            _tmpSports = __sportTypeConverter.stringToSportList(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Boolean _tmpPac12;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPac12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPac12);
            }
            _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
            final Images _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_2);
            final Images _tmpImagesGrayscale;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImagesGrayscale)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImagesGrayscale);
            }
            _tmpImagesGrayscale = __imagesTypeConverter.stringToImages(_tmp_3);
            final OffsetDateTime _tmpExpirationDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
            final Boolean _tmpHomeTeam;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
            }
            _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
            // The returned School's sports field comes from its own column, not from the
            // SchoolSport links used to select it.
            _item = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Writes one school with INSERT OR REPLACE in its own transaction, so a stored row with the same
  // id is overwritten in full.
  @Override
  public void insert(School school) {
    // Blocking write: refused when the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchool_1.insert(school);
      // Marking the transaction successful before endTransaction is what commits it. If insert
      // throws, this step is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or, if one fails,
  // none are. If two entries share an id, the later one replaces the earlier one.
  @Override
  public void insertAll(List<School> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The raw Iterable cast selects the adapter's insert(Iterable) overload. An empty list
      // writes nothing and still commits.
      __insertionAdapterOfSchool_1.insert((Iterable)schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored row whose id matches school's id, inside a transaction. If no row matches,
  // nothing changes and no error is raised.
  @Override
  public void delete(School school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is discarded here.
      __deletionAdapterOfSchool.handle(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Tries an insert that keeps any existing row with the same id and returns the SQLite row id of
  // the new row. When the insert is ignored because of a conflict, the library's executeInsert
  // reports -1, so a caller can tell that the row was already there.
  @Override
  public long insertForUpsert(final School school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR IGNORE adapter, not the replacing one used by insert.
      final long _result = __insertionAdapterOfSchool.insertAndReturnId(school);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the row with school's id. With no matching row it changes nothing.
  @Override
  public void updateForUpsert(final School school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is discarded.
      __updateAdapterOfSchool.handle(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited single-entity upsert inside one transaction, so the writes it makes through
  // this database commit or roll back together.
  @Override
  public void upsert(final School school) {
    __db.beginTransaction();
    try {
      // Any transaction the called methods open is nested inside this one, and only this outer
      // endTransaction finally commits or rolls back.
      super.upsert(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert: the inherited logic for the whole list runs in one transaction.
  @Override
  public void upsert(final List<? extends School> schools) {
    __db.beginTransaction();
    try {
      super.upsert(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertForUpsert. All inserts share one transaction, and one id comes back per
  // school in input order, with -1 where a conflict kept the existing row.
  @Override
  public List<Long> insertForUpsert(final List<? extends School> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cast to List<School> is unchecked; elements typed as a School subtype are bound like
      // any School.
      final List<Long> _result = __insertionAdapterOfSchool.insertAndReturnIdsList((List<School>)schools);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each school by id in one transaction. Schools with no stored row are passed over
  // without error.
  @Override
  public void updateForUpsert(final List<? extends School> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element in list order, and the total row count it
      // returns is discarded.
      __updateAdapterOfSchool.handleMultiple(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
