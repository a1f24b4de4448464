/*
 * Stores and reads favorites in the Favorite table on top of a RoomDatabase, where each row is
 * identified by a schoolId and sportId pair and carries an active flag stored as 1 or 0. Writes go
 * through three statement adapters and one shared DELETE statement built once in the constructor,
 * and each blocking write runs inside its own transaction. Reads either return a Flow that reruns
 * its query whenever a listed table changes, or run once as a suspending call. The relation reads
 * load favorites first, collect their distinct sport and school ids, then fill Sport and School
 * lists through batched IN queries before building the paired results.
 */
package com.belvavo.android.core_data.db.favorites;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.school.School;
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

import androidx.collection.LongSparseArray;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl extends FavoriteDao {
  // Database that every statement, query and transaction in this class runs against; the adapters
  // built in the constructor are tied to it as well.
  private final RoomDatabase __db;

  // Inserts with OR IGNORE, so a row that hits a constraint conflict is skipped instead of raising
  // an error or replacing the stored row.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // Matches rows by the schoolId and sportId pair only; the entity's active value plays no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

  // Rewrites the row matched by the schoolId and sportId pair; with OR ABORT a constraint conflict
  // fails the statement and undoes that statement's changes.
  private final EntityDeletionOrUpdateAdapter<Favorite> __updateAdapterOfFavorite;

  // Single statement that clears the whole table, acquired and released on each call so the
  // compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Held for the life of the DAO and used only by the relation fetchers below, which turn stored
  // text columns back into Images, Sport lists and OffsetDateTime values.
  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  private final SportTypeConverter __sportTypeConverter = new SportTypeConverter();

  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  // Builds the four write statements once so that later writes only bind values and run them.
  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Favorite` (`schoolId`,`sportId`,`active`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Favorite entity) {
        statement.bindLong(1, entity.getSchoolId());
        statement.bindLong(2, entity.getSportId());
        // Booleans are stored as integers, true as 1 and false as 0, which is what the active = 1
        // filters in the read queries match.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Favorite` WHERE `schoolId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Favorite entity) {
        statement.bindLong(1, entity.getSchoolId());
        statement.bindLong(2, entity.getSportId());
      }
    };
    this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Favorite` SET `schoolId` = ?,`sportId` = ?,`active` = ? WHERE `schoolId` = ? AND `sportId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Favorite entity) {
        // Positions 1 to 3 are the SET values and 4 to 5 the WHERE key; both use the same ids, so
        // the key never changes and only active is really rewritten. For example Favorite(7, 3,
        // false) binds 7, 3, 0, 7, 3.
        statement.bindLong(1, entity.getSchoolId());
        statement.bindLong(2, entity.getSportId());
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSchoolId());
        statement.bindLong(5, entity.getSportId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Favorite";
        return _query;
      }
    };
  }

  // Suspending wipe of every favorite; the inner transaction commits only if the delete returns
  // without throwing, otherwise endTransaction rolls it back.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run this callable as a transactional write rather than
    // a plain query.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is handed back even when the
          // transaction throws, letting the next call reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits every active favorite and reruns the query each time the Favorite table is invalidated;
  // rows with active 0 never appear, and an empty table yields an empty list, not null.
  @Override
  public Flow<List<Favorite>> getActiveFavorites() {
    final String _sql = "SELECT * FROM Favorite WHERE active = 1";
    // The query takes no arguments and is reused for every rerun of the flow, so it is released
    // only in finalize below rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Favorite is observed, so changes to other tables never trigger a new emission of this
    // flow.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Favorite"}, new Callable<List<Favorite>>() {
      @Override
      @NonNull
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query selects *, and a missing column throws
          // instead of reading the wrong index.
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Sized from the row count so the list does not grow while rows are added.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Favorite _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero integer counts as active, so a stored 2 would read back as true.
            _tmpActive = _tmp != 0;
            _item = new Favorite(_tmpSchoolId,_tmpSportId,_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending form of the same read; the cancellation signal lets a cancelled coroutine
  // interrupt the running query.
  @Override
  public Object getActiveFavoritesAsync(final Continuation<? super List<Favorite>> $completion) {
    final String _sql = "SELECT * FROM Favorite WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Favorite>>() {
      @Override
      @NonNull
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Favorite _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item = new Favorite(_tmpSchoolId,_tmpSportId,_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow variant, the statement serves one read only, so it is released here
          // together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits active favorites paired with their Sport and School rows; the flow watches all three
  // tables so that a change to a sport or school also refreshes the result.
  @Override
  public Flow<List<FavoriteWithSchoolAndSport>> getActiveFavoritesWithSchoolAndSport() {
    final String _sql = "SELECT * FROM Favorite WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs the read inside a transaction, which the explicit begin and end below
    // rely on so the favorites and both lookups see one consistent state.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Sport","School","Favorite"}, new Callable<List<FavoriteWithSchoolAndSport>>() {
      @Override
      @NonNull
      public List<FavoriteWithSchoolAndSport> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final LongSparseArray<ArrayList<Sport>> _collectionSport = new LongSparseArray<ArrayList<Sport>>();
            final LongSparseArray<ArrayList<School>> _collectionSchool = new LongSparseArray<ArrayList<School>>();
            // First pass only gathers distinct keys: each sportId and schoolId gets one empty
            // list, so three favorites for the same sport lead to a single Sport lookup key.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSportId);
              if (!_collectionSport.containsKey(_tmpKey)) {
                _collectionSport.put(_tmpKey, new ArrayList<Sport>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSchoolId);
              if (!_collectionSchool.containsKey(_tmpKey_1)) {
                _collectionSchool.put(_tmpKey_1, new ArrayList<School>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Both fetchers fill the empty lists in place; afterwards each key maps to its
            // matching rows, or still to an empty list when nothing matched.
            __fetchRelationshipSportAscomPac12AndroidCoreDataDbSportSport(_collectionSport);
            __fetchRelationshipSchoolAscomPac12AndroidCoreDataDbSchoolSchool(_collectionSchool);
            // The second pass builds exactly one result per favorite row, in cursor order.
            final List<FavoriteWithSchoolAndSport> _result = new ArrayList<FavoriteWithSchoolAndSport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoriteWithSchoolAndSport _item;
              final Favorite _tmpFavorite;
              final int _tmpSchoolId;
              _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
              final int _tmpSportId;
              _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
              final boolean _tmpActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp != 0;
              _tmpFavorite = new Favorite(_tmpSchoolId,_tmpSportId,_tmpActive);
              final ArrayList<Sport> _tmpSportsCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfSportId);
              // The same list instance is handed to every favorite that shares this sportId, so
              // those results share one Sport list; the School list below is shared the same way.
              _tmpSportsCollection = _collectionSport.get(_tmpKey_2);
              final ArrayList<School> _tmpSchoolsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSchoolId);
              _tmpSchoolsCollection = _collectionSchool.get(_tmpKey_3);
              _item = new FavoriteWithSchoolAndSport(_tmpFavorite,_tmpSportsCollection,_tmpSchoolsCollection);
              _result.add(_item);
            }
            // Marked successful only after both passes finish, so an exception in either pass ends
            // the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same two-pass relation load as the active variant but over every favorite, so inactive rows
  // are also returned with their Sport and School lists.
  @Override
  public Flow<List<FavoriteWithSchoolAndSport>> getAllFavoritesWithSportAndSchool() {
    final String _sql = "SELECT * FROM Favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches Sport, School and Favorite, so an edit to any related row reruns the whole two-pass
    // read.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Sport","School","Favorite"}, new Callable<List<FavoriteWithSchoolAndSport>>() {
      @Override
      @NonNull
      public List<FavoriteWithSchoolAndSport> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final LongSparseArray<ArrayList<Sport>> _collectionSport = new LongSparseArray<ArrayList<Sport>>();
            final LongSparseArray<ArrayList<School>> _collectionSchool = new LongSparseArray<ArrayList<School>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSportId);
              if (!_collectionSport.containsKey(_tmpKey)) {
                _collectionSport.put(_tmpKey, new ArrayList<Sport>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSchoolId);
              if (!_collectionSchool.containsKey(_tmpKey_1)) {
                _collectionSchool.put(_tmpKey_1, new ArrayList<School>());
              }
            }
            // Rewind is needed here for the same reason as in the active variant: the key pass has
            // already consumed the cursor.
            _cursor.moveToPosition(-1);
            __fetchRelationshipSportAscomPac12AndroidCoreDataDbSportSport(_collectionSport);
            __fetchRelationshipSchoolAscomPac12AndroidCoreDataDbSchoolSchool(_collectionSchool);
            final List<FavoriteWithSchoolAndSport> _result = new ArrayList<FavoriteWithSchoolAndSport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoriteWithSchoolAndSport _item;
              final Favorite _tmpFavorite;
              final int _tmpSchoolId;
              _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
              final int _tmpSportId;
              _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
              final boolean _tmpActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp != 0;
              _tmpFavorite = new Favorite(_tmpSchoolId,_tmpSportId,_tmpActive);
              final ArrayList<Sport> _tmpSportsCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfSportId);
              _tmpSportsCollection = _collectionSport.get(_tmpKey_2);
              final ArrayList<School> _tmpSchoolsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSchoolId);
              _tmpSchoolsCollection = _collectionSchool.get(_tmpKey_3);
              _item = new FavoriteWithSchoolAndSport(_tmpFavorite,_tmpSportsCollection,_tmpSchoolsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sport ids of active favorites together with sport ids of enabled TeamAlert rows; UNION removes
  // duplicates, so a sport favored for two schools and also alerted appears once.
  @Override
  public Flow<List<Integer>> getSportsForSorting() {
    final String _sql = "SELECT sportId FROM Favorite WHERE active = 1 UNION SELECT sportId FROM TeamAlert WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both Favorite and TeamAlert because the result depends on each of them.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Favorite","TeamAlert"}, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is the only selected column, sportId, so no name lookup is needed.
            _item = _cursor.getInt(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the number of active favorites for this school and sport pair rather than a boolean; a
  // value of 0 means the pair is not an active favorite.
  @Override
  public Flow<Integer> isTeamFavorite(final int schoolId, final int sportId) {
    final String _sql = "SELECT COUNT(*) FROM Favorite WHERE schoolId = ? AND sportId = ? AND active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound once, before the flow starts, so every rerun checks the same pair.
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Favorite"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns one row, so the else branch is only a fallback that
          // yields 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends until the active favorite for the pair is read, returning it, or null when no row
  // exists or the stored row is inactive.
  @Override
  public Object isTeamFavoriteAsync(final int schoolId, final int sportId,
      final Continuation<? super Favorite> $completion) {
    final String _sql = "SELECT * FROM Favorite WHERE schoolId = ? AND sportId = ? AND active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once with a cancellation signal, and the statement is released in the finally below
    // right after this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Favorite>() {
      @Override
      @Nullable
      public Favorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final Favorite _result;
          // Only the first row is read; if more than one row matched, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result = new Favorite(_tmpSchoolId,_tmpSportId,_tmpActive);
          } else {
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

  // Blocking delete; the assertion throws when called from inside a suspending Room transaction,
  // where blocking calls are not allowed. Deleting a pair that has no row changes nothing and
  // raises no error.
  @Override
  public void delete(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
  @Override
  public long insertForUpsert(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavorite.insertAndReturnId(favorite);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row keyed by the entity's pair; when no such row exists the update affects
  // nothing and does not fail.
  @Override
  public void updateForUpsert(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited upsert in one transaction, so whatever insert and update calls it makes
  // commit together or not at all.
  @Override
  public void upsert(final Favorite favorite) {
    __db.beginTransaction();
    try {
      super.upsert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same wrapper: all inherited steps for every entity share one transaction.
  @Override
  public void upsert(final List<? extends Favorite> favorites) {
    __db.beginTransaction();
    try {
      super.upsert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity in one transaction and returns one id per input in input order, with -1
  // for each ignored row.
  @Override
  public List<Long> insertForUpsert(final List<? extends Favorite> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFavorite.insertAndReturnIdsList(favorites);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in order within one transaction; an exception skips
  // setTransactionSuccessful, so the whole batch is rolled back.
  @Override
  public void updateForUpsert(final List<? extends Favorite> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavorite.handleMultiple(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in the map with the School rows whose id equals that list's key; an empty map
  // returns at once without running a query.
  private void __fetchRelationshipSchoolAscomPac12AndroidCoreDataDbSchoolSchool(
      @NonNull final LongSparseArray<ArrayList<School>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them recursively in batches
    if (_map.size() > 999) {
      // The callback reenters this method with smaller maps, each small enough for one statement,
      // so the size check above stops the recursion.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipSchoolAscomPac12AndroidCoreDataDbSchoolSchool((LongSparseArray<ArrayList<School>>)map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`abbr`,`mascot`,`sports`,`url`,`pac12`,`images`,`imagesGrayscale`,`expirationDate`,`homeTeam` FROM `School` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, for example three keys give IN (?,?,?), and the loop below
    // binds keys in the map's index order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no list is filled and every favorite keeps an empty School list.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the explicit column order of the SELECT above, so that column list
      // and these numbers must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAbbr = 2;
      final int _cursorIndexOfMascot = 3;
      final int _cursorIndexOfSports = 4;
      final int _cursorIndexOfUrl = 5;
      final int _cursorIndexOfPac12 = 6;
      final int _cursorIndexOfImages = 7;
      final int _cursorIndexOfImagesGrayscale = 8;
      final int _cursorIndexOfExpirationDate = 9;
      final int _cursorIndexOfHomeTeam = 10;
      // Each School row is added to the list for its id; if a key has no row its list stays empty.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<School> _tmpRelation = _map.get(_tmpKey);
        // A row whose id is not a requested key is skipped, which keeps add from being called on a
        // missing list.
        if (_tmpRelation != null) {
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
          // This column is read without a null check and passed to the converter as returned by
          // the cursor.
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
          // Nullable flag: SQL NULL stays null, 0 becomes false and any other integer true.
          _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
          final Images _tmpImages;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
          }
          // The converter receives null when the column is NULL and decides the resulting value
          // itself.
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
          // Expiration text is parsed by the date converter; a NULL column reaches it as null.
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batched IN lookup as the School fetcher, but keyed on sportId and building Sport objects
  // from 21 fixed columns.
  private void __fetchRelationshipSportAscomPac12AndroidCoreDataDbSportSport(
      @NonNull final LongSparseArray<ArrayList<Sport>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them recursively in batches
    if (_map.size() > 999) {
      // Splits an oversized map into smaller maps and reenters this method for each, as the School
      // fetcher does.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipSportAscomPac12AndroidCoreDataDbSportSport((LongSparseArray<ArrayList<Sport>>)map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings` FROM `Sport` WHERE `sportId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sportId");
      // Without a sportId column no list is filled and every favorite keeps an empty Sport list.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 20 follow the SELECT column order above; adding or reordering a column there
      // means renumbering here.
      final int _cursorIndexOfSportId = 0;
      final int _cursorIndexOfSportName = 1;
      final int _cursorIndexOfShortName = 2;
      final int _cursorIndexOfMenuLabel = 3;
      final int _cursorIndexOfAbbreviation = 4;
      final int _cursorIndexOfDefaultDuration = 5;
      final int _cursorIndexOfDefaultSeasonDisplayed = 6;
      final int _cursorIndexOfFeatured = 7;
      final int _cursorIndexOfFeaturedWeight = 8;
      final int _cursorIndexOfVideoFilterWeight = 9;
      final int _cursorIndexOfWeight = 10;
      final int _cursorIndexOfHasContext = 11;
      final int _cursorIndexOfHasScores = 12;
      final int _cursorIndexOfHasEnhancedScoreUnits = 13;
      final int _cursorIndexOfIcon = 14;
      final int _cursorIndexOfInSeason = 15;
      final int _cursorIndexOfIsVisible = 16;
      final int _cursorIndexOfSportUrl = 17;
      final int _cursorIndexOfSchedule = 18;
      final int _cursorIndexOfScores = 19;
      final int _cursorIndexOfStandings = 20;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Sport> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          // Featured, hasContext, hasScores, hasEnhancedScoreUnits, inSeason and isVisible are
          // non-null booleans read without a null check, any nonzero value meaning true.
          final boolean _tmpFeatured;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
          _tmpFeatured = _tmp != 0;
          // Weights and the default duration are nullable Integers, so a NULL column stays null
          // instead of becoming 0.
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
          // Icon text goes through the same Images converter used for the School image columns.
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
          // Argument order must match the Sport constructor exactly, since every value is passed
          // by position.
          _item_1 = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The database builder needs to supply no extra converters; the three used here are created
  // directly as fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
