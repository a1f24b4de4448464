/*
 * Reads and writes EventAlert rows through Room, turning dates and the alert timing into strings
 * and back with the two converter fields. Writes use adapters built once in the constructor: an
 * insert that skips rows already stored, plus a delete and an update that find rows by eventId
 * together with whenToAlert. Flow queries rerun whenever the EventAlert table changes, while the
 * suspend queries run once. Each blocking write checks that it isn't inside a suspending
 * transaction, then opens its own. upsert wraps the superclass logic in a single transaction.
 */
package com.belvavo.android.core_data.db.alerts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.typeconverters.AlertWhenTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EventAlertDao_Impl extends EventAlertDao {
   /**
    * All adapters, statements and queries below run against this database, and the transactions
    * each write opens belong to it.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter __insertionAdapterOfEventAlert;
   /**
    * Both converters are created here rather than supplied from outside, which is why
    * getRequiredConverters returns an empty list.
    */
   private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();
   private final AlertWhenTypeConverter __alertWhenTypeConverter = new AlertWhenTypeConverter();
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventAlert;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventAlert;
   /**
    * Shared so the compiled delete can be reused across calls; each use must acquire it and then
    * release it.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteEventAlertsBeforeDate;

   public EventAlertDao_Impl(RoomDatabase db) {
      this.__db = db;
      this.__insertionAdapterOfEventAlert = new EntityInsertionAdapter(db) {
         @Override
         protected String createQuery() {
            // OR IGNORE skips a row whose key already exists instead of failing. Android's insert
            // then reports -1 as the row id, so a returned -1 marks an alert that was already
            // stored.
            return "INSERT OR IGNORE INTO `EventAlert` (`eventId`,`eventDate`,`whenToAlert`,`enabled`,`lastSync`) VALUES (?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bind(statement, (EventAlert) entity);
         }

         // Binds in the column order of the insert: eventId, eventDate, whenToAlert, enabled,
         // lastSync. Both dates and whenToAlert are turned into strings by the converters.
         protected void bind(SupportSQLiteStatement statement, EventAlert entity) {
            statement.bindString(1, entity.getEventId());
            statement.bindString(2, EventAlertDao_Impl.this.__offsetDateTimeConverter.offsetDateTimeToString(entity.getEventDate()));
            statement.bindString(3, EventAlertDao_Impl.this.__alertWhenTypeConverter.alertWhenToString(entity.getWhenToAlert()));
            // Stored as 1 or 0; readers in this class turn it back with getInt != 0, so any
            // non-zero value reads as enabled.
            statement.bindLong(4, (long)(entity.getEnabled() ? 1 : 0));
            statement.bindString(5, EventAlertDao_Impl.this.__offsetDateTimeConverter.offsetDateTimeToString(entity.getLastSync()));
         }
      };
      this.__deletionAdapterOfEventAlert = new EntityDeletionOrUpdateAdapter(db) {
         @Override
         protected String createQuery() {
            // Rows are matched by eventId plus whenToAlert only, so the other fields of the passed
            // alert don't affect which row is deleted.
            return "DELETE FROM `EventAlert` WHERE `eventId` = ? AND `whenToAlert` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bind(statement, (EventAlert) entity);
         }

         protected void bind(SupportSQLiteStatement statement, EventAlert entity) {
            statement.bindString(1, entity.getEventId());
            statement.bindString(2, EventAlertDao_Impl.this.__alertWhenTypeConverter.alertWhenToString(entity.getWhenToAlert()));
         }
      };
      this.__updateAdapterOfEventAlert = new EntityDeletionOrUpdateAdapter(db) {
         @Override
         protected String createQuery() {
            // OR ABORT makes a constraint violation fail the statement. The failure propagates
            // out, and the open transaction ends without being marked successful.
            return "UPDATE OR ABORT `EventAlert` SET `eventId` = ?,`eventDate` = ?,`whenToAlert` = ?,`enabled` = ?,`lastSync` = ? WHERE `eventId` = ? AND `whenToAlert` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bind(statement, (EventAlert) entity);
         }

         protected void bind(SupportSQLiteStatement statement, EventAlert entity) {
            statement.bindString(1, entity.getEventId());
            statement.bindString(2, EventAlertDao_Impl.this.__offsetDateTimeConverter.offsetDateTimeToString(entity.getEventDate()));
            statement.bindString(3, EventAlertDao_Impl.this.__alertWhenTypeConverter.alertWhenToString(entity.getWhenToAlert()));
            statement.bindLong(4, (long)(entity.getEnabled() ? 1 : 0));
            statement.bindString(5, EventAlertDao_Impl.this.__offsetDateTimeConverter.offsetDateTimeToString(entity.getLastSync()));
            // Parameters 6 and 7 take the key from the same entity as the SET values. An update
            // therefore rewrites the row with that key and never moves a row to a new key, and an
            // alert with no stored row changes nothing.
            statement.bindString(6, entity.getEventId());
            statement.bindString(7, EventAlertDao_Impl.this.__alertWhenTypeConverter.alertWhenToString(entity.getWhenToAlert()));
         }
      };
      this.__preparedStmtOfDeleteEventAlertsBeforeDate = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            // Deletes alerts through the Event table, so an alert whose eventId has no Event row
            // is never matched, whatever its own eventDate.
            String query = "DELETE FROM EventAlert WHERE eventId in (SELECT eventId FROM Event WHERE startTime < ?)";
            return query;
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Runs on Room's executor with the inTransaction flag set and completes with Unit once the
    * delete commits.
    */
   @Override
   public Object deleteEventAlertsBeforeDate(String date, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = EventAlertDao_Impl.this.__preparedStmtOfDeleteEventAlertsBeforeDate.acquire();
            _stmt.bindString(1, date);

            Unit result;
            try {
               // The transaction begins after binding and ends before the statement is released.
               // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
               // endTransaction rolls the delete back.
               EventAlertDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.executeUpdateDelete();
                  EventAlertDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  EventAlertDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // The outer finally returns the statement even when the transaction fails, so later
               // calls can reuse it.
               EventAlertDao_Impl.this.__preparedStmtOfDeleteEventAlertsBeforeDate.release(_stmt);
            }

            return result;
         }
      }), continuation);
   }

   /**
    * Despite the name, returns a Flow that emits the enabled alerts. It reruns the query each time
    * the EventAlert table, listed in the observed-table array, changes.
    */
   @Override
   public Flow<List<EventAlert>> getAllActiveEventAlertsLiveData() {
      // The query object is shared by every emission, so it is released only in finalize, once the
      // callable is garbage collected, not after each run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EventAlert WHERE enabled = 1", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"EventAlert"}, new Callable<List<EventAlert>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<EventAlert> call() throws Exception {
            // Queries on each emission without a cancellation signal; the finally below closes the
            // cursor even if mapping throws.
            Cursor _cursor = DBUtil.query(EventAlertDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

            List alerts;
            try {
               int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
               int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
               int _cursorIndexOfWhenToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "whenToAlert");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
               // Sized from the cursor's row count, which is the number of enabled alerts; an
               // empty table gives an empty list, not null.
               List<EventAlert> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                  String _tmp = _cursor.getString(_cursorIndexOfEventDate);
                  OffsetDateTime _tmpEventDate = EventAlertDao_Impl.this.__offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
                  // A date that converts to null aborts the whole emission with
                  // IllegalStateException instead of skipping the row; the same holds for lastSync
                  // below.
                  if (_tmpEventDate == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                  }

                  String _tmp_1 = _cursor.getString(_cursorIndexOfWhenToAlert);
                  // whenToAlert gets no null check, so whatever the converter returns for the
                  // stored string goes into the alert as is.
                  TeamAlertType _tmpWhenToAlert = EventAlertDao_Impl.this.__alertWhenTypeConverter.stringToAlertWhen(_tmp_1);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  String _tmp_3 = _cursor.getString(_cursorIndexOfLastSync);
                  OffsetDateTime _tmpLastSync = EventAlertDao_Impl.this.__offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
                  if (_tmpLastSync == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                  }

                  EventAlert _item = new EventAlert(_tmpEventId, _tmpEventDate, _tmpWhenToAlert, _tmpEnabled, _tmpLastSync);
                  _result.add(_item);
               }

               alerts = _result;
            } finally {
               _cursor.close();
            }

            return alerts;
         }
      });
   }

   /**
    * Same row mapping as getAllActiveEventAlertsLiveData, but filtered by eventId and including
    * disabled alerts. The eventId is bound once here, so every rerun of the flow uses that same
    * id.
    */
   @Override
   public Flow<List<EventAlert>> getEventAlerts(String eventId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EventAlert WHERE eventId = ?", 1);
      _statement.bindString(1, eventId);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"EventAlert"}, new Callable<List<EventAlert>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<EventAlert> call() throws Exception {
            Cursor _cursor = DBUtil.query(EventAlertDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

            List alerts;
            try {
               int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
               int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
               int _cursorIndexOfWhenToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "whenToAlert");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
               List<EventAlert> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                  String _tmp = _cursor.getString(_cursorIndexOfEventDate);
                  OffsetDateTime _tmpEventDate = EventAlertDao_Impl.this.__offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
                  if (_tmpEventDate == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                  }

                  String _tmp_1 = _cursor.getString(_cursorIndexOfWhenToAlert);
                  TeamAlertType _tmpWhenToAlert = EventAlertDao_Impl.this.__alertWhenTypeConverter.stringToAlertWhen(_tmp_1);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  String _tmp_3 = _cursor.getString(_cursorIndexOfLastSync);
                  OffsetDateTime _tmpLastSync = EventAlertDao_Impl.this.__offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
                  if (_tmpLastSync == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                  }

                  EventAlert _item = new EventAlert(_tmpEventId, _tmpEventDate, _tmpWhenToAlert, _tmpEnabled, _tmpLastSync);
                  _result.add(_item);
               }

               alerts = _result;
            } finally {
               _cursor.close();
            }

            return alerts;
         }
      });
   }

   @Override
   public Flow<Integer> getNumberOfAlertsForEvent(String eventId) {
      // Counts only enabled alerts for the event. With three enabled and one disabled alert stored
      // for an id, the flow emits 3, and it emits again whenever EventAlert changes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM EventAlert WHERE eventId = ? AND enabled = 1", 1);
      _statement.bindString(1, eventId);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"EventAlert"}, new Callable<Integer>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public Integer call() throws Exception {
            Cursor cursor = DBUtil.query(EventAlertDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

            Integer result;
            try {
               Integer count;
               // COUNT(*) yields one row even when nothing matches, giving 0 there; the else
               // branch returns 0 if no row comes back at all.
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }

               result = count;
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   /**
    * One-shot suspend count of enabled alerts across all events. Unlike the flows, the query runs
    * once, so its statement is released in the finally right after the cursor closes.
    */
   @Override
   public Object getNumberOfEventAlertsAsync(Continuation<? super Integer> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM EventAlert WHERE enabled = 1", 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            Cursor cursor = DBUtil.query(EventAlertDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

            Integer result;
            try {
               Integer count;
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }

               result = count;
            } finally {
               cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Counts alerts matching all three of eventId, whenToAlert and enabled; passing enabled false
    * counts the disabled ones.
    */
   @Override
   public Object getNumberOfEventAlertsAsync(String eventId, TeamAlertType whenToAlert, boolean enabled, Continuation<? super Integer> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM EventAlert WHERE eventId = ? AND whenToAlert = ? AND enabled = ?", 3);
      _statement.bindString(1, eventId);
      // whenToAlert is bound as the converter's string and enabled as 1 or 0, matching how insert
      // and update store them, so the comparison lines up with stored rows.
      _statement.bindString(2, this.__alertWhenTypeConverter.alertWhenToString(whenToAlert));
      _statement.bindLong(3, (long)(enabled ? 1 : 0));
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            Cursor cursor = DBUtil.query(EventAlertDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

            Integer result;
            try {
               Integer count;
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }

               result = count;
            } finally {
               cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Blocking single insert inside its own transaction; returns the new row id, or -1 when OR
    * IGNORE skipped an alert already stored.
    */
   @Override
   public long insertForUpsert(EventAlert eventAlert) {
      // Fails fast when called while a suspending Room transaction is active on this thread.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long rowId;
      try {
         rowId = this.__insertionAdapterOfEventAlert.insertAndReturnId(eventAlert);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return rowId;
   }

   /**
    * Inserts the whole list in one transaction and returns one row id per alert in input order,
    * with -1 for each one ignored. A failure rolls back every insert in the list.
    */
   @Override
   public List<Long> insertForUpsert(List<? extends EventAlert> eventAlerts) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List rowIds;
      try {
         rowIds = this.__insertionAdapterOfEventAlert.insertAndReturnIdsList(eventAlerts);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return rowIds;
   }

   /**
    * Deletes the row matching the alert's eventId and whenToAlert; finding no matching row is not
    * an error.
    */
   @Override
   public void delete(EventAlert eventAlert) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfEventAlert.handle(eventAlert);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Rewrites every column of the stored row that has the alert's key; a missing row stays absent
    * rather than being inserted.
    */
   @Override
   public void updateForUpsert(EventAlert eventAlert) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfEventAlert.handle(eventAlert);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Applies all updates in one transaction, so a failing alert aborts and rolls back the ones
    * before it too.
    */
   @Override
   public void updateForUpsert(List<? extends EventAlert> eventAlerts) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfEventAlert.handleMultiple(eventAlerts);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Runs the superclass upsert inside one transaction so all of its writes commit or roll back
    * together. Unlike the blocking writes above, it skips the suspending-transaction check.
    */
   @Override
   public void upsert(EventAlert alert) {
      this.__db.beginTransaction();

      try {
         super.upsert(alert);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * List form of upsert, with the whole list sharing one transaction.
    */
   @Override
   public void upsert(List<? extends EventAlert> alerts) {
      this.__db.beginTransaction();

      try {
         super.upsert(alerts);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
