/*
 * Stores and reads AndroidSponsor records in the AndroidSponsor table through Room. insertAll and
 * getAll suspend the caller and run through CoroutinesRoom.execute, while deleteAll blocks the
 * calling thread. The text and image columns are bound as SQL NULL when their field is null and
 * read back as null, so a null survives the round trip; name and shareOfVoice are bound as values
 * on every insert. Calling deleteAll and then insertAll replaces the table's contents, but the two
 * calls run in separate transactions, so a reader between them can see an empty table.
 */
package com.belvavo.android.core_data.db.config;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.network.models.config.AndroidSponsor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SponsorDao_Impl implements SponsorDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a sponsor that conflicts with an existing row replaces that row rather than
  // failing the batch.
  private final EntityInsertionAdapter __insertionAdapterOfAndroidSponsor;

  // Compiles the DELETE once and reuses it; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SponsorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAndroidSponsor = new EntityInsertionAdapter<AndroidSponsor>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AndroidSponsor` (`name`,`text`,`shareOfVoice`,`smallImage`,`largeImage`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AndroidSponsor value) {
        statement.bindString(1, value.getName());
        if(value.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getText());
        }
        statement.bindDouble(3, value.getShareOfVoice());
        if(value.getSmallImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSmallImage());
        }
        if(value.getLargeImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLargeImage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AndroidSponsor";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the statement for reuse even when the delete or the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<AndroidSponsor>> $completion) {
    final String _sql = "SELECT * FROM AndroidSponsor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction; execute suspends the caller until the
    // Callable returns the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AndroidSponsor>>() {
      @Override
      public List<AndroidSponsor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfShareOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "shareOfVoice");
          final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
          final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
          // Capacity is preset to the row count so the list never grows; an empty table gives an
          // empty list, not null.
          final List<AndroidSponsor> _result = new ArrayList<AndroidSponsor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AndroidSponsor _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpText;
            // Checking isNull keeps a SQL NULL as a Kotlin null instead of reading a value from
            // that column.
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final double _tmpShareOfVoice;
            _tmpShareOfVoice = _cursor.getDouble(_cursorIndexOfShareOfVoice);
            final String _tmpSmallImage;
            if (_cursor.isNull(_cursorIndexOfSmallImage)) {
              _tmpSmallImage = null;
            } else {
              _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
            }
            final String _tmpLargeImage;
            if (_cursor.isNull(_cursorIndexOfLargeImage)) {
              _tmpLargeImage = null;
            } else {
              _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            }
            _item = new AndroidSponsor(_tmpName,_tmpText,_tmpShareOfVoice,_tmpSmallImage,_tmpLargeImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves this one query only, so it is released as soon as the rows are
          // read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<AndroidSponsor> sponsors,
      final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor, and the explicit transaction inside
    // makes the whole list one unit: either every sponsor is written or none is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the shared insert statement once per element; an empty list writes
          // nothing and still commits.
          __insertionAdapterOfAndroidSponsor.insert(sponsors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
