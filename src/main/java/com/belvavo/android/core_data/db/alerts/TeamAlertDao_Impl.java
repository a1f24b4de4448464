/*
 * Gives Room-backed access to TeamAlert rows. Writes go through prepared insert, update and delete
 * statements, and reads go through SQL queries whose cursors are mapped column by column into
 * TeamAlert objects. Converter fields turn the alert type, timestamps, image sets and sport lists
 * to and from their stored strings. Blocking methods open their own transaction, suspend methods
 * run through CoroutinesRoom.execute, and Flow methods use CoroutinesRoom.createFlow, which
 * re-runs the query when a watched table changes. One query also attaches each alert's Sport and
 * School rows, loading them with two batched IN queries built by the private fetch helpers.
 */
package com.belvavo.android.core_data.db.alerts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.typeconverters.AlertWhenTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.db.typeconverters.SportTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and set either where it is declared or in the constructor. The instance
 * therefore keeps no state of its own that changes after construction, apart from what Room's
 * statement objects hold internally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamAlertDao_Impl extends TeamAlertDao {
  // Converts TeamAlertType to and from the string kept in the teamAlertType column. Binding and
  // reading must both use this same instance's conversion, or WHERE clauses on the type would stop
  // matching stored rows.
  private final AlertWhenTypeConverter __alertWhenTypeConverter = new AlertWhenTypeConverter();

  // Turns OffsetDateTime into text and back, both for lastSync and for School.expirationDate. A
  // lastSync that decodes to null makes row mapping throw, while a null expirationDate is
  // accepted.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  // Decodes the School images and imagesGrayscale columns and the Sport icon column into Images
  // objects. Only the relation fetches use it; nothing in this class encodes with it.
  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  // Decodes the School sports column into a list of Sport. It is used only inside
  // fetchSchoolRelationship.
  private final SportTypeConverter __sportTypeConverter = new SportTypeConverter();

  // Database that every statement, transaction and query in this class runs against; the flows
  // also register their table watches on it.
  private final RoomDatabase __db;

  // Reusable insert statement. INSERT OR IGNORE means that a row colliding with an existing unique
  // key is skipped instead of replaced, and no error is raised.
  private final EntityInsertionAdapter<TeamAlert> __insertionAdapterOfTeamAlert;

  // Deletes by the entity's schoolId, sportId and teamAlertType only. The enabled and lastSync
  // values of the passed object play no part in matching.
  private final EntityDeletionOrUpdateAdapter<TeamAlert> __deletionAdapterOfTeamAlert;

  // Rewrites all five columns of the row whose schoolId, sportId and teamAlertType match the
  // entity. UPDATE OR ABORT stops the statement if it would break a constraint.
  private final EntityDeletionOrUpdateAdapter<TeamAlert> __updateAdapterOfTeamAlert;

  // Shared statement that removes every TeamAlert row. Callers must acquire it before use and
  // release it afterwards, so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeamAlerts;

  // Builds the three write adapters and the delete-all statement against the given database. In
  // each adapter, createQuery supplies the SQL and bind fills its placeholders from a TeamAlert.
  public TeamAlertDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamAlert = new EntityInsertionAdapter<TeamAlert>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes the placeholder positions that bind uses: 1 schoolId, 2 sportId,
        // 3 teamAlertType, 4 enabled, 5 lastSync.
        return "INSERT OR IGNORE INTO `TeamAlert` (`schoolId`,`sportId`,`teamAlertType`,`enabled`,`lastSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TeamAlert entity) {
        statement.bindLong(1, entity.getSchoolId());
        statement.bindLong(2, entity.getSportId());
        // The type is stored as its converter string, so any query that filters on teamAlertType
        // must bind the converter's output, not an enum name or ordinal.
        final String _tmp = __alertWhenTypeConverter.alertWhenToString(entity.getTeamAlertType());
        statement.bindString(3, _tmp);
        // Booleans are written as 1 or 0. The reads below turn any nonzero value back into true.
        final int _tmp_1 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // bindString rejects null on the Android statement, so a lastSync the converter turns into
        // null makes this insert throw instead of storing NULL.
        final String _tmp_2 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getLastSync());
        statement.bindString(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfTeamAlert = new EntityDeletionOrUpdateAdapter<TeamAlert>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the three identifying columns. A TeamAlert whose key has no row deletes
        // nothing and raises no error.
        return "DELETE FROM `TeamAlert` WHERE `schoolId` = ? AND `sportId` = ? AND `teamAlertType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TeamAlert entity) {
        statement.bindLong(1, entity.getSchoolId());
        statement.bindLong(2, entity.getSportId());
        final String _tmp = __alertWhenTypeConverter.alertWhenToString(entity.getTeamAlertType());
        statement.bindString(3, _tmp);
      }
    };
    this.__updateAdapterOfTeamAlert = new EntityDeletionOrUpdateAdapter<TeamAlert>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 5 carry the new values and 6 to 8 select the row to change.
        return "UPDATE OR ABORT `TeamAlert` SET `schoolId` = ?,`sportId` = ?,`teamAlertType` = ?,`enabled` = ?,`lastSync` = ? WHERE `schoolId` = ? AND `sportId` = ? AND `teamAlertType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TeamAlert entity) {
        statement.bindLong(1, entity.getSchoolId());
        statement.bindLong(2, entity.getSportId());
        final String _tmp = __alertWhenTypeConverter.alertWhenToString(entity.getTeamAlertType());
        statement.bindString(3, _tmp);
        final int _tmp_1 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmp_2 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getLastSync());
        statement.bindString(5, _tmp_2);
        // Positions 6 to 8 repeat the entity's own key. The update can therefore change enabled
        // and lastSync, but it cannot move a row to a different school, sport or type.
        statement.bindLong(6, entity.getSchoolId());
        statement.bindLong(7, entity.getSportId());
        final String _tmp_3 = __alertWhenTypeConverter.alertWhenToString(entity.getTeamAlertType());
        statement.bindString(8, _tmp_3);
      }
    };
    // Has no parameters and no WHERE clause, so this one compiled statement can be reused
    // unchanged on every call.
    this.__preparedStmtOfDeleteAllTeamAlerts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TeamAlert";
        return _query;
      }
    };
  }

  @Override
  public void delete(final TeamAlert alert) {
    // Throws if the caller is already inside a coroutine-based Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is never reached and endTransaction rolls the
    // delete back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeamAlert.handle(alert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final TeamAlert alert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when INSERT OR IGNORE skipped the row because its key already
      // exists. Callers can use -1 as the signal to update instead.
      final long _result = __insertionAdapterOfTeamAlert.insertAndReturnId(alert);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final TeamAlert alert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes the row with the same key. If no row matches, nothing is written and no exception
      // is raised.
      __updateAdapterOfTeamAlert.handle(alert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<? extends TeamAlert> alertList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element, in input order, with -1 wherever the row was ignored.
      // For example, new, existing, new gives id, -1, id. All inserts share one transaction.
      final List<Long> _result = __insertionAdapterOfTeamAlert.insertAndReturnIdsList(alertList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<? extends TeamAlert> alertList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates run in one transaction, so a failure partway through rolls back the ones
      // already applied.
      __updateAdapterOfTeamAlert.handleMultiple(alertList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final TeamAlert alert) {
    // Wraps the inherited upsert in a transaction. Every write it makes through this database
    // commits together, or is rolled back if it throws.
    __db.beginTransaction();
    try {
      super.upsert(alert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends TeamAlert> alertList) {
    // Same wrapping for a list: the whole batch commits or none of it does, instead of one
    // transaction per element.
    __db.beginTransaction();
    try {
      super.upsert(alertList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAllTeamAlerts(final Continuation<? super Unit> $completion) {
    // The true argument makes Room run the block on its transaction executor. The caller suspends
    // until the block returns Unit or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally returns this statement to the shared slot even when the delete or the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTeamAlerts.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row whether it is enabled or not. Flows watching the TeamAlert table
            // then re-run their queries.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTeamAlerts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TeamAlert>> getAllActiveTeamAlerts() {
    // Keeps only rows stored with enabled = 1. The write adapters store true as exactly 1, so
    // every enabled alert written through this class matches.
    final String _sql = "SELECT * FROM TeamAlert WHERE enabled = 1";
    // Takes no arguments. The query object lives as long as the flow's callable, because the flow
    // may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The table list makes Room call the
    // callable again whenever TeamAlert changes and emit the fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeamAlert"}, new Callable<List<TeamAlert>>() {
      @Override
      @NonNull
      public List<TeamAlert> call() throws Exception {
        // Every emission opens a new cursor on the same query object and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the SQL uses SELECT *. A missing column throws
          // IllegalArgumentException, which ends the flow with that error.
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          // Capacity is sized to the row count, so the list never grows while it is being filled.
          final List<TeamAlert> _result = new ArrayList<TeamAlert>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamAlert _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final TeamAlertType _tmpTeamAlertType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTeamAlertType);
            // The stored string is passed back through the same converter instance that produced
            // it when the row was bound.
            _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp);
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final OffsetDateTime _tmpLastSync;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastSync);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            // A NULL lastSync, or text the converter maps to null, aborts the whole emission with
            // IllegalStateException instead of skipping that one row.
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLastSync = _tmp_3;
            }
            // Arguments go in the order schoolId, sportId, type, enabled, lastSync. This differs
            // from the sportId-first order of the method parameters below.
            _item = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool only when the callable is garbage-collected,
        // because the flow can re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TeamAlert>> getAllAlertsForTeam(final int sportId, final int schoolId) {
    // Binds sportId to position 1 and schoolId to position 2. Swapping the arguments at a call
    // site still type-checks, but it returns another team's alerts.
    final String _sql = "SELECT * FROM TeamAlert WHERE sportId = ? AND schoolId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schoolId);
    // Emits every alert type for one team, enabled or not, and re-emits on any TeamAlert change,
    // including changes to other teams' rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeamAlert"}, new Callable<List<TeamAlert>>() {
      @Override
      @NonNull
      public List<TeamAlert> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final List<TeamAlert> _result = new ArrayList<TeamAlert>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamAlert _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final TeamAlertType _tmpTeamAlertType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTeamAlertType);
            _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp);
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final OffsetDateTime _tmpLastSync;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastSync);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLastSync = _tmp_3;
            }
            // The result is a fresh list of fresh TeamAlert objects on every emission; nothing is
            // cached between runs.
            _item = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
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

  @Override
  public Object getAllTeamAlerts(final Continuation<? super List<TeamAlert>> $completion) {
    // One-shot read of every row, whatever its enabled value. The suspend call resumes with the
    // list when the cursor is exhausted.
    final String _sql = "SELECT * FROM TeamAlert";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction. The list is delivered by resuming $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamAlert>>() {
      @Override
      @NonNull
      public List<TeamAlert> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final List<TeamAlert> _result = new ArrayList<TeamAlert>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamAlert _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final TeamAlertType _tmpTeamAlertType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTeamAlertType);
            _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp);
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final OffsetDateTime _tmpLastSync;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastSync);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLastSync = _tmp_3;
            }
            _item = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs only once here, so the query object is released right after its cursor
          // closes, instead of in finalize as the flows do.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TeamAlertWithSchoolAndSport>> getAllActiveTeamAlertsWithSchoolAndSport() {
    // Applies the same filter as getAllActiveTeamAlerts, but pairs each alert with its related
    // Sport and School rows.
    final String _sql = "SELECT * FROM TeamAlert WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true wraps each run in a transaction. Watching Sport and School as well as TeamAlert means
    // an edit to a related row also triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Sport","School","TeamAlert"}, new Callable<List<TeamAlertWithSchoolAndSport>>() {
      @Override
      @NonNull
      public List<TeamAlertWithSchoolAndSport> call() throws Exception {
        // The transaction keeps the alert query and both relation queries on one consistent view,
        // so a related row cannot change between the passes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
            // Maps each sportId and schoolId key to a list that starts empty. The fetch helpers
            // then fill these lists in place.
            final LongSparseArray<ArrayList<Sport>> _collectionSport = new LongSparseArray<ArrayList<Sport>>();
            final LongSparseArray<ArrayList<School>> _collectionSchool = new LongSparseArray<ArrayList<School>>();
            // The first pass only collects distinct keys. For rows (school 3, sport 7) and (school
            // 3, sport 9) it yields sport keys {7, 9} and school key {3}.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSportId);
              // containsKey stops a repeated key from replacing a list already stored for it.
              if (!_collectionSport.containsKey(_tmpKey)) {
                _collectionSport.put(_tmpKey, new ArrayList<Sport>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSchoolId);
              if (!_collectionSchool.containsKey(_tmpKey_1)) {
                _collectionSchool.put(_tmpKey_1, new ArrayList<School>());
              }
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Issues one IN query per table, split into batches when there are very many keys. A
            // key with no matching row keeps an empty list rather than null.
            fetchSportRelationship(_collectionSport);
            fetchSchoolRelationship(_collectionSchool);
            // Sized to the alert row count, since every alert row gives exactly one result item.
            final List<TeamAlertWithSchoolAndSport> _result = new ArrayList<TeamAlertWithSchoolAndSport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TeamAlertWithSchoolAndSport _item;
              final TeamAlert _tmpTeamAlert;
              final int _tmpSchoolId;
              _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
              final int _tmpSportId;
              _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
              final TeamAlertType _tmpTeamAlertType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTeamAlertType);
              _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp);
              final boolean _tmpEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
              _tmpEnabled = _tmp_1 != 0;
              final OffsetDateTime _tmpLastSync;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLastSync);
              final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              } else {
                _tmpLastSync = _tmp_3;
              }
              _tmpTeamAlert = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
              final ArrayList<Sport> _tmpSportCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfSportId);
              // Rows that share a sportId receive the same ArrayList instance, not copies. In the
              // example above, both alerts for school 3 hold one shared School list.
              _tmpSportCollection = _collectionSport.get(_tmpKey_2);
              final ArrayList<School> _tmpSchoolCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSchoolId);
              _tmpSchoolCollection = _collectionSchool.get(_tmpKey_3);
              // In this constructor the sport list comes before the school list, unlike the
              // schoolId-first order inside TeamAlert.
              _item = new TeamAlertWithSchoolAndSport(_tmpTeamAlert,_tmpSportCollection,_tmpSchoolCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built. If any step throws, endTransaction
            // rolls back, which for this read just discards the view.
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

  @Override
  public Object getNumberOfTeamAlertsAsync(final Continuation<? super Integer> $completion) {
    // Counts only enabled rows. It is a one-shot read, so later changes are not reported.
    final String _sql = "SELECT COUNT(*) FROM TeamAlert WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A COUNT query normally yields one row. If the cursor is empty anyway, the method
          // returns 0 instead of failing.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 holds the only value in the result, the COUNT(*) figure.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTeamAlertCountAsync(final int sportId, final int schoolId,
      @NonNull final TeamAlertType teamAlertType, final boolean enabled,
      final Continuation<? super Integer> $completion) {
    // A row counts only if all four values match. The result is 0 when the alert exists but its
    // stored enabled flag differs from the one passed.
    final String _sql = "SELECT COUNT(*) FROM TeamAlert WHERE sportId = ? AND schoolId = ? AND teamAlertType = ? AND enabled = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 3;
    // Bound through the same converter as the writes, so the comparison is made against exactly
    // the strings those writes stored.
    final String _tmp = __alertWhenTypeConverter.alertWhenToString(teamAlertType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 4;
    // enabled=true binds 1, and only rows stored with exactly 1 match it.
    final int _tmp_1 = enabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(0);
            _result = _tmp_2;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTeamAlertWithWhen(final int sportId, final int schoolId,
      @NonNull final TeamAlertType teamAlertType, final boolean enabled,
      final Continuation<? super List<TeamAlert>> $completion) {
    // Uses the same filter as getTeamAlertCountAsync but returns the matching rows instead of
    // their number. The list is empty when none match.
    final String _sql = "SELECT * FROM TeamAlert WHERE sportId = ? AND schoolId = ? AND teamAlertType = ? AND enabled = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 3;
    final String _tmp = __alertWhenTypeConverter.alertWhenToString(teamAlertType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = enabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamAlert>>() {
      @Override
      @NonNull
      public List<TeamAlert> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final List<TeamAlert> _result = new ArrayList<TeamAlert>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamAlert _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final TeamAlertType _tmpTeamAlertType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTeamAlertType);
            // Each matching row is decoded exactly as the flows decode it, including the check
            // that rejects a null lastSync.
            _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp_2);
            final boolean _tmpEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_3 != 0;
            final OffsetDateTime _tmpLastSync;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLastSync);
            final OffsetDateTime _tmp_5 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLastSync = _tmp_5;
            }
            _item = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the query object are freed after this single run, whether mapping
          // succeeds or throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TeamAlert>> getTeamAlerts(final int sportId, final int schoolId) {
    // Runs the same SQL and bindings as getAllAlertsForTeam. Each call creates its own query
    // object and flow.
    final String _sql = "SELECT * FROM TeamAlert WHERE sportId = ? AND schoolId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schoolId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeamAlert"}, new Callable<List<TeamAlert>>() {
      @Override
      @NonNull
      public List<TeamAlert> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final List<TeamAlert> _result = new ArrayList<TeamAlert>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamAlert _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final TeamAlertType _tmpTeamAlertType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTeamAlertType);
            _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp);
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final OffsetDateTime _tmpLastSync;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastSync);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLastSync = _tmp_3;
            }
            _item = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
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

  @Override
  public Flow<List<TeamAlert>> getTeamAlertsByEnabled(final int sportId, final int schoolId,
      final boolean enabled) {
    // Adds an enabled filter to the team filter. For example, enabled=false binds 0 and returns
    // only that team's disabled alerts.
    final String _sql = "SELECT * FROM TeamAlert WHERE sportId = ? AND schoolId = ? AND enabled = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 3;
    final int _tmp = enabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Watches only TeamAlert. Toggling a row's enabled value moves it in or out of the next
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeamAlert"}, new Callable<List<TeamAlert>>() {
      @Override
      @NonNull
      public List<TeamAlert> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final List<TeamAlert> _result = new ArrayList<TeamAlert>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamAlert _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final TeamAlertType _tmpTeamAlertType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTeamAlertType);
            _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp_1);
            final boolean _tmpEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero stored value reads back as true, although the SQL above matched only
            // exactly 1 or 0.
            _tmpEnabled = _tmp_2 != 0;
            final OffsetDateTime _tmpLastSync;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLastSync);
            final OffsetDateTime _tmp_4 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLastSync = _tmp_4;
            }
            _item = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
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

  @Override
  public Object getTeamAlertsFromSportAndSchoolId(final int sportId, final int schoolId,
      final Continuation<? super List<TeamAlert>> $completion) {
    // Returns the same rows as getTeamAlerts, but reads them once through a suspend call instead
    // of watching for changes.
    final String _sql = "SELECT * FROM TeamAlert WHERE sportId = ? AND schoolId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schoolId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal ties the query's lifetime to the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamAlert>>() {
      @Override
      @NonNull
      public List<TeamAlert> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTeamAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamAlertType");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final List<TeamAlert> _result = new ArrayList<TeamAlert>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamAlert _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final TeamAlertType _tmpTeamAlertType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTeamAlertType);
            _tmpTeamAlertType = __alertWhenTypeConverter.stringToAlertWhen(_tmp);
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final OffsetDateTime _tmpLastSync;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastSync);
            final OffsetDateTime _tmp_3 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLastSync = _tmp_3;
            }
            _item = new TeamAlert(_tmpSchoolId,_tmpSportId,_tmpTeamAlertType,_tmpEnabled,_tmpLastSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after this one run, even when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fills each list in _map with the School rows whose id equals that list's key. Keys with no
  // School row keep their empty lists.
  private void fetchSchoolRelationship(
      @NonNull final LongSparseArray<ArrayList<School>> _map) {
    // With no keys there is nothing to fetch, and building an IN clause with no placeholders is
    // skipped altogether.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into smaller maps and calls this method on each, so every statement stays
      // within Room's bind limit. The results end up in this map's lists.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSchoolRelationship(map);
        return Unit.INSTANCE;
      }
      );
      return;
    }
    // Builds SELECT ... FROM School WHERE id IN (?,?,?) with one placeholder per key; three keys
    // give the tail "(?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`abbr`,`mascot`,`sports`,`url`,`pac12`,`images`,`imagesGrayscale`,`expirationDate`,`homeTeam` FROM `School` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order. For keys {9, 3}, position 1 gets 3 and position
    // 2 gets 9.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, the method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list in the SELECT above, so changing
      // that list means changing these indexes to match.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each School row is added to the list for its id. A row whose id has no entry in the map
        // is skipped.
        final ArrayList<School> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final School _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          // Nullable text columns are checked with isNull, so a NULL becomes a null String rather
          // than a string read from the cursor.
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
          // sports is read with no NULL check and passed straight to the converter.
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
          // Three states: a NULL column stays null, otherwise nonzero gives true and 0 gives
          // false.
          _tmpPac12 = _tmp_1 == null ? null : _tmp_1 != 0;
          final Images _tmpImages;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
          }
          // When the column is NULL, the images converter receives null and decides what to
          // return.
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
          // expirationDate may decode to null. Unlike lastSync, nothing here rejects a null value.
          _tmpExpirationDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
          final Boolean _tmpHomeTeam;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfHomeTeam);
          }
          _tmpHomeTeam = _tmp_5 == null ? null : _tmp_5 != 0;
          // Arguments follow the SELECT column order, id first and homeTeam last.
          _item_1 = new School(_tmpId,_tmpName,_tmpAbbr,_tmpMascot,_tmpSports,_tmpUrl,_tmpPac12,_tmpImages,_tmpImagesGrayscale,_tmpExpirationDate,_tmpHomeTeam);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same batching and row-to-list scheme as the School fetch, but is keyed by sportId and
  // reads 21 columns from Sport.
  private void fetchSportRelationship(
      @NonNull final LongSparseArray<ArrayList<Sport>> _map) {
    // An empty key set returns at once without querying.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Large key sets are processed in chunks; each chunk re-enters this method with fewer keys
      // than the bind limit.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSportRelationship(map);
        return Unit.INSTANCE;
      }
      );
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists all 21 columns explicitly, so the fixed indexes below line up with this order and not
    // with the table's own layout.
    _stringBuilder.append("SELECT `sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings` FROM `Sport` WHERE `sportId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      // Keys come out of LongSparseArray in ascending order and are bound to positions 1 to n.
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // sportId is both the lookup key and column 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sportId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Only sports whose key was requested are kept. Every alert with that sportId later
        // receives this same list.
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
          // Integer columns such as defaultDuration keep NULL as null instead of reading it as 0.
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
          // featured, like the other plain boolean columns, is read with getInt and no NULL check.
          // Any nonzero value gives true.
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
          // The icon column goes through the same Images converter as the School image columns.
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
          // The 21 arguments follow the SELECT column order, from sportId through standings.
          _item_1 = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every converter this class uses is created in its own fields,
  // not supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
