/*
 * Maps Sport objects to rows of the `Sport` table and back through one RoomDatabase. The
 * constructor builds three reusable statements: an insert that skips rows breaking a constraint,
 * an update that rewrites all columns of the row with the same sportId, and a delete by sportId.
 * Each write method runs one of these in its own transaction, and the two upsert methods wrap the
 * inherited upsert in an outer transaction. Reads either return a Flow that re-runs whenever the
 * table changes or run once as suspending calls. Every read decodes rows by the same fixed column
 * list, with booleans stored as 1 or 0 and the icon stored as converter text.
 */
package com.belvavo.android.core_data.db.sport;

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

import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Extends the abstract SportDao rather than implementing an interface, which lets both upsert
 * overrides reach the inherited upsert through super while this class supplies the SQL for every
 * query and write.
 */
public final class SportDao_Impl extends SportDao {
  /**
   * The one database that every statement, cursor and transaction here goes through. The adapters
   * are bound to it at construction, so a second RoomDatabase would need its own SportDao_Impl.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement and rebinds all 21 columns from each Sport it is given.
   * Both the single and the list form of insertForUpsert use it.
   */
  private final EntityInsertionAdapter<Sport> __insertionAdapterOfSport;

  /**
   * Holds the DELETE by sportId. Only the key column of the passed Sport is read when binding.
   */
  private final EntityDeletionOrUpdateAdapter<Sport> __deletionAdapterOfSport;

  /**
   * Holds the full-row UPDATE. It binds 22 values: the 21 columns, then sportId again for the
   * WHERE clause. Both updateForUpsert overloads use it.
   */
  private final EntityDeletionOrUpdateAdapter<Sport> __updateAdapterOfSport;

  /**
   * One converter instance works in both directions. imagesToString turns the icon into column
   * text when binding, and stringToImages turns that text back into Images in every read method.
   * The two must stay inverse of each other, or a stored icon will not round-trip.
   */
  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  /**
   * Only creates the adapters and runs no SQL, so constructing the DAO is cheap. Any mismatch
   * between these statements and the table shows up when a method first runs.
   */
  public SportDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The column list and its placeholders must stay in the same order as the bind indexes below:
    // sportId is 1, featured is 8, icon is 15 and standings is 21. Adding a column means adding it
    // to the list, adding one more placeholder and adding one more bind call, with the update
    // adapter changed to match.
    this.__insertionAdapterOfSport = new EntityInsertionAdapter<Sport>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE turns a constraint conflict into a no-op for that row instead of an exception.
        // Inserting a Sport that clashes with a stored row leaves the stored row unchanged, and
        // insertAndReturnId reports -1 rather than a row id.
        return "INSERT OR IGNORE INTO `Sport` (`sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per Sport before each execution. Every index from 1 to 21 is bound on each
      // call, so no value left over from the previous Sport can carry into the next row.
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final Sport value) {
        // sportId is a primitive int, so it has no null case and is always bound as a number.
        stmt.bindLong(1, value.getSportId());
        // Nullable strings bind NULL explicitly because bindString does not accept a null value.
        // The same check-then-bind pattern repeats for every String column below.
        if (value.getSportName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSportName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getMenuLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuLabel());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAbbreviation());
        }
        // defaultDuration is a boxed Integer. The null check before bindLong matters because
        // unboxing a null Integer throws NullPointerException before anything is bound. The same
        // applies to the three weight columns.
        if (value.getDefaultDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDefaultDuration());
        }
        if (value.getDefaultSeasonDisplayed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefaultSeasonDisplayed());
        }
        // Booleans have no SQLite type, so each is stored as 1 for true and 0 for false. For
        // example, featured true binds 1, which is exactly what the featured = 1 filters in the
        // read methods match.
        final int _tmp;
        _tmp = value.getFeatured() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getFeaturedWeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFeaturedWeight());
        }
        if (value.getVideoFilterWeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVideoFilterWeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWeight());
        }
        final int _tmp_1;
        _tmp_1 = value.getHasContext() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasScores() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasEnhancedScoreUnits() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // The icon goes through the converter first, and only the resulting text is stored. When
        // the converter returns null the column gets NULL. Whatever text it returns is what
        // stringToImages is handed back on every read.
        final String _tmp_4 = __imagesTypeConverter.imagesToString(value.getIcon());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getInSeason() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        // This boolean getter is isVisible rather than a get-prefixed name, but its value still
        // lands in column 17, `isVisible`, as 1 or 0.
        _tmp_6 = value.isVisible() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getSportUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSportUrl());
        }
        if (value.getSchedule() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSchedule());
        }
        if (value.getScores() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getScores());
        }
        if (value.getStandings() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStandings());
        }
      }
    };
    // Deletion binds a single value, so this adapter stays correct no matter what other columns
    // the table gains.
    this.__deletionAdapterOfSport = new EntityDeletionOrUpdateAdapter<Sport>(__db) {
      @Override
      protected String createQuery() {
        // Matches rows by sportId only. If no row has that id, the statement changes nothing and
        // raises no error.
        return "DELETE FROM `Sport` WHERE `sportId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final Sport value) {
        // Only the key is read from the Sport, so a stale or partly filled object still deletes
        // the stored row whose id it carries. For example, a Sport with id 12 and every name null
        // removes row 12.
        stmt.bindLong(1, value.getSportId());
      }
    };
    // Rewrites every column, not just the changed ones. An update carrying a null field therefore
    // stores NULL in place of the old value.
    this.__updateAdapterOfSport = new EntityDeletionOrUpdateAdapter<Sport>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement's change. The
        // exception then leaves the calling method before setTransactionSuccessful, so
        // endTransaction rolls the transaction back. A sportId with no stored row updates nothing
        // and does not fail.
        return "UPDATE OR ABORT `Sport` SET `sportId` = ?,`sportName` = ?,`shortName` = ?,`menuLabel` = ?,`abbreviation` = ?,`defaultDuration` = ?,`defaultSeasonDisplayed` = ?,`featured` = ?,`featuredWeight` = ?,`videoFilterWeight` = ?,`weight` = ?,`hasContext` = ?,`hasScores` = ?,`hasEnhancedScoreUnits` = ?,`icon` = ?,`inSeason` = ?,`isVisible` = ?,`sportUrl` = ?,`schedule` = ?,`scores` = ?,`standings` = ? WHERE `sportId` = ?";
      }

      // Binds positions 1 to 21 exactly as the insert adapter does, then binds the key once more.
      // Changing a column's conversion here without the insert side would store the same Sport
      // differently depending on which path wrote it.
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final Sport value) {
        stmt.bindLong(1, value.getSportId());
        if (value.getSportName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSportName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getMenuLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuLabel());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAbbreviation());
        }
        if (value.getDefaultDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDefaultDuration());
        }
        if (value.getDefaultSeasonDisplayed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefaultSeasonDisplayed());
        }
        final int _tmp;
        _tmp = value.getFeatured() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getFeaturedWeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFeaturedWeight());
        }
        if (value.getVideoFilterWeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVideoFilterWeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWeight());
        }
        final int _tmp_1;
        _tmp_1 = value.getHasContext() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasScores() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasEnhancedScoreUnits() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // This is the same converter call as on the insert path, so an icon written by update
        // decodes exactly like one written by insert.
        final String _tmp_4 = __imagesTypeConverter.imagesToString(value.getIcon());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getInSeason() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isVisible() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getSportUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSportUrl());
        }
        if (value.getSchedule() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSchedule());
        }
        if (value.getScores() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getScores());
        }
        if (value.getStandings() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStandings());
        }
        // Position 22 feeds the WHERE clause with the same sportId bound at position 1, so the row
        // keeps its key. For sportId 5 the statement reads SET `sportId` = 5, … WHERE `sportId` =
        // 5.
        stmt.bindLong(22, value.getSportId());
      }
    };
  }

  /**
   * Returns an empty list, so the database needs no converter instances supplied from outside for
   * this DAO. The one converter used here is created by the field initializer above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns a cold Flow: nothing is queried until it is collected. While it is collected, it
   * re-runs the SELECT and emits a fresh list each time Room reports a change to the `Sport`
   * table.
   */
  @Override
  public Flow<List<Sport>> getAll() {
    final String _sql = "SELECT * FROM Sport";
    // The statement takes 0 arguments and is acquired once for the Flow's whole life, because the
    // callable below runs again on every table change. It is released only in finalize, not after
    // the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means a run is not wrapped in a transaction. The table array names `Sport` as the only
    // table whose invalidation triggers a new emission, so a query reading other tables would need
    // them listed here too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Sport"}, new Callable<List<Sport>>() {
      @Override
      public List<Sport> call() throws Exception {
        // Each run opens a new cursor over the same statement, so every emission reflects the
        // table as it stands at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, not once per row. getColumnIndexOrThrow
          // throws if any of the 21 columns is missing, so a table lacking one fails the whole
          // read instead of yielding partly filled Sport objects.
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLabel");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
          final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWeight");
          final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHasContext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContext");
          final int _cursorIndexOfHasScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hasScores");
          final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
          // The list is sized from the row count up front. An empty table gives an empty list,
          // never null, so collectors can treat zero rows like any other emission.
          final List<Sport> _result = new ArrayList<Sport>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // is skipped entirely on an empty cursor.
          while (_cursor.moveToNext()) {
            final Sport _item;
            final int _tmpSportId;
            // sportId is read as a primitive with no null check, matching the insert side, which
            // always binds a number there.
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final String _tmpSportName;
            // Each nullable String column is tested with isNull first and mapped to a Java null. A
            // NULL column therefore maps to null without relying on what getString returns for
            // NULL.
            if (_cursor.isNull(_cursorIndexOfSportName)) {
              _tmpSportName = null;
            } else {
              _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMenuLabel;
            if (_cursor.isNull(_cursorIndexOfMenuLabel)) {
              _tmpMenuLabel = null;
            } else {
              _tmpMenuLabel = _cursor.getString(_cursorIndexOfMenuLabel);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            // Nullable integer columns are read into a boxed Integer only when the value is not
            // NULL. getInt returns a primitive int and cannot express NULL, so without the check a
            // missing duration would come back as some number.
            final Integer _tmpDefaultDuration;
            if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
              _tmpDefaultDuration = null;
            } else {
              _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            }
            final String _tmpDefaultSeasonDisplayed;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
              _tmpDefaultSeasonDisplayed = null;
            } else {
              _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
            }
            final boolean _tmpFeatured;
            final int _tmp;
            // Booleans decode as != 0, so 1 reads true and 0 reads false. Any other non-zero
            // value, such as 2 written by other SQL, also reads true.
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            final Integer _tmpFeaturedWeight;
            if (_cursor.isNull(_cursorIndexOfFeaturedWeight)) {
              _tmpFeaturedWeight = null;
            } else {
              _tmpFeaturedWeight = _cursor.getInt(_cursorIndexOfFeaturedWeight);
            }
            final Integer _tmpVideoFilterWeight;
            if (_cursor.isNull(_cursorIndexOfVideoFilterWeight)) {
              _tmpVideoFilterWeight = null;
            } else {
              _tmpVideoFilterWeight = _cursor.getInt(_cursorIndexOfVideoFilterWeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final boolean _tmpHasContext;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasContext);
            _tmpHasContext = _tmp_1 != 0;
            final boolean _tmpHasScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasScores);
            _tmpHasScores = _tmp_2 != 0;
            final boolean _tmpHasEnhancedScoreUnits;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
            _tmpHasEnhancedScoreUnits = _tmp_3 != 0;
            final Images _tmpIcon;
            final String _tmp_4;
            // The icon text is passed to stringToImages even when the column is NULL. In that case
            // the converter receives null, and its result becomes the Sport's icon.
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_4);
            final boolean _tmpInSeason;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSeason);
            _tmpInSeason = _tmp_5 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpSportUrl;
            if (_cursor.isNull(_cursorIndexOfSportUrl)) {
              _tmpSportUrl = null;
            } else {
              _tmpSportUrl = _cursor.getString(_cursorIndexOfSportUrl);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            final String _tmpStandings;
            if (_cursor.isNull(_cursorIndexOfStandings)) {
              _tmpStandings = null;
            } else {
              _tmpStandings = _cursor.getString(_cursorIndexOfStandings);
            }
            // The Sport constructor is positional, so the argument order here must follow its
            // parameters exactly. Swapping two String fields, such as shortName and menuLabel,
            // would still compile and would exchange their values.
            _item = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or the converter
          // throws. The statement is kept, because the next table change runs this callable on it
          // again.
          _cursor.close();
        }
      }

      // Runs at some point after the callable becomes unreachable, that is, once the Flow is no
      // longer in use. Only then is the statement returned to Room's pool; releasing it after the
      // first run would leave later emissions with a recycled statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending form of getAll: the same SELECT runs once and its list becomes the
   * coroutine's result, with no re-query on later table changes. The Object return type and the
   * Continuation parameter are how a Kotlin suspend function appears from Java.
   */
  @Override
  public Object getAllAsync(final Continuation<? super List<Sport>> $completion) {
    final String _sql = "SELECT * FROM Sport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh signal is created for each call and handed to CoroutinesRoom.execute, which ties it
    // to the calling coroutine so that cancelling the coroutine can cancel the work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs outside a transaction. The callable runs only once, so its cursor
    // and its statement can both be released at its end.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sport>>() {
      @Override
      public List<Sport> call() throws Exception {
        // The row mapping below is field for field the one in getAll. A column change has to be
        // made in every read method of this class at once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLabel");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
          final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWeight");
          final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHasContext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContext");
          final int _cursorIndexOfHasScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hasScores");
          final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
          // As in getAll, an empty table yields an empty list rather than null.
          final List<Sport> _result = new ArrayList<Sport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sport _item;
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final String _tmpSportName;
            if (_cursor.isNull(_cursorIndexOfSportName)) {
              _tmpSportName = null;
            } else {
              _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMenuLabel;
            if (_cursor.isNull(_cursorIndexOfMenuLabel)) {
              _tmpMenuLabel = null;
            } else {
              _tmpMenuLabel = _cursor.getString(_cursorIndexOfMenuLabel);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpDefaultDuration;
            if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
              _tmpDefaultDuration = null;
            } else {
              _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            }
            final String _tmpDefaultSeasonDisplayed;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
              _tmpDefaultSeasonDisplayed = null;
            } else {
              _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
            }
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            final Integer _tmpFeaturedWeight;
            if (_cursor.isNull(_cursorIndexOfFeaturedWeight)) {
              _tmpFeaturedWeight = null;
            } else {
              _tmpFeaturedWeight = _cursor.getInt(_cursorIndexOfFeaturedWeight);
            }
            final Integer _tmpVideoFilterWeight;
            if (_cursor.isNull(_cursorIndexOfVideoFilterWeight)) {
              _tmpVideoFilterWeight = null;
            } else {
              _tmpVideoFilterWeight = _cursor.getInt(_cursorIndexOfVideoFilterWeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final boolean _tmpHasContext;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasContext);
            _tmpHasContext = _tmp_1 != 0;
            final boolean _tmpHasScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasScores);
            _tmpHasScores = _tmp_2 != 0;
            final boolean _tmpHasEnhancedScoreUnits;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
            _tmpHasEnhancedScoreUnits = _tmp_3 != 0;
            final Images _tmpIcon;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_4);
            final boolean _tmpInSeason;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSeason);
            _tmpInSeason = _tmp_5 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpSportUrl;
            if (_cursor.isNull(_cursorIndexOfSportUrl)) {
              _tmpSportUrl = null;
            } else {
              _tmpSportUrl = _cursor.getString(_cursorIndexOfSportUrl);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            final String _tmpStandings;
            if (_cursor.isNull(_cursorIndexOfStandings)) {
              _tmpStandings = null;
            } else {
              _tmpStandings = _cursor.getString(_cursorIndexOfStandings);
            }
            _item = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike getAll, both the cursor and the pooled statement are released here, because
          // this callable never runs a second time. Releasing in finally also covers a read that
          // throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns only rows stored with featured = 1, sorted ascending by featuredWeight. The featured
   * check relies on the insert and update adapters writing true as 1.
   */
  @Override
  public Object getFeaturedSports(final Continuation<? super List<Sport>> $completion) {
    // SQLite sorts NULL before any number in ascending order, so featured rows with no
    // featuredWeight come first. For example, weights 3, NULL and 1 come back as NULL, 1, 3. Rows
    // with equal weights have no guaranteed order among themselves.
    final String _sql = "SELECT * FROM Sport WHERE featured = 1 ORDER BY featuredWeight";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sport>>() {
      @Override
      public List<Sport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLabel");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
          final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWeight");
          final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHasContext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContext");
          final int _cursorIndexOfHasScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hasScores");
          final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
          // Rows arrive already sorted by the query, and appending them in cursor order keeps that
          // order in the returned list.
          final List<Sport> _result = new ArrayList<Sport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sport _item;
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final String _tmpSportName;
            if (_cursor.isNull(_cursorIndexOfSportName)) {
              _tmpSportName = null;
            } else {
              _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMenuLabel;
            if (_cursor.isNull(_cursorIndexOfMenuLabel)) {
              _tmpMenuLabel = null;
            } else {
              _tmpMenuLabel = _cursor.getString(_cursorIndexOfMenuLabel);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpDefaultDuration;
            if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
              _tmpDefaultDuration = null;
            } else {
              _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            }
            final String _tmpDefaultSeasonDisplayed;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
              _tmpDefaultSeasonDisplayed = null;
            } else {
              _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
            }
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            // featured is still decoded from the column even though the WHERE clause already fixed
            // it, so every Sport returned here has featured true.
            _tmpFeatured = _tmp != 0;
            final Integer _tmpFeaturedWeight;
            if (_cursor.isNull(_cursorIndexOfFeaturedWeight)) {
              _tmpFeaturedWeight = null;
            } else {
              _tmpFeaturedWeight = _cursor.getInt(_cursorIndexOfFeaturedWeight);
            }
            final Integer _tmpVideoFilterWeight;
            if (_cursor.isNull(_cursorIndexOfVideoFilterWeight)) {
              _tmpVideoFilterWeight = null;
            } else {
              _tmpVideoFilterWeight = _cursor.getInt(_cursorIndexOfVideoFilterWeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final boolean _tmpHasContext;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasContext);
            _tmpHasContext = _tmp_1 != 0;
            final boolean _tmpHasScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasScores);
            _tmpHasScores = _tmp_2 != 0;
            final boolean _tmpHasEnhancedScoreUnits;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
            _tmpHasEnhancedScoreUnits = _tmp_3 != 0;
            final Images _tmpIcon;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_4);
            final boolean _tmpInSeason;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSeason);
            _tmpInSeason = _tmp_5 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpSportUrl;
            if (_cursor.isNull(_cursorIndexOfSportUrl)) {
              _tmpSportUrl = null;
            } else {
              _tmpSportUrl = _cursor.getString(_cursorIndexOfSportUrl);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            final String _tmpStandings;
            if (_cursor.isNull(_cursorIndexOfStandings)) {
              _tmpStandings = null;
            } else {
              _tmpStandings = _cursor.getString(_cursorIndexOfStandings);
            }
            _item = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released in finally as in the other one-shot reads, so a read that fails midway still
          // returns the statement to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Works like getFeaturedSports but is limited to the given ids. The SQL text is built on every
   * call because the number of placeholders depends on how many ids are passed.
   */
  @Override
  public Object getFeaturedSportsInList(final List<Integer> ids,
      final Continuation<? super List<Sport>> $completion) {
    // An IN list cannot be filled through a single placeholder, so the statement is assembled as
    // text first and bound afterwards.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Sport WHERE featured = 1 AND sportId IN (");
    // Reading the size first fixes both the placeholder count and the argument count. A null list
    // throws here, before any SQL is built.
    final int _inputSize = ids.size();
    // appendPlaceholders writes n question marks separated by commas. For ids [4, 9] the SQL
    // becomes SELECT * FROM Sport WHERE featured = 1 AND sportId IN (?,?) ORDER BY featuredWeight.
    // An empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY featuredWeight");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts the fixed arguments outside the list. This query has none, so the
    // argument count equals the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1 and advance once per id. For [4, 9], index 1 gets 4 and index 2 gets
    // 9, lining up with the placeholders in order.
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Each Integer is unboxed for bindLong, so a null element throws NullPointerException. A
      // repeated id binds twice but still matches its row only once, since IN only tests
      // membership.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Binding has already happened on the calling thread, so the callable only has to run the
    // finished statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sport>>() {
      @Override
      public List<Sport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLabel");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
          final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWeight");
          final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHasContext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContext");
          final int _cursorIndexOfHasScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hasScores");
          final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
          // The result order follows ORDER BY featuredWeight, not the order of ids. Ids with no
          // stored row, or whose row has featured 0, are simply absent: for example, [4, 9, 50]
          // with no row 50 returns at most two Sports.
          final List<Sport> _result = new ArrayList<Sport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sport _item_1;
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final String _tmpSportName;
            if (_cursor.isNull(_cursorIndexOfSportName)) {
              _tmpSportName = null;
            } else {
              _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMenuLabel;
            if (_cursor.isNull(_cursorIndexOfMenuLabel)) {
              _tmpMenuLabel = null;
            } else {
              _tmpMenuLabel = _cursor.getString(_cursorIndexOfMenuLabel);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpDefaultDuration;
            if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
              _tmpDefaultDuration = null;
            } else {
              _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            }
            final String _tmpDefaultSeasonDisplayed;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
              _tmpDefaultSeasonDisplayed = null;
            } else {
              _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
            }
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            final Integer _tmpFeaturedWeight;
            if (_cursor.isNull(_cursorIndexOfFeaturedWeight)) {
              _tmpFeaturedWeight = null;
            } else {
              _tmpFeaturedWeight = _cursor.getInt(_cursorIndexOfFeaturedWeight);
            }
            final Integer _tmpVideoFilterWeight;
            if (_cursor.isNull(_cursorIndexOfVideoFilterWeight)) {
              _tmpVideoFilterWeight = null;
            } else {
              _tmpVideoFilterWeight = _cursor.getInt(_cursorIndexOfVideoFilterWeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final boolean _tmpHasContext;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasContext);
            _tmpHasContext = _tmp_1 != 0;
            final boolean _tmpHasScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasScores);
            _tmpHasScores = _tmp_2 != 0;
            final boolean _tmpHasEnhancedScoreUnits;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
            _tmpHasEnhancedScoreUnits = _tmp_3 != 0;
            final Images _tmpIcon;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_4);
            final boolean _tmpInSeason;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSeason);
            _tmpInSeason = _tmp_5 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpSportUrl;
            if (_cursor.isNull(_cursorIndexOfSportUrl)) {
              _tmpSportUrl = null;
            } else {
              _tmpSportUrl = _cursor.getString(_cursorIndexOfSportUrl);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            final String _tmpStandings;
            if (_cursor.isNull(_cursorIndexOfStandings)) {
              _tmpStandings = null;
            } else {
              _tmpStandings = _cursor.getString(_cursorIndexOfStandings);
            }
            _item_1 = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a single Sport by id and returns it, or null when no row has that id, so callers must
   * handle null.
   */
  @Override
  public Object getSport(final int sportId, final Continuation<? super Sport> $completion) {
    final String _sql = "SELECT * FROM Sport WHERE sportId = ?";
    // Sized for exactly one argument, the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sportId is an int but binds through bindLong, which widens it without loss.
    _statement.bindLong(_argIndex, sportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sport>() {
      @Override
      public Sport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLabel");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
          final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWeight");
          final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHasContext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContext");
          final int _cursorIndexOfHasScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hasScores");
          final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
          final Sport _result;
          // moveToFirst reads at most one row. It is false on an empty result, which leads to null
          // below, and any further rows returned would be ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final String _tmpSportName;
            if (_cursor.isNull(_cursorIndexOfSportName)) {
              _tmpSportName = null;
            } else {
              _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMenuLabel;
            if (_cursor.isNull(_cursorIndexOfMenuLabel)) {
              _tmpMenuLabel = null;
            } else {
              _tmpMenuLabel = _cursor.getString(_cursorIndexOfMenuLabel);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpDefaultDuration;
            if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
              _tmpDefaultDuration = null;
            } else {
              _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            }
            final String _tmpDefaultSeasonDisplayed;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
              _tmpDefaultSeasonDisplayed = null;
            } else {
              _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
            }
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            final Integer _tmpFeaturedWeight;
            if (_cursor.isNull(_cursorIndexOfFeaturedWeight)) {
              _tmpFeaturedWeight = null;
            } else {
              _tmpFeaturedWeight = _cursor.getInt(_cursorIndexOfFeaturedWeight);
            }
            final Integer _tmpVideoFilterWeight;
            if (_cursor.isNull(_cursorIndexOfVideoFilterWeight)) {
              _tmpVideoFilterWeight = null;
            } else {
              _tmpVideoFilterWeight = _cursor.getInt(_cursorIndexOfVideoFilterWeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final boolean _tmpHasContext;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasContext);
            _tmpHasContext = _tmp_1 != 0;
            final boolean _tmpHasScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasScores);
            _tmpHasScores = _tmp_2 != 0;
            final boolean _tmpHasEnhancedScoreUnits;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
            _tmpHasEnhancedScoreUnits = _tmp_3 != 0;
            final Images _tmpIcon;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_4);
            final boolean _tmpInSeason;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSeason);
            _tmpInSeason = _tmp_5 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpSportUrl;
            if (_cursor.isNull(_cursorIndexOfSportUrl)) {
              _tmpSportUrl = null;
            } else {
              _tmpSportUrl = _cursor.getString(_cursorIndexOfSportUrl);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            final String _tmpStandings;
            if (_cursor.isNull(_cursorIndexOfStandings)) {
              _tmpStandings = null;
            } else {
              _tmpStandings = _cursor.getString(_cursorIndexOfStandings);
            }
            _result = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
          } else {
            // A missing row is not an error; the coroutine completes with null.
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

  /**
   * Fetches Sports for a list of ids with no featured filter and no ORDER BY. The list comes back
   * in whatever order SQLite yields, not the order of ids, and ids with no row are left out.
   */
  @Override
  public Object getSports(final List<Integer> ids, final Continuation<? super List<Sport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lowercase in is the same SQL operator as IN. For [1, 2, 99] the text ends with in
    // (?,?,?), and a missing 99 simply drops out of the result.
    _stringBuilder.append("SELECT * FROM Sport WHERE sportId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Unboxing each id means a null element throws before the query ever runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sport>>() {
      @Override
      public List<Sport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLabel");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
          final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWeight");
          final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHasContext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContext");
          final int _cursorIndexOfHasScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hasScores");
          final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
          final List<Sport> _result = new ArrayList<Sport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sport _item_1;
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final String _tmpSportName;
            if (_cursor.isNull(_cursorIndexOfSportName)) {
              _tmpSportName = null;
            } else {
              _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMenuLabel;
            if (_cursor.isNull(_cursorIndexOfMenuLabel)) {
              _tmpMenuLabel = null;
            } else {
              _tmpMenuLabel = _cursor.getString(_cursorIndexOfMenuLabel);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpDefaultDuration;
            if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
              _tmpDefaultDuration = null;
            } else {
              _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            }
            final String _tmpDefaultSeasonDisplayed;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
              _tmpDefaultSeasonDisplayed = null;
            } else {
              _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
            }
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            final Integer _tmpFeaturedWeight;
            if (_cursor.isNull(_cursorIndexOfFeaturedWeight)) {
              _tmpFeaturedWeight = null;
            } else {
              _tmpFeaturedWeight = _cursor.getInt(_cursorIndexOfFeaturedWeight);
            }
            final Integer _tmpVideoFilterWeight;
            if (_cursor.isNull(_cursorIndexOfVideoFilterWeight)) {
              _tmpVideoFilterWeight = null;
            } else {
              _tmpVideoFilterWeight = _cursor.getInt(_cursorIndexOfVideoFilterWeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final boolean _tmpHasContext;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasContext);
            _tmpHasContext = _tmp_1 != 0;
            final boolean _tmpHasScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasScores);
            _tmpHasScores = _tmp_2 != 0;
            final boolean _tmpHasEnhancedScoreUnits;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
            _tmpHasEnhancedScoreUnits = _tmp_3 != 0;
            final Images _tmpIcon;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_4);
            final boolean _tmpInSeason;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSeason);
            _tmpInSeason = _tmp_5 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpSportUrl;
            if (_cursor.isNull(_cursorIndexOfSportUrl)) {
              _tmpSportUrl = null;
            } else {
              _tmpSportUrl = _cursor.getString(_cursorIndexOfSportUrl);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            final String _tmpStandings;
            if (_cursor.isNull(_cursorIndexOfStandings)) {
              _tmpStandings = null;
            } else {
              _tmpStandings = _cursor.getString(_cursorIndexOfStandings);
            }
            _item_1 = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns rows stored with hasScores = 1, unsorted, read once.
   */
  @Override
  public Object getSportsWithScores(final Continuation<? super List<Sport>> $completion) {
    // Matches only the value 1, which the adapters write for true. A row holding some other
    // non-zero value would decode as true elsewhere yet be skipped by this filter.
    final String _sql = "SELECT * FROM Sport WHERE hasScores = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the filtered SELECT once, outside a transaction and under a cancellation signal, like
    // the other one-shot reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sport>>() {
      @Override
      public List<Sport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLabel");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
          final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWeight");
          final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHasContext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContext");
          final int _cursorIndexOfHasScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hasScores");
          final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
          final List<Sport> _result = new ArrayList<Sport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sport _item;
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final String _tmpSportName;
            if (_cursor.isNull(_cursorIndexOfSportName)) {
              _tmpSportName = null;
            } else {
              _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpMenuLabel;
            if (_cursor.isNull(_cursorIndexOfMenuLabel)) {
              _tmpMenuLabel = null;
            } else {
              _tmpMenuLabel = _cursor.getString(_cursorIndexOfMenuLabel);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpDefaultDuration;
            if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
              _tmpDefaultDuration = null;
            } else {
              _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            }
            final String _tmpDefaultSeasonDisplayed;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
              _tmpDefaultSeasonDisplayed = null;
            } else {
              _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
            }
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            final Integer _tmpFeaturedWeight;
            if (_cursor.isNull(_cursorIndexOfFeaturedWeight)) {
              _tmpFeaturedWeight = null;
            } else {
              _tmpFeaturedWeight = _cursor.getInt(_cursorIndexOfFeaturedWeight);
            }
            final Integer _tmpVideoFilterWeight;
            if (_cursor.isNull(_cursorIndexOfVideoFilterWeight)) {
              _tmpVideoFilterWeight = null;
            } else {
              _tmpVideoFilterWeight = _cursor.getInt(_cursorIndexOfVideoFilterWeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final boolean _tmpHasContext;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasContext);
            _tmpHasContext = _tmp_1 != 0;
            final boolean _tmpHasScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasScores);
            // hasScores is decoded like any boolean column, so every Sport this method returns has
            // hasScores true.
            _tmpHasScores = _tmp_2 != 0;
            final boolean _tmpHasEnhancedScoreUnits;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
            _tmpHasEnhancedScoreUnits = _tmp_3 != 0;
            final Images _tmpIcon;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_4);
            final boolean _tmpInSeason;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSeason);
            _tmpInSeason = _tmp_5 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpSportUrl;
            if (_cursor.isNull(_cursorIndexOfSportUrl)) {
              _tmpSportUrl = null;
            } else {
              _tmpSportUrl = _cursor.getString(_cursorIndexOfSportUrl);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            final String _tmpStandings;
            if (_cursor.isNull(_cursorIndexOfStandings)) {
              _tmpStandings = null;
            } else {
              _tmpStandings = _cursor.getString(_cursorIndexOfStandings);
            }
            _item = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete that runs on the caller's thread inside its own transaction.
   */
  @Override
  public void delete(final Sport sport) {
    // Fails fast when called from inside a suspending Room transaction, which blocking writes must
    // not join. The check comes before beginTransaction, so nothing is left open when it fails.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end. endTransaction commits only if setTransactionSuccessful ran, so
    // an exception from the adapter skips that call and the work rolls back.
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that number is discarded here. Deleting an
      // id that is not stored is a silent no-op.
      __deletionAdapterOfSport.handle(sport);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on success and failure alike. Leaving it open
      // would keep the database's write lock held.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Sport and returns its new row id, or -1 when OR IGNORE skipped it because it
   * conflicts with a stored row. The return value is the only sign of which case happened.
   */
  @Override
  public long insertForUpsert(final Sport sport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read inside the try, so it is returned only after setTransactionSuccessful. If
      // the insert throws, nothing is returned and the transaction rolls back.
      final long _result = __insertionAdapterOfSport.insertAndReturnId(sport);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the stored row with the same sportId to match every field of the given Sport. If no
   * such row exists, nothing changes and no error is raised.
   */
  @Override
  public void updateForUpsert(final Sport sport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT constraint failure throws out of handle, skipping setTransactionSuccessful, so
      // the finally block rolls back.
      __updateAdapterOfSport.handle(sport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited upsert in one transaction, so all writes it makes on this database commit
   * or roll back together. Write methods it reaches in this class open transactions nested inside
   * this one, and on Android nested work commits only when this outer transaction ends
   * successfully.
   */
  @Override
  public void upsert(final Sport sport) {
    __db.beginTransaction();
    try {
      // Any exception from the inherited logic skips the next line, so the whole upsert rolls back
      // rather than leaving part of it applied.
      super.upsert(sport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form: one transaction covers the whole list, so if any Sport fails, every earlier write
   * in the same call is rolled back too. For example, a failure on the third of five Sports leaves
   * none of the five applied.
   */
  @Override
  public void upsert(final List<? extends Sport> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each Sport in list order and returns one entry per element: the new row id, or -1 for
   * a skipped conflict. For example, three Sports whose second clashes with a stored row give [id,
   * -1, id].
   */
  @Override
  public List<Long> insertForUpsert(final List<? extends Sport> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share this single transaction, so an error thrown on one element undoes the
      // inserts already made for earlier elements.
      final List<Long> _result = __insertionAdapterOfSport.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the full-row update once per element inside one transaction. Elements with no stored row
   * change nothing, while a constraint failure on any element throws and rolls back the updates
   * for the whole list.
   */
  @Override
  public void updateForUpsert(final List<? extends Sport> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total count of updated rows, and that count is discarded here.
      __updateAdapterOfSport.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
