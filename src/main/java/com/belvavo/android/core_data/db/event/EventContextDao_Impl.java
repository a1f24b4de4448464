/*
 * Stores EventContext records in one SQLite table through Room and reads them back. On the write
 * path, two statement adapters take an entity and bind it to 65 parameters. On the way in, the
 * start date and three kinds of sports stats pass through converter objects that turn them into
 * strings, booleans become 0 or 1, and the nested last play-by-play event is spread over three
 * columns. The read methods reverse this column by column from a cursor. One shared statement
 * deletes rows whose matching Event starts before a cutoff. All methods share the single
 * RoomDatabase and the converter instances held in fields, and every write runs inside a
 * transaction on that database.
 */
package com.belvavo.android.core_data.db.event;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.typeconverters.BaseballStatsTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.BasketballStatsTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.FootballStatsTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.network.models.stats.BaseballStats;
import com.belvavo.android.core_data.network.models.stats.BasketballStats;
import com.belvavo.android.core_data.network.models.stats.FootballStats;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements EventContextDao against the RoomDatabase passed in. The annotation only silences
 * unchecked-cast and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventContextDao_Impl implements EventContextDao {
  // The database that every adapter, shared statement, transaction and query in this class runs
  // against. The constructor hands the same instance to each statement holder, so all reads and
  // writes here go through one database.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE statement. Because of IGNORE, a row that would break a uniqueness
  // or key constraint is skipped without an exception and leaves the stored row as it was. The
  // returned row id is then -1, which the insertForUpsert methods pass on to their callers.
  private final EntityInsertionAdapter<EventContext> __insertionAdapterOfEventContext;

  // One converter instance serves the insert and update binds, the delete cutoff and all three
  // readers. Dates written by offsetDateTimeToString are therefore parsed back by
  // stringToOffsetDateTime on the same object.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  // Turns the away and home baseball stats into text for columns 45 and 46 on write, and parses
  // those columns back into BaseballStats on read.
  private final BaseballStatsTypeConverter __baseballStatsTypeConverter = new BaseballStatsTypeConverter();

  // Turns the football stats kept in the awayStats and homeStats columns, 53 and 54, into text on
  // write and back into FootballStats on read.
  private final FootballStatsTypeConverter __footballStatsTypeConverter = new FootballStatsTypeConverter();

  // Turns the away and home basketball stats into text for columns 61 and 62 on write, and back
  // into BasketballStats on read.
  private final BasketballStatsTypeConverter __basketballStatsTypeConverter = new BasketballStatsTypeConverter();

  // Holds an UPDATE OR ABORT statement keyed on eventId. Unlike the insert path, a constraint
  // violation here aborts the statement and reaches the caller as an exception instead of being
  // skipped.
  private final EntityDeletionOrUpdateAdapter<EventContext> __updateAdapterOfEventContext;

  // A prepared DELETE shared across calls to deleteOlderThan. Each acquire must be matched by a
  // release so the next call can reuse the same statement object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // Builds the three statement holders once per DAO instance. Each anonymous subclass supplies
  // only the SQL text and, for the adapters, the binding of an entity; Room prepares and executes
  // the statement when a write asks for it.
  public EventContextDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventContext = new EntityInsertionAdapter<EventContext>(__db) {
      // Supplies the insert SQL. The column list order fixes the parameter positions that bind
      // below fills.
      @Override
      protected String createQuery() {
        // The Nth column name pairs with placeholder number N in bind, from eventId at 1 to
        // summary at 65. Adding, removing or reordering a column means changing this string, every
        // index in both bind bodies and the UPDATE string together, or values land in the wrong
        // columns.
        return "INSERT OR IGNORE INTO `EventContext` (`eventId`,`type`,`startDateTime`,`gameStatus`,`eventStatus`,`automated`,`flipScores`,`league`,`period`,`timeRemaining`,`awayOverallLosses`,`awayOverallWins`,`awayOverallTies`,`awaySchool`,`awaySchoolRank`,`awayScore`,`awayTeam`,`awayTimeoutsRemaining`,`awayTimeoutsUsed`,`awayRecordString`,`homeOverallLosses`,`homeOverallWins`,`homeOverallTies`,`homeSchool`,`homeSchoolRank`,`homeScore`,`homeTeam`,`homeTimeoutsRemaining`,`homeTimeoutsUsed`,`homeRecordString`,`inning`,`inningPart`,`inningString`,`homeHits`,`awayHits`,`homeErrors`,`awayErrors`,`balls`,`strikes`,`outs`,`runnerOnFirst`,`runnerOnSecond`,`runnerOnThird`,`closeGameAlert`,`awayBaseballStats`,`homeBaseballStats`,`ballOn`,`down`,`distance`,`possession`,`playClock`,`gameTime`,`awayStats`,`homeStats`,`homeBonus`,`homePeriodFouls`,`homeTeamFouls`,`awayBonus`,`awayPeriodFouls`,`awayTeamFouls`,`awayBasketballStats`,`homeBasketballStats`,`clock`,`eventType`,`summary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 65 placeholders for one entity on each call. The statement object is reused
      // across entities, so nullable values are bound with bindNull rather than skipped. Otherwise
      // a position could keep the value bound for the previous entity.
      @Override
      protected void bind(SupportSQLiteStatement stmt, EventContext value) {
        // eventId and type are bound with no null check, so the entity must supply non-null
        // strings for both. The readers match this by reading these two columns without an isNull
        // test.
        stmt.bindString(1, value.getEventId());
        stmt.bindString(2, value.getType());
        // The start date is first turned into text by the shared converter. The null check applies
        // to the converter's output, so whatever the converter returns as null is stored as SQL
        // NULL in column 3.
        final String _tmp = __offsetDateTimeConverter.offsetDateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Nullable strings follow one pattern throughout: a null getter result becomes SQL NULL,
        // and any other value is stored as it is.
        if (value.getGameStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameStatus());
        }
        if (value.getEventStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventStatus());
        }
        // SQLite has no boolean type, so automated is stored as 1 for true and 0 for false. The
        // readers turn any nonzero integer back into true. Booleans are primitive here, so no null
        // branch is needed.
        final int _tmp_1 = value.getAutomated() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getFlipScores() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getLeague() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLeague());
        }
        // Nullable Integer values are unboxed into bindLong. The null test must come first,
        // because unboxing a null Integer would throw a NullPointerException instead of storing
        // NULL.
        if (value.getPeriod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPeriod());
        }
        if (value.getTimeRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeRemaining());
        }
        if (value.getAwayOverallLosses() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAwayOverallLosses());
        }
        if (value.getAwayOverallWins() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAwayOverallWins());
        }
        if (value.getAwayOverallTies() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAwayOverallTies());
        }
        // awaySchool is an integer column, not text. It is bound with bindLong here and read back
        // with getInt, the same as homeSchool at position 24.
        if (value.getAwaySchool() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAwaySchool());
        }
        if (value.getAwaySchoolRank() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAwaySchoolRank());
        }
        if (value.getAwayScore() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAwayScore());
        }
        if (value.getAwayTeam() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAwayTeam());
        }
        if (value.getAwayTimeoutsRemaining() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAwayTimeoutsRemaining());
        }
        if (value.getAwayTimeoutsUsed() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAwayTimeoutsUsed());
        }
        if (value.getAwayRecordString() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAwayRecordString());
        }
        if (value.getHomeOverallLosses() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getHomeOverallLosses());
        }
        if (value.getHomeOverallWins() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getHomeOverallWins());
        }
        if (value.getHomeOverallTies() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getHomeOverallTies());
        }
        if (value.getHomeSchool() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getHomeSchool());
        }
        if (value.getHomeSchoolRank() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getHomeSchoolRank());
        }
        if (value.getHomeScore() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getHomeScore());
        }
        if (value.getHomeTeam() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHomeTeam());
        }
        if (value.getHomeTimeoutsRemaining() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getHomeTimeoutsRemaining());
        }
        if (value.getHomeTimeoutsUsed() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getHomeTimeoutsUsed());
        }
        if (value.getHomeRecordString() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHomeRecordString());
        }
        // inning, inningPart and inningString are all stored as text, while the baseball counters
        // that follow (hits, errors, balls, strikes, outs) are integers.
        if (value.getInning() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getInning());
        }
        if (value.getInningPart() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInningPart());
        }
        if (value.getInningString() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInningString());
        }
        if (value.getHomeHits() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getHomeHits());
        }
        if (value.getAwayHits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getAwayHits());
        }
        if (value.getHomeErrors() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getHomeErrors());
        }
        if (value.getAwayErrors() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAwayErrors());
        }
        if (value.getBalls() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getBalls());
        }
        if (value.getStrikes() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getStrikes());
        }
        if (value.getOuts() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getOuts());
        }
        // The three base-runner flags and closeGameAlert fill positions 41 to 44 as 1 or 0. They
        // have no NULL state in the table as written by this class.
        final int _tmp_3 = value.getRunnerOnFirst() ? 1 : 0;
        stmt.bindLong(41, _tmp_3);
        final int _tmp_4 = value.getRunnerOnSecond() ? 1 : 0;
        stmt.bindLong(42, _tmp_4);
        final int _tmp_5 = value.getRunnerOnThird() ? 1 : 0;
        stmt.bindLong(43, _tmp_5);
        final int _tmp_6 = value.getCloseGameAlert() ? 1 : 0;
        stmt.bindLong(44, _tmp_6);
        // Each stats object is turned into a string by its converter before binding. Because the
        // null test checks the converted string, a converter that returns null even for a non-null
        // object still produces SQL NULL.
        final String _tmp_7 = __baseballStatsTypeConverter.baseballStatsToString(value.getAwayBaseballStats());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
        final String _tmp_8 = __baseballStatsTypeConverter.baseballStatsToString(value.getHomeBaseballStats());
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_8);
        }
        if (value.getBallOn() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBallOn());
        }
        // down is numeric, while the neighbouring distance, ballOn, possession, playClock and
        // gameTime fields are bound as text.
        if (value.getDown() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getDown());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getDistance());
        }
        if (value.getPossession() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getPossession());
        }
        if (value.getPlayClock() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getPlayClock());
        }
        if (value.getGameTime() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getGameTime());
        }
        // The generically named awayStats and homeStats columns hold football stats. They go
        // through the football converter here and in every reader, so changing their type means
        // changing both directions.
        final String _tmp_9 = __footballStatsTypeConverter.footballStatsToString(value.getAwayStats());
        if (_tmp_9 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_9);
        }
        final String _tmp_10 = __footballStatsTypeConverter.footballStatsToString(value.getHomeStats());
        if (_tmp_10 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_10);
        }
        // The bonus fields are text, while the period and team foul counts beside them are
        // integers. Home values fill 55 to 57 and away values fill 58 to 60.
        if (value.getHomeBonus() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getHomeBonus());
        }
        if (value.getHomePeriodFouls() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getHomePeriodFouls());
        }
        if (value.getHomeTeamFouls() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, value.getHomeTeamFouls());
        }
        if (value.getAwayBonus() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getAwayBonus());
        }
        if (value.getAwayPeriodFouls() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getAwayPeriodFouls());
        }
        if (value.getAwayTeamFouls() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, value.getAwayTeamFouls());
        }
        final String _tmp_11 = __basketballStatsTypeConverter.basketballStatsToString(value.getAwayBasketballStats());
        if (_tmp_11 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmp_11);
        }
        final String _tmp_12 = __basketballStatsTypeConverter.basketballStatsToString(value.getHomeBasketballStats());
        if (_tmp_12 == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, _tmp_12);
        }
        // The nested PlayByPlayEvent has no column of its own. Its clock, eventType and summary
        // are spread over positions 63 to 65, and each of the three can be NULL on its own.
        final PlayByPlayEvent _tmpLastEvent = value.getLastEvent();
        if (_tmpLastEvent != null) {
          if (_tmpLastEvent.getClock() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpLastEvent.getClock());
          }
          if (_tmpLastEvent.getEventType() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpLastEvent.getEventType());
          }
          if (_tmpLastEvent.getSummary() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpLastEvent.getSummary());
          }
        } else {
          // When there is no last event, all three columns are set to NULL. The readers depend on
          // this, because they treat all three being NULL as meaning there is no event.
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
      }
    };
    // Update adapter over the same 65 columns plus the key. handle and handleMultiple in the
    // updateForUpsert methods bind one entity at a time and execute this statement.
    this.__updateAdapterOfEventContext = new EntityDeletionOrUpdateAdapter<EventContext>(__db) {
      // Supplies the update SQL.
      @Override
      protected String createQuery() {
        // Every column is set, including eventId itself. The row is chosen by the trailing WHERE
        // placeholder, number 66. If no stored row has that eventId, the statement changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `EventContext` SET `eventId` = ?,`type` = ?,`startDateTime` = ?,`gameStatus` = ?,`eventStatus` = ?,`automated` = ?,`flipScores` = ?,`league` = ?,`period` = ?,`timeRemaining` = ?,`awayOverallLosses` = ?,`awayOverallWins` = ?,`awayOverallTies` = ?,`awaySchool` = ?,`awaySchoolRank` = ?,`awayScore` = ?,`awayTeam` = ?,`awayTimeoutsRemaining` = ?,`awayTimeoutsUsed` = ?,`awayRecordString` = ?,`homeOverallLosses` = ?,`homeOverallWins` = ?,`homeOverallTies` = ?,`homeSchool` = ?,`homeSchoolRank` = ?,`homeScore` = ?,`homeTeam` = ?,`homeTimeoutsRemaining` = ?,`homeTimeoutsUsed` = ?,`homeRecordString` = ?,`inning` = ?,`inningPart` = ?,`inningString` = ?,`homeHits` = ?,`awayHits` = ?,`homeErrors` = ?,`awayErrors` = ?,`balls` = ?,`strikes` = ?,`outs` = ?,`runnerOnFirst` = ?,`runnerOnSecond` = ?,`runnerOnThird` = ?,`closeGameAlert` = ?,`awayBaseballStats` = ?,`homeBaseballStats` = ?,`ballOn` = ?,`down` = ?,`distance` = ?,`possession` = ?,`playClock` = ?,`gameTime` = ?,`awayStats` = ?,`homeStats` = ?,`homeBonus` = ?,`homePeriodFouls` = ?,`homeTeamFouls` = ?,`awayBonus` = ?,`awayPeriodFouls` = ?,`awayTeamFouls` = ?,`awayBasketballStats` = ?,`homeBasketballStats` = ?,`clock` = ?,`eventType` = ?,`summary` = ? WHERE `eventId` = ?";
      }

      // Binds positions 1 to 65 exactly as the insert adapter does, then the key at 66. The two
      // bind bodies must be kept in step with each other and with their SQL strings.
      @Override
      protected void bind(SupportSQLiteStatement stmt, EventContext value) {
        stmt.bindString(1, value.getEventId());
        stmt.bindString(2, value.getType());
        // The update rewrites every column, including ones that are now null. Clearing the start
        // date on the entity therefore clears it in the row; nothing is merged with the stored
        // values.
        final String _tmp = __offsetDateTimeConverter.offsetDateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getGameStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameStatus());
        }
        if (value.getEventStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventStatus());
        }
        // The flags are written on every update, so a stored flag always matches the entity's
        // current boolean value.
        final int _tmp_1 = value.getAutomated() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getFlipScores() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getLeague() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLeague());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPeriod());
        }
        if (value.getTimeRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeRemaining());
        }
        if (value.getAwayOverallLosses() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAwayOverallLosses());
        }
        if (value.getAwayOverallWins() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAwayOverallWins());
        }
        if (value.getAwayOverallTies() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAwayOverallTies());
        }
        if (value.getAwaySchool() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAwaySchool());
        }
        if (value.getAwaySchoolRank() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAwaySchoolRank());
        }
        if (value.getAwayScore() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAwayScore());
        }
        if (value.getAwayTeam() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAwayTeam());
        }
        if (value.getAwayTimeoutsRemaining() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAwayTimeoutsRemaining());
        }
        if (value.getAwayTimeoutsUsed() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAwayTimeoutsUsed());
        }
        if (value.getAwayRecordString() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAwayRecordString());
        }
        if (value.getHomeOverallLosses() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getHomeOverallLosses());
        }
        if (value.getHomeOverallWins() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getHomeOverallWins());
        }
        if (value.getHomeOverallTies() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getHomeOverallTies());
        }
        if (value.getHomeSchool() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getHomeSchool());
        }
        if (value.getHomeSchoolRank() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getHomeSchoolRank());
        }
        if (value.getHomeScore() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getHomeScore());
        }
        if (value.getHomeTeam() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHomeTeam());
        }
        if (value.getHomeTimeoutsRemaining() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getHomeTimeoutsRemaining());
        }
        if (value.getHomeTimeoutsUsed() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getHomeTimeoutsUsed());
        }
        if (value.getHomeRecordString() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHomeRecordString());
        }
        if (value.getInning() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getInning());
        }
        if (value.getInningPart() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInningPart());
        }
        if (value.getInningString() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInningString());
        }
        if (value.getHomeHits() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getHomeHits());
        }
        if (value.getAwayHits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getAwayHits());
        }
        if (value.getHomeErrors() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getHomeErrors());
        }
        if (value.getAwayErrors() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAwayErrors());
        }
        if (value.getBalls() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getBalls());
        }
        if (value.getStrikes() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getStrikes());
        }
        if (value.getOuts() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getOuts());
        }
        final int _tmp_3 = value.getRunnerOnFirst() ? 1 : 0;
        stmt.bindLong(41, _tmp_3);
        final int _tmp_4 = value.getRunnerOnSecond() ? 1 : 0;
        stmt.bindLong(42, _tmp_4);
        final int _tmp_5 = value.getRunnerOnThird() ? 1 : 0;
        stmt.bindLong(43, _tmp_5);
        final int _tmp_6 = value.getCloseGameAlert() ? 1 : 0;
        stmt.bindLong(44, _tmp_6);
        // The stats columns are replaced whole on each update. The SQL does not combine the old
        // and new stats objects, so the entity passed in must carry the complete stats it wants
        // stored.
        final String _tmp_7 = __baseballStatsTypeConverter.baseballStatsToString(value.getAwayBaseballStats());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
        final String _tmp_8 = __baseballStatsTypeConverter.baseballStatsToString(value.getHomeBaseballStats());
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_8);
        }
        if (value.getBallOn() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBallOn());
        }
        if (value.getDown() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getDown());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getDistance());
        }
        if (value.getPossession() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getPossession());
        }
        if (value.getPlayClock() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getPlayClock());
        }
        if (value.getGameTime() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getGameTime());
        }
        final String _tmp_9 = __footballStatsTypeConverter.footballStatsToString(value.getAwayStats());
        if (_tmp_9 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_9);
        }
        final String _tmp_10 = __footballStatsTypeConverter.footballStatsToString(value.getHomeStats());
        if (_tmp_10 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_10);
        }
        if (value.getHomeBonus() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getHomeBonus());
        }
        if (value.getHomePeriodFouls() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getHomePeriodFouls());
        }
        if (value.getHomeTeamFouls() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, value.getHomeTeamFouls());
        }
        if (value.getAwayBonus() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getAwayBonus());
        }
        if (value.getAwayPeriodFouls() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getAwayPeriodFouls());
        }
        if (value.getAwayTeamFouls() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, value.getAwayTeamFouls());
        }
        final String _tmp_11 = __basketballStatsTypeConverter.basketballStatsToString(value.getAwayBasketballStats());
        if (_tmp_11 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmp_11);
        }
        final String _tmp_12 = __basketballStatsTypeConverter.basketballStatsToString(value.getHomeBasketballStats());
        if (_tmp_12 == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, _tmp_12);
        }
        // Because the update always writes all three event columns, passing an entity whose
        // lastEvent is null erases any previously stored event for that eventId.
        final PlayByPlayEvent _tmpLastEvent = value.getLastEvent();
        if (_tmpLastEvent != null) {
          if (_tmpLastEvent.getClock() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpLastEvent.getClock());
          }
          if (_tmpLastEvent.getEventType() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpLastEvent.getEventType());
          }
          if (_tmpLastEvent.getSummary() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpLastEvent.getSummary());
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
        // Position 66 is the WHERE key and repeats getEventId(). The update therefore targets the
        // row whose eventId equals the entity's own, and setting eventId just writes the same
        // value back.
        stmt.bindString(66, value.getEventId());
      }
    };
    // Shared DELETE with one placeholder for the cutoff. Room hands out the same compiled
    // statement on each acquire as long as the previous user released it.
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      // Supplies the delete SQL.
      @Override
      public String createQuery() {
        // Rows are chosen through a subquery on the Event table. An EventContext whose eventId has
        // no Event row is never deleted here. Neither is one whose Event startTime is NULL,
        // because NULL < ? is not true in SQL.
        final String _query = "DELETE FROM EventContext WHERE eventId IN (SELECT eventId FROM Event WHERE startTime < ?)";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction and returns the row id from insertAndReturnId. When
  // the IGNORE clause skips a row that conflicts with an existing one, the id is -1, which tells
  // the caller the row was not added.
  @Override
  public long insertForUpsert(final EventContext eventContext) {
    // Room throws here if the current thread is inside a transaction begun with its suspending
    // API, so this blocking write is never mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEventContext.insertAndReturnId(eventContext);
      // Marked successful only after the insert returns. If insertAndReturnId throws, the finally
      // block ends the transaction unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one entity in its own transaction through the update adapter. handle reports a count
  // of changed rows, but that count is dropped, so the caller cannot tell whether any row matched
  // the eventId.
  @Override
  public void updateForUpsert(final EventContext eventContext) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity, including the key at position 66, and runs the UPDATE once.
      __updateAdapterOfEventContext.handle(eventContext);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insert-then-update logic inside one transaction.
  @Override
  public void upsert(final EventContext eventContext) {
    // This method does not make the assertNotSuspendingTransaction call that the other write
    // methods make. Any transaction the default body opens on __db nests inside this one. In the
    // platform's nested-transaction model, an inner transaction that ends without being marked
    // successful makes the outer one fail as well. The whole upsert therefore commits or rolls
    // back as one unit.
    __db.beginTransaction();
    try {
      // Calls the interface's own default body. The qualified super call skips this override,
      // which would otherwise call itself forever.
      EventContextDao.super.upsert(eventContext);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of upsert.
  @Override
  public void upsert(final List<EventContext> eventContexts) {
    // One transaction spans the interface's default handling of the whole list. An exception
    // thrown partway leaves none of the batch's writes committed.
    __db.beginTransaction();
    try {
      EventContextDao.super.upsert(eventContexts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a batch in one transaction and returns one id per entity, in list order.
  @Override
  public List<Long> insertForUpsert(final List<EventContext> eventContexts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each skipped entity gets -1 at its position. For example, three entities where only the
      // middle one conflicts with a stored row yield a new id, then -1, then a new id. An empty
      // input list gives an empty result list.
      final List<Long> _result = __insertionAdapterOfEventContext.insertAndReturnIdsList(eventContexts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch update in one transaction.
  @Override
  public void updateForUpsert(final List<EventContext> eventContexts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple rebinds and runs the UPDATE once per entity inside this transaction.
      // Entities whose eventId matches no row are passed over without error, and the per-row
      // counts are dropped here too.
      __updateAdapterOfEventContext.handleMultiple(eventContexts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the EventContext rows whose Event starts before the given time and returns how many
  // were removed.
  @Override
  public int deleteOlderThan(final OffsetDateTime date) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. The release in the outer finally must pair with this call so the
    // statement can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is turned into text with the same converter used for stored dates. It is bound
    // with bindString and no null branch, so the conversion must give a non-null string for the
    // date passed in.
    final String _tmp = __offsetDateTimeConverter.offsetDateTimeToString(date);
    _stmt.bindString(_argIndex, _tmp);
    try {
      // The transaction sits inside the outer try, so release runs whether the delete commits,
      // rolls back or throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of EventContext rows removed. It is zero when no
        // matching Event row starts before the cutoff.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  // Returns a Flow that emits the row for one eventId. It emits again after each change that Room
  // reports for the EventContext table, and emits null while no row matches.
  @Override
  public Flow<EventContext> getEventContext(final String eventId) {
    // Only the first matching row is used below. If eventId is not unique in the table, later
    // duplicates are ignored.
    final String _sql = "SELECT * FROM EventContext where eventId = ?";
    // The query object is acquired once, when the Flow is built, and its single argument is bound
    // here. Every re-run of the Flow reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // The table array names only EventContext, so the Flow re-queries only when that table is
    // invalidated. Changes that touch only the Event table do not cause a new emission. The false
    // argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EventContext"}, new Callable<EventContext>() {
      // Releases the query object only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        // The query cannot be released after each run, because every later emission of the Flow
        // needs it. It stays checked out until the callable itself is collected.
        _statement.release();
      }

      // Runs the query once per emission and builds at most one EventContext from the first row.
      @Override
      public EventContext call() throws Exception {
        // Opens a cursor with no cancellation signal. The false argument tells DBUtil not to copy
        // the cursor's contents into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if the result lacks a column, for example after a schema
          // change removes one, so a missing column fails loudly instead of reading the wrong
          // data.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfGameStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStatus");
          final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
          final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "automated");
          final int _cursorIndexOfFlipScores = CursorUtil.getColumnIndexOrThrow(_cursor, "flipScores");
          final int _cursorIndexOfLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "league");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRemaining");
          final int _cursorIndexOfAwayOverallLosses = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallLosses");
          final int _cursorIndexOfAwayOverallWins = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallWins");
          final int _cursorIndexOfAwayOverallTies = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallTies");
          final int _cursorIndexOfAwaySchool = CursorUtil.getColumnIndexOrThrow(_cursor, "awaySchool");
          final int _cursorIndexOfAwaySchoolRank = CursorUtil.getColumnIndexOrThrow(_cursor, "awaySchoolRank");
          final int _cursorIndexOfAwayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "awayScore");
          final int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeam");
          final int _cursorIndexOfAwayTimeoutsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTimeoutsRemaining");
          final int _cursorIndexOfAwayTimeoutsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTimeoutsUsed");
          final int _cursorIndexOfAwayRecordString = CursorUtil.getColumnIndexOrThrow(_cursor, "awayRecordString");
          final int _cursorIndexOfHomeOverallLosses = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallLosses");
          final int _cursorIndexOfHomeOverallWins = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallWins");
          final int _cursorIndexOfHomeOverallTies = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallTies");
          final int _cursorIndexOfHomeSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSchool");
          final int _cursorIndexOfHomeSchoolRank = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSchoolRank");
          final int _cursorIndexOfHomeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScore");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          final int _cursorIndexOfHomeTimeoutsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeoutsRemaining");
          final int _cursorIndexOfHomeTimeoutsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeoutsUsed");
          final int _cursorIndexOfHomeRecordString = CursorUtil.getColumnIndexOrThrow(_cursor, "homeRecordString");
          final int _cursorIndexOfInning = CursorUtil.getColumnIndexOrThrow(_cursor, "inning");
          final int _cursorIndexOfInningPart = CursorUtil.getColumnIndexOrThrow(_cursor, "inningPart");
          final int _cursorIndexOfInningString = CursorUtil.getColumnIndexOrThrow(_cursor, "inningString");
          final int _cursorIndexOfHomeHits = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHits");
          final int _cursorIndexOfAwayHits = CursorUtil.getColumnIndexOrThrow(_cursor, "awayHits");
          final int _cursorIndexOfHomeErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "homeErrors");
          final int _cursorIndexOfAwayErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "awayErrors");
          final int _cursorIndexOfBalls = CursorUtil.getColumnIndexOrThrow(_cursor, "balls");
          final int _cursorIndexOfStrikes = CursorUtil.getColumnIndexOrThrow(_cursor, "strikes");
          final int _cursorIndexOfOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "outs");
          final int _cursorIndexOfRunnerOnFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnFirst");
          final int _cursorIndexOfRunnerOnSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnSecond");
          final int _cursorIndexOfRunnerOnThird = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnThird");
          final int _cursorIndexOfCloseGameAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "closeGameAlert");
          final int _cursorIndexOfAwayBaseballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBaseballStats");
          final int _cursorIndexOfHomeBaseballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBaseballStats");
          final int _cursorIndexOfBallOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ballOn");
          final int _cursorIndexOfDown = CursorUtil.getColumnIndexOrThrow(_cursor, "down");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfPossession = CursorUtil.getColumnIndexOrThrow(_cursor, "possession");
          final int _cursorIndexOfPlayClock = CursorUtil.getColumnIndexOrThrow(_cursor, "playClock");
          final int _cursorIndexOfGameTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTime");
          final int _cursorIndexOfAwayStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayStats");
          final int _cursorIndexOfHomeStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStats");
          final int _cursorIndexOfHomeBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBonus");
          final int _cursorIndexOfHomePeriodFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "homePeriodFouls");
          final int _cursorIndexOfHomeTeamFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeamFouls");
          final int _cursorIndexOfAwayBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBonus");
          final int _cursorIndexOfAwayPeriodFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "awayPeriodFouls");
          final int _cursorIndexOfAwayTeamFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeamFouls");
          final int _cursorIndexOfAwayBasketballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBasketballStats");
          final int _cursorIndexOfHomeBasketballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBasketballStats");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final EventContext _result;
          // moveToFirst is false on an empty cursor. In that case the callable returns null, and
          // the Flow emits that null.
          if (_cursor.moveToFirst()) {
            final String _tmpEventId;
            // Read without isNull, in keeping with the write side, which always binds these two
            // columns as strings.
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final OffsetDateTime _tmpStartDateTime;
            final String _tmp;
            // A NULL column is passed to the converter as null. What that turns into is decided by
            // stringToOffsetDateTime.
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
            final String _tmpGameStatus;
            if (_cursor.isNull(_cursorIndexOfGameStatus)) {
              _tmpGameStatus = null;
            } else {
              _tmpGameStatus = _cursor.getString(_cursorIndexOfGameStatus);
            }
            final String _tmpEventStatus;
            if (_cursor.isNull(_cursorIndexOfEventStatus)) {
              _tmpEventStatus = null;
            } else {
              _tmpEventStatus = _cursor.getString(_cursorIndexOfEventStatus);
            }
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false. This matches
            // how the adapters write 1 and 0.
            final boolean _tmpAutomated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutomated);
            _tmpAutomated = _tmp_1 != 0;
            final boolean _tmpFlipScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlipScores);
            _tmpFlipScores = _tmp_2 != 0;
            final String _tmpLeague;
            if (_cursor.isNull(_cursorIndexOfLeague)) {
              _tmpLeague = null;
            } else {
              _tmpLeague = _cursor.getString(_cursorIndexOfLeague);
            }
            // isNull must be checked before getInt, because getInt has no way to report NULL.
            // Without the check, an absent period would come back as a number instead of null.
            final Integer _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            }
            final String _tmpTimeRemaining;
            if (_cursor.isNull(_cursorIndexOfTimeRemaining)) {
              _tmpTimeRemaining = null;
            } else {
              _tmpTimeRemaining = _cursor.getString(_cursorIndexOfTimeRemaining);
            }
            final Integer _tmpAwayOverallLosses;
            if (_cursor.isNull(_cursorIndexOfAwayOverallLosses)) {
              _tmpAwayOverallLosses = null;
            } else {
              _tmpAwayOverallLosses = _cursor.getInt(_cursorIndexOfAwayOverallLosses);
            }
            final Integer _tmpAwayOverallWins;
            if (_cursor.isNull(_cursorIndexOfAwayOverallWins)) {
              _tmpAwayOverallWins = null;
            } else {
              _tmpAwayOverallWins = _cursor.getInt(_cursorIndexOfAwayOverallWins);
            }
            final Integer _tmpAwayOverallTies;
            if (_cursor.isNull(_cursorIndexOfAwayOverallTies)) {
              _tmpAwayOverallTies = null;
            } else {
              _tmpAwayOverallTies = _cursor.getInt(_cursorIndexOfAwayOverallTies);
            }
            final Integer _tmpAwaySchool;
            if (_cursor.isNull(_cursorIndexOfAwaySchool)) {
              _tmpAwaySchool = null;
            } else {
              _tmpAwaySchool = _cursor.getInt(_cursorIndexOfAwaySchool);
            }
            final Integer _tmpAwaySchoolRank;
            if (_cursor.isNull(_cursorIndexOfAwaySchoolRank)) {
              _tmpAwaySchoolRank = null;
            } else {
              _tmpAwaySchoolRank = _cursor.getInt(_cursorIndexOfAwaySchoolRank);
            }
            final Integer _tmpAwayScore;
            if (_cursor.isNull(_cursorIndexOfAwayScore)) {
              _tmpAwayScore = null;
            } else {
              _tmpAwayScore = _cursor.getInt(_cursorIndexOfAwayScore);
            }
            final String _tmpAwayTeam;
            if (_cursor.isNull(_cursorIndexOfAwayTeam)) {
              _tmpAwayTeam = null;
            } else {
              _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
            }
            final Integer _tmpAwayTimeoutsRemaining;
            if (_cursor.isNull(_cursorIndexOfAwayTimeoutsRemaining)) {
              _tmpAwayTimeoutsRemaining = null;
            } else {
              _tmpAwayTimeoutsRemaining = _cursor.getInt(_cursorIndexOfAwayTimeoutsRemaining);
            }
            final Integer _tmpAwayTimeoutsUsed;
            if (_cursor.isNull(_cursorIndexOfAwayTimeoutsUsed)) {
              _tmpAwayTimeoutsUsed = null;
            } else {
              _tmpAwayTimeoutsUsed = _cursor.getInt(_cursorIndexOfAwayTimeoutsUsed);
            }
            final String _tmpAwayRecordString;
            if (_cursor.isNull(_cursorIndexOfAwayRecordString)) {
              _tmpAwayRecordString = null;
            } else {
              _tmpAwayRecordString = _cursor.getString(_cursorIndexOfAwayRecordString);
            }
            final Integer _tmpHomeOverallLosses;
            if (_cursor.isNull(_cursorIndexOfHomeOverallLosses)) {
              _tmpHomeOverallLosses = null;
            } else {
              _tmpHomeOverallLosses = _cursor.getInt(_cursorIndexOfHomeOverallLosses);
            }
            final Integer _tmpHomeOverallWins;
            if (_cursor.isNull(_cursorIndexOfHomeOverallWins)) {
              _tmpHomeOverallWins = null;
            } else {
              _tmpHomeOverallWins = _cursor.getInt(_cursorIndexOfHomeOverallWins);
            }
            final Integer _tmpHomeOverallTies;
            if (_cursor.isNull(_cursorIndexOfHomeOverallTies)) {
              _tmpHomeOverallTies = null;
            } else {
              _tmpHomeOverallTies = _cursor.getInt(_cursorIndexOfHomeOverallTies);
            }
            final Integer _tmpHomeSchool;
            if (_cursor.isNull(_cursorIndexOfHomeSchool)) {
              _tmpHomeSchool = null;
            } else {
              _tmpHomeSchool = _cursor.getInt(_cursorIndexOfHomeSchool);
            }
            final Integer _tmpHomeSchoolRank;
            if (_cursor.isNull(_cursorIndexOfHomeSchoolRank)) {
              _tmpHomeSchoolRank = null;
            } else {
              _tmpHomeSchoolRank = _cursor.getInt(_cursorIndexOfHomeSchoolRank);
            }
            final Integer _tmpHomeScore;
            if (_cursor.isNull(_cursorIndexOfHomeScore)) {
              _tmpHomeScore = null;
            } else {
              _tmpHomeScore = _cursor.getInt(_cursorIndexOfHomeScore);
            }
            final String _tmpHomeTeam;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmpHomeTeam = null;
            } else {
              _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
            }
            final Integer _tmpHomeTimeoutsRemaining;
            if (_cursor.isNull(_cursorIndexOfHomeTimeoutsRemaining)) {
              _tmpHomeTimeoutsRemaining = null;
            } else {
              _tmpHomeTimeoutsRemaining = _cursor.getInt(_cursorIndexOfHomeTimeoutsRemaining);
            }
            final Integer _tmpHomeTimeoutsUsed;
            if (_cursor.isNull(_cursorIndexOfHomeTimeoutsUsed)) {
              _tmpHomeTimeoutsUsed = null;
            } else {
              _tmpHomeTimeoutsUsed = _cursor.getInt(_cursorIndexOfHomeTimeoutsUsed);
            }
            final String _tmpHomeRecordString;
            if (_cursor.isNull(_cursorIndexOfHomeRecordString)) {
              _tmpHomeRecordString = null;
            } else {
              _tmpHomeRecordString = _cursor.getString(_cursorIndexOfHomeRecordString);
            }
            final String _tmpInning;
            if (_cursor.isNull(_cursorIndexOfInning)) {
              _tmpInning = null;
            } else {
              _tmpInning = _cursor.getString(_cursorIndexOfInning);
            }
            final String _tmpInningPart;
            if (_cursor.isNull(_cursorIndexOfInningPart)) {
              _tmpInningPart = null;
            } else {
              _tmpInningPart = _cursor.getString(_cursorIndexOfInningPart);
            }
            final String _tmpInningString;
            if (_cursor.isNull(_cursorIndexOfInningString)) {
              _tmpInningString = null;
            } else {
              _tmpInningString = _cursor.getString(_cursorIndexOfInningString);
            }
            final Integer _tmpHomeHits;
            if (_cursor.isNull(_cursorIndexOfHomeHits)) {
              _tmpHomeHits = null;
            } else {
              _tmpHomeHits = _cursor.getInt(_cursorIndexOfHomeHits);
            }
            final Integer _tmpAwayHits;
            if (_cursor.isNull(_cursorIndexOfAwayHits)) {
              _tmpAwayHits = null;
            } else {
              _tmpAwayHits = _cursor.getInt(_cursorIndexOfAwayHits);
            }
            final Integer _tmpHomeErrors;
            if (_cursor.isNull(_cursorIndexOfHomeErrors)) {
              _tmpHomeErrors = null;
            } else {
              _tmpHomeErrors = _cursor.getInt(_cursorIndexOfHomeErrors);
            }
            final Integer _tmpAwayErrors;
            if (_cursor.isNull(_cursorIndexOfAwayErrors)) {
              _tmpAwayErrors = null;
            } else {
              _tmpAwayErrors = _cursor.getInt(_cursorIndexOfAwayErrors);
            }
            final Integer _tmpBalls;
            if (_cursor.isNull(_cursorIndexOfBalls)) {
              _tmpBalls = null;
            } else {
              _tmpBalls = _cursor.getInt(_cursorIndexOfBalls);
            }
            final Integer _tmpStrikes;
            if (_cursor.isNull(_cursorIndexOfStrikes)) {
              _tmpStrikes = null;
            } else {
              _tmpStrikes = _cursor.getInt(_cursorIndexOfStrikes);
            }
            final Integer _tmpOuts;
            if (_cursor.isNull(_cursorIndexOfOuts)) {
              _tmpOuts = null;
            } else {
              _tmpOuts = _cursor.getInt(_cursorIndexOfOuts);
            }
            final boolean _tmpRunnerOnFirst;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRunnerOnFirst);
            _tmpRunnerOnFirst = _tmp_3 != 0;
            final boolean _tmpRunnerOnSecond;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRunnerOnSecond);
            _tmpRunnerOnSecond = _tmp_4 != 0;
            final boolean _tmpRunnerOnThird;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRunnerOnThird);
            _tmpRunnerOnThird = _tmp_5 != 0;
            final boolean _tmpCloseGameAlert;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCloseGameAlert);
            _tmpCloseGameAlert = _tmp_6 != 0;
            // Stats columns are read as raw text, or null, and handed to the baseball converter.
            // Parsing of whatever text is stored is left to that converter.
            final BaseballStats _tmpAwayBaseballStats;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAwayBaseballStats)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAwayBaseballStats);
            }
            _tmpAwayBaseballStats = __baseballStatsTypeConverter.stringToBaseballStats(_tmp_7);
            final BaseballStats _tmpHomeBaseballStats;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHomeBaseballStats)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHomeBaseballStats);
            }
            _tmpHomeBaseballStats = __baseballStatsTypeConverter.stringToBaseballStats(_tmp_8);
            final String _tmpBallOn;
            if (_cursor.isNull(_cursorIndexOfBallOn)) {
              _tmpBallOn = null;
            } else {
              _tmpBallOn = _cursor.getString(_cursorIndexOfBallOn);
            }
            final Integer _tmpDown;
            if (_cursor.isNull(_cursorIndexOfDown)) {
              _tmpDown = null;
            } else {
              _tmpDown = _cursor.getInt(_cursorIndexOfDown);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final String _tmpPossession;
            if (_cursor.isNull(_cursorIndexOfPossession)) {
              _tmpPossession = null;
            } else {
              _tmpPossession = _cursor.getString(_cursorIndexOfPossession);
            }
            final String _tmpPlayClock;
            if (_cursor.isNull(_cursorIndexOfPlayClock)) {
              _tmpPlayClock = null;
            } else {
              _tmpPlayClock = _cursor.getString(_cursorIndexOfPlayClock);
            }
            final String _tmpGameTime;
            if (_cursor.isNull(_cursorIndexOfGameTime)) {
              _tmpGameTime = null;
            } else {
              _tmpGameTime = _cursor.getString(_cursorIndexOfGameTime);
            }
            final FootballStats _tmpAwayStats;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAwayStats)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAwayStats);
            }
            _tmpAwayStats = __footballStatsTypeConverter.stringToFootballStats(_tmp_9);
            final FootballStats _tmpHomeStats;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeStats)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeStats);
            }
            _tmpHomeStats = __footballStatsTypeConverter.stringToFootballStats(_tmp_10);
            final String _tmpHomeBonus;
            if (_cursor.isNull(_cursorIndexOfHomeBonus)) {
              _tmpHomeBonus = null;
            } else {
              _tmpHomeBonus = _cursor.getString(_cursorIndexOfHomeBonus);
            }
            final Integer _tmpHomePeriodFouls;
            if (_cursor.isNull(_cursorIndexOfHomePeriodFouls)) {
              _tmpHomePeriodFouls = null;
            } else {
              _tmpHomePeriodFouls = _cursor.getInt(_cursorIndexOfHomePeriodFouls);
            }
            final Integer _tmpHomeTeamFouls;
            if (_cursor.isNull(_cursorIndexOfHomeTeamFouls)) {
              _tmpHomeTeamFouls = null;
            } else {
              _tmpHomeTeamFouls = _cursor.getInt(_cursorIndexOfHomeTeamFouls);
            }
            final String _tmpAwayBonus;
            if (_cursor.isNull(_cursorIndexOfAwayBonus)) {
              _tmpAwayBonus = null;
            } else {
              _tmpAwayBonus = _cursor.getString(_cursorIndexOfAwayBonus);
            }
            final Integer _tmpAwayPeriodFouls;
            if (_cursor.isNull(_cursorIndexOfAwayPeriodFouls)) {
              _tmpAwayPeriodFouls = null;
            } else {
              _tmpAwayPeriodFouls = _cursor.getInt(_cursorIndexOfAwayPeriodFouls);
            }
            final Integer _tmpAwayTeamFouls;
            if (_cursor.isNull(_cursorIndexOfAwayTeamFouls)) {
              _tmpAwayTeamFouls = null;
            } else {
              _tmpAwayTeamFouls = _cursor.getInt(_cursorIndexOfAwayTeamFouls);
            }
            final BasketballStats _tmpAwayBasketballStats;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAwayBasketballStats)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAwayBasketballStats);
            }
            _tmpAwayBasketballStats = __basketballStatsTypeConverter.stringToBasketballStats(_tmp_11);
            final BasketballStats _tmpHomeBasketballStats;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfHomeBasketballStats)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfHomeBasketballStats);
            }
            _tmpHomeBasketballStats = __basketballStatsTypeConverter.stringToBasketballStats(_tmp_12);
            // The nested last event is rebuilt from its three columns.
            final PlayByPlayEvent _tmpLastEvent;
            // An event object is built when at least one of clock, eventType or summary is
            // non-NULL. For example, a NULL clock, a set eventType and a NULL summary give a
            // PlayByPlayEvent whose clock and summary are null. All three NULL give a null
            // lastEvent, so an event stored with every field null comes back as no event at all.
            if (!(_cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSummary))) {
              final String _tmpClock;
              if (_cursor.isNull(_cursorIndexOfClock)) {
                _tmpClock = null;
              } else {
                _tmpClock = _cursor.getString(_cursorIndexOfClock);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              _tmpLastEvent = new PlayByPlayEvent(_tmpClock, _tmpEventType, _tmpSummary);
            } else {
              _tmpLastEvent = null;
            }
            // The constructor takes lastEvent right after the home record string, not at the end
            // where its columns are stored. The argument order follows the EventContext
            // constructor rather than the column list, so a change to either must be reflected
            // here and in the other two readers.
            _result = new EventContext(_tmpEventId,_tmpType,_tmpStartDateTime,_tmpGameStatus,_tmpEventStatus,_tmpAutomated,_tmpFlipScores,_tmpLeague,_tmpPeriod,_tmpTimeRemaining,_tmpAwayOverallLosses,_tmpAwayOverallWins,_tmpAwayOverallTies,_tmpAwaySchool,_tmpAwaySchoolRank,_tmpAwayScore,_tmpAwayTeam,_tmpAwayTimeoutsRemaining,_tmpAwayTimeoutsUsed,_tmpAwayRecordString,_tmpHomeOverallLosses,_tmpHomeOverallWins,_tmpHomeOverallTies,_tmpHomeSchool,_tmpHomeSchoolRank,_tmpHomeScore,_tmpHomeTeam,_tmpHomeTimeoutsRemaining,_tmpHomeTimeoutsUsed,_tmpHomeRecordString,_tmpLastEvent,_tmpInning,_tmpInningPart,_tmpInningString,_tmpHomeHits,_tmpAwayHits,_tmpHomeErrors,_tmpAwayErrors,_tmpBalls,_tmpStrikes,_tmpOuts,_tmpRunnerOnFirst,_tmpRunnerOnSecond,_tmpRunnerOnThird,_tmpCloseGameAlert,_tmpAwayBaseballStats,_tmpHomeBaseballStats,_tmpBallOn,_tmpDown,_tmpDistance,_tmpPossession,_tmpPlayClock,_tmpGameTime,_tmpAwayStats,_tmpHomeStats,_tmpHomeBonus,_tmpHomePeriodFouls,_tmpHomeTeamFouls,_tmpAwayBonus,_tmpAwayPeriodFouls,_tmpAwayTeamFouls,_tmpAwayBasketballStats,_tmpHomeBasketballStats);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run whether building succeeds or throws. The query
          // object is not released here, because the finalize method owns that.
          _cursor.close();
        }
      }
    });
  }

  // A one-shot suspending read of the same single row as getEventContext. The Continuation
  // parameter makes this a Kotlin suspend function; the returned Object is either the EventContext
  // (or null) or the coroutine suspension marker.
  @Override
  public Object getEventContextSync(final String eventId,
      final Continuation<? super EventContext> $completion) {
    final String _sql = "SELECT * FROM EventContext where eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // The signal is handed to CoroutinesRoom.execute with the callable. The cursor query inside
    // the callable itself is issued with null for its signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs once, and its result or exception resumes the caller's continuation. The
    // false argument means no transaction is opened around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventContext>() {
      // Builds at most one EventContext from the first row, using the same column handling as the
      // Flow reader.
      @Override
      public EventContext call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfGameStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStatus");
          final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
          final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "automated");
          final int _cursorIndexOfFlipScores = CursorUtil.getColumnIndexOrThrow(_cursor, "flipScores");
          final int _cursorIndexOfLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "league");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRemaining");
          final int _cursorIndexOfAwayOverallLosses = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallLosses");
          final int _cursorIndexOfAwayOverallWins = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallWins");
          final int _cursorIndexOfAwayOverallTies = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallTies");
          final int _cursorIndexOfAwaySchool = CursorUtil.getColumnIndexOrThrow(_cursor, "awaySchool");
          final int _cursorIndexOfAwaySchoolRank = CursorUtil.getColumnIndexOrThrow(_cursor, "awaySchoolRank");
          final int _cursorIndexOfAwayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "awayScore");
          final int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeam");
          final int _cursorIndexOfAwayTimeoutsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTimeoutsRemaining");
          final int _cursorIndexOfAwayTimeoutsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTimeoutsUsed");
          final int _cursorIndexOfAwayRecordString = CursorUtil.getColumnIndexOrThrow(_cursor, "awayRecordString");
          final int _cursorIndexOfHomeOverallLosses = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallLosses");
          final int _cursorIndexOfHomeOverallWins = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallWins");
          final int _cursorIndexOfHomeOverallTies = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallTies");
          final int _cursorIndexOfHomeSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSchool");
          final int _cursorIndexOfHomeSchoolRank = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSchoolRank");
          final int _cursorIndexOfHomeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScore");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          final int _cursorIndexOfHomeTimeoutsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeoutsRemaining");
          final int _cursorIndexOfHomeTimeoutsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeoutsUsed");
          final int _cursorIndexOfHomeRecordString = CursorUtil.getColumnIndexOrThrow(_cursor, "homeRecordString");
          final int _cursorIndexOfInning = CursorUtil.getColumnIndexOrThrow(_cursor, "inning");
          final int _cursorIndexOfInningPart = CursorUtil.getColumnIndexOrThrow(_cursor, "inningPart");
          final int _cursorIndexOfInningString = CursorUtil.getColumnIndexOrThrow(_cursor, "inningString");
          final int _cursorIndexOfHomeHits = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHits");
          final int _cursorIndexOfAwayHits = CursorUtil.getColumnIndexOrThrow(_cursor, "awayHits");
          final int _cursorIndexOfHomeErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "homeErrors");
          final int _cursorIndexOfAwayErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "awayErrors");
          final int _cursorIndexOfBalls = CursorUtil.getColumnIndexOrThrow(_cursor, "balls");
          final int _cursorIndexOfStrikes = CursorUtil.getColumnIndexOrThrow(_cursor, "strikes");
          final int _cursorIndexOfOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "outs");
          final int _cursorIndexOfRunnerOnFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnFirst");
          final int _cursorIndexOfRunnerOnSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnSecond");
          final int _cursorIndexOfRunnerOnThird = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnThird");
          final int _cursorIndexOfCloseGameAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "closeGameAlert");
          final int _cursorIndexOfAwayBaseballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBaseballStats");
          final int _cursorIndexOfHomeBaseballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBaseballStats");
          final int _cursorIndexOfBallOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ballOn");
          final int _cursorIndexOfDown = CursorUtil.getColumnIndexOrThrow(_cursor, "down");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfPossession = CursorUtil.getColumnIndexOrThrow(_cursor, "possession");
          final int _cursorIndexOfPlayClock = CursorUtil.getColumnIndexOrThrow(_cursor, "playClock");
          final int _cursorIndexOfGameTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTime");
          final int _cursorIndexOfAwayStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayStats");
          final int _cursorIndexOfHomeStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStats");
          final int _cursorIndexOfHomeBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBonus");
          final int _cursorIndexOfHomePeriodFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "homePeriodFouls");
          final int _cursorIndexOfHomeTeamFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeamFouls");
          final int _cursorIndexOfAwayBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBonus");
          final int _cursorIndexOfAwayPeriodFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "awayPeriodFouls");
          final int _cursorIndexOfAwayTeamFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeamFouls");
          final int _cursorIndexOfAwayBasketballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBasketballStats");
          final int _cursorIndexOfHomeBasketballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBasketballStats");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final EventContext _result;
          // With no matching row, the suspending call returns null, so callers must handle a
          // missing event.
          if (_cursor.moveToFirst()) {
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final OffsetDateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
            final String _tmpGameStatus;
            if (_cursor.isNull(_cursorIndexOfGameStatus)) {
              _tmpGameStatus = null;
            } else {
              _tmpGameStatus = _cursor.getString(_cursorIndexOfGameStatus);
            }
            final String _tmpEventStatus;
            if (_cursor.isNull(_cursorIndexOfEventStatus)) {
              _tmpEventStatus = null;
            } else {
              _tmpEventStatus = _cursor.getString(_cursorIndexOfEventStatus);
            }
            final boolean _tmpAutomated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutomated);
            _tmpAutomated = _tmp_1 != 0;
            final boolean _tmpFlipScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlipScores);
            _tmpFlipScores = _tmp_2 != 0;
            final String _tmpLeague;
            if (_cursor.isNull(_cursorIndexOfLeague)) {
              _tmpLeague = null;
            } else {
              _tmpLeague = _cursor.getString(_cursorIndexOfLeague);
            }
            final Integer _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            }
            final String _tmpTimeRemaining;
            if (_cursor.isNull(_cursorIndexOfTimeRemaining)) {
              _tmpTimeRemaining = null;
            } else {
              _tmpTimeRemaining = _cursor.getString(_cursorIndexOfTimeRemaining);
            }
            final Integer _tmpAwayOverallLosses;
            if (_cursor.isNull(_cursorIndexOfAwayOverallLosses)) {
              _tmpAwayOverallLosses = null;
            } else {
              _tmpAwayOverallLosses = _cursor.getInt(_cursorIndexOfAwayOverallLosses);
            }
            final Integer _tmpAwayOverallWins;
            if (_cursor.isNull(_cursorIndexOfAwayOverallWins)) {
              _tmpAwayOverallWins = null;
            } else {
              _tmpAwayOverallWins = _cursor.getInt(_cursorIndexOfAwayOverallWins);
            }
            final Integer _tmpAwayOverallTies;
            if (_cursor.isNull(_cursorIndexOfAwayOverallTies)) {
              _tmpAwayOverallTies = null;
            } else {
              _tmpAwayOverallTies = _cursor.getInt(_cursorIndexOfAwayOverallTies);
            }
            final Integer _tmpAwaySchool;
            if (_cursor.isNull(_cursorIndexOfAwaySchool)) {
              _tmpAwaySchool = null;
            } else {
              _tmpAwaySchool = _cursor.getInt(_cursorIndexOfAwaySchool);
            }
            final Integer _tmpAwaySchoolRank;
            if (_cursor.isNull(_cursorIndexOfAwaySchoolRank)) {
              _tmpAwaySchoolRank = null;
            } else {
              _tmpAwaySchoolRank = _cursor.getInt(_cursorIndexOfAwaySchoolRank);
            }
            final Integer _tmpAwayScore;
            if (_cursor.isNull(_cursorIndexOfAwayScore)) {
              _tmpAwayScore = null;
            } else {
              _tmpAwayScore = _cursor.getInt(_cursorIndexOfAwayScore);
            }
            final String _tmpAwayTeam;
            if (_cursor.isNull(_cursorIndexOfAwayTeam)) {
              _tmpAwayTeam = null;
            } else {
              _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
            }
            final Integer _tmpAwayTimeoutsRemaining;
            if (_cursor.isNull(_cursorIndexOfAwayTimeoutsRemaining)) {
              _tmpAwayTimeoutsRemaining = null;
            } else {
              _tmpAwayTimeoutsRemaining = _cursor.getInt(_cursorIndexOfAwayTimeoutsRemaining);
            }
            final Integer _tmpAwayTimeoutsUsed;
            if (_cursor.isNull(_cursorIndexOfAwayTimeoutsUsed)) {
              _tmpAwayTimeoutsUsed = null;
            } else {
              _tmpAwayTimeoutsUsed = _cursor.getInt(_cursorIndexOfAwayTimeoutsUsed);
            }
            final String _tmpAwayRecordString;
            if (_cursor.isNull(_cursorIndexOfAwayRecordString)) {
              _tmpAwayRecordString = null;
            } else {
              _tmpAwayRecordString = _cursor.getString(_cursorIndexOfAwayRecordString);
            }
            final Integer _tmpHomeOverallLosses;
            if (_cursor.isNull(_cursorIndexOfHomeOverallLosses)) {
              _tmpHomeOverallLosses = null;
            } else {
              _tmpHomeOverallLosses = _cursor.getInt(_cursorIndexOfHomeOverallLosses);
            }
            final Integer _tmpHomeOverallWins;
            if (_cursor.isNull(_cursorIndexOfHomeOverallWins)) {
              _tmpHomeOverallWins = null;
            } else {
              _tmpHomeOverallWins = _cursor.getInt(_cursorIndexOfHomeOverallWins);
            }
            final Integer _tmpHomeOverallTies;
            if (_cursor.isNull(_cursorIndexOfHomeOverallTies)) {
              _tmpHomeOverallTies = null;
            } else {
              _tmpHomeOverallTies = _cursor.getInt(_cursorIndexOfHomeOverallTies);
            }
            final Integer _tmpHomeSchool;
            if (_cursor.isNull(_cursorIndexOfHomeSchool)) {
              _tmpHomeSchool = null;
            } else {
              _tmpHomeSchool = _cursor.getInt(_cursorIndexOfHomeSchool);
            }
            final Integer _tmpHomeSchoolRank;
            if (_cursor.isNull(_cursorIndexOfHomeSchoolRank)) {
              _tmpHomeSchoolRank = null;
            } else {
              _tmpHomeSchoolRank = _cursor.getInt(_cursorIndexOfHomeSchoolRank);
            }
            final Integer _tmpHomeScore;
            if (_cursor.isNull(_cursorIndexOfHomeScore)) {
              _tmpHomeScore = null;
            } else {
              _tmpHomeScore = _cursor.getInt(_cursorIndexOfHomeScore);
            }
            final String _tmpHomeTeam;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmpHomeTeam = null;
            } else {
              _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
            }
            final Integer _tmpHomeTimeoutsRemaining;
            if (_cursor.isNull(_cursorIndexOfHomeTimeoutsRemaining)) {
              _tmpHomeTimeoutsRemaining = null;
            } else {
              _tmpHomeTimeoutsRemaining = _cursor.getInt(_cursorIndexOfHomeTimeoutsRemaining);
            }
            final Integer _tmpHomeTimeoutsUsed;
            if (_cursor.isNull(_cursorIndexOfHomeTimeoutsUsed)) {
              _tmpHomeTimeoutsUsed = null;
            } else {
              _tmpHomeTimeoutsUsed = _cursor.getInt(_cursorIndexOfHomeTimeoutsUsed);
            }
            final String _tmpHomeRecordString;
            if (_cursor.isNull(_cursorIndexOfHomeRecordString)) {
              _tmpHomeRecordString = null;
            } else {
              _tmpHomeRecordString = _cursor.getString(_cursorIndexOfHomeRecordString);
            }
            final String _tmpInning;
            if (_cursor.isNull(_cursorIndexOfInning)) {
              _tmpInning = null;
            } else {
              _tmpInning = _cursor.getString(_cursorIndexOfInning);
            }
            final String _tmpInningPart;
            if (_cursor.isNull(_cursorIndexOfInningPart)) {
              _tmpInningPart = null;
            } else {
              _tmpInningPart = _cursor.getString(_cursorIndexOfInningPart);
            }
            final String _tmpInningString;
            if (_cursor.isNull(_cursorIndexOfInningString)) {
              _tmpInningString = null;
            } else {
              _tmpInningString = _cursor.getString(_cursorIndexOfInningString);
            }
            final Integer _tmpHomeHits;
            if (_cursor.isNull(_cursorIndexOfHomeHits)) {
              _tmpHomeHits = null;
            } else {
              _tmpHomeHits = _cursor.getInt(_cursorIndexOfHomeHits);
            }
            final Integer _tmpAwayHits;
            if (_cursor.isNull(_cursorIndexOfAwayHits)) {
              _tmpAwayHits = null;
            } else {
              _tmpAwayHits = _cursor.getInt(_cursorIndexOfAwayHits);
            }
            final Integer _tmpHomeErrors;
            if (_cursor.isNull(_cursorIndexOfHomeErrors)) {
              _tmpHomeErrors = null;
            } else {
              _tmpHomeErrors = _cursor.getInt(_cursorIndexOfHomeErrors);
            }
            final Integer _tmpAwayErrors;
            if (_cursor.isNull(_cursorIndexOfAwayErrors)) {
              _tmpAwayErrors = null;
            } else {
              _tmpAwayErrors = _cursor.getInt(_cursorIndexOfAwayErrors);
            }
            final Integer _tmpBalls;
            if (_cursor.isNull(_cursorIndexOfBalls)) {
              _tmpBalls = null;
            } else {
              _tmpBalls = _cursor.getInt(_cursorIndexOfBalls);
            }
            final Integer _tmpStrikes;
            if (_cursor.isNull(_cursorIndexOfStrikes)) {
              _tmpStrikes = null;
            } else {
              _tmpStrikes = _cursor.getInt(_cursorIndexOfStrikes);
            }
            final Integer _tmpOuts;
            if (_cursor.isNull(_cursorIndexOfOuts)) {
              _tmpOuts = null;
            } else {
              _tmpOuts = _cursor.getInt(_cursorIndexOfOuts);
            }
            final boolean _tmpRunnerOnFirst;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRunnerOnFirst);
            _tmpRunnerOnFirst = _tmp_3 != 0;
            final boolean _tmpRunnerOnSecond;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRunnerOnSecond);
            _tmpRunnerOnSecond = _tmp_4 != 0;
            final boolean _tmpRunnerOnThird;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRunnerOnThird);
            _tmpRunnerOnThird = _tmp_5 != 0;
            final boolean _tmpCloseGameAlert;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCloseGameAlert);
            _tmpCloseGameAlert = _tmp_6 != 0;
            final BaseballStats _tmpAwayBaseballStats;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAwayBaseballStats)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAwayBaseballStats);
            }
            _tmpAwayBaseballStats = __baseballStatsTypeConverter.stringToBaseballStats(_tmp_7);
            final BaseballStats _tmpHomeBaseballStats;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHomeBaseballStats)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHomeBaseballStats);
            }
            _tmpHomeBaseballStats = __baseballStatsTypeConverter.stringToBaseballStats(_tmp_8);
            final String _tmpBallOn;
            if (_cursor.isNull(_cursorIndexOfBallOn)) {
              _tmpBallOn = null;
            } else {
              _tmpBallOn = _cursor.getString(_cursorIndexOfBallOn);
            }
            final Integer _tmpDown;
            if (_cursor.isNull(_cursorIndexOfDown)) {
              _tmpDown = null;
            } else {
              _tmpDown = _cursor.getInt(_cursorIndexOfDown);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final String _tmpPossession;
            if (_cursor.isNull(_cursorIndexOfPossession)) {
              _tmpPossession = null;
            } else {
              _tmpPossession = _cursor.getString(_cursorIndexOfPossession);
            }
            final String _tmpPlayClock;
            if (_cursor.isNull(_cursorIndexOfPlayClock)) {
              _tmpPlayClock = null;
            } else {
              _tmpPlayClock = _cursor.getString(_cursorIndexOfPlayClock);
            }
            final String _tmpGameTime;
            if (_cursor.isNull(_cursorIndexOfGameTime)) {
              _tmpGameTime = null;
            } else {
              _tmpGameTime = _cursor.getString(_cursorIndexOfGameTime);
            }
            final FootballStats _tmpAwayStats;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAwayStats)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAwayStats);
            }
            _tmpAwayStats = __footballStatsTypeConverter.stringToFootballStats(_tmp_9);
            final FootballStats _tmpHomeStats;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeStats)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeStats);
            }
            _tmpHomeStats = __footballStatsTypeConverter.stringToFootballStats(_tmp_10);
            final String _tmpHomeBonus;
            if (_cursor.isNull(_cursorIndexOfHomeBonus)) {
              _tmpHomeBonus = null;
            } else {
              _tmpHomeBonus = _cursor.getString(_cursorIndexOfHomeBonus);
            }
            final Integer _tmpHomePeriodFouls;
            if (_cursor.isNull(_cursorIndexOfHomePeriodFouls)) {
              _tmpHomePeriodFouls = null;
            } else {
              _tmpHomePeriodFouls = _cursor.getInt(_cursorIndexOfHomePeriodFouls);
            }
            final Integer _tmpHomeTeamFouls;
            if (_cursor.isNull(_cursorIndexOfHomeTeamFouls)) {
              _tmpHomeTeamFouls = null;
            } else {
              _tmpHomeTeamFouls = _cursor.getInt(_cursorIndexOfHomeTeamFouls);
            }
            final String _tmpAwayBonus;
            if (_cursor.isNull(_cursorIndexOfAwayBonus)) {
              _tmpAwayBonus = null;
            } else {
              _tmpAwayBonus = _cursor.getString(_cursorIndexOfAwayBonus);
            }
            final Integer _tmpAwayPeriodFouls;
            if (_cursor.isNull(_cursorIndexOfAwayPeriodFouls)) {
              _tmpAwayPeriodFouls = null;
            } else {
              _tmpAwayPeriodFouls = _cursor.getInt(_cursorIndexOfAwayPeriodFouls);
            }
            final Integer _tmpAwayTeamFouls;
            if (_cursor.isNull(_cursorIndexOfAwayTeamFouls)) {
              _tmpAwayTeamFouls = null;
            } else {
              _tmpAwayTeamFouls = _cursor.getInt(_cursorIndexOfAwayTeamFouls);
            }
            final BasketballStats _tmpAwayBasketballStats;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAwayBasketballStats)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAwayBasketballStats);
            }
            _tmpAwayBasketballStats = __basketballStatsTypeConverter.stringToBasketballStats(_tmp_11);
            final BasketballStats _tmpHomeBasketballStats;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfHomeBasketballStats)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfHomeBasketballStats);
            }
            _tmpHomeBasketballStats = __basketballStatsTypeConverter.stringToBasketballStats(_tmp_12);
            final PlayByPlayEvent _tmpLastEvent;
            // Same rule as the Flow reader: at least one non-NULL event column produces an object,
            // and all three NULL produce no event.
            if (!(_cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSummary))) {
              final String _tmpClock;
              if (_cursor.isNull(_cursorIndexOfClock)) {
                _tmpClock = null;
              } else {
                _tmpClock = _cursor.getString(_cursorIndexOfClock);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              _tmpLastEvent = new PlayByPlayEvent(_tmpClock, _tmpEventType, _tmpSummary);
            } else {
              _tmpLastEvent = null;
            }
            _result = new EventContext(_tmpEventId,_tmpType,_tmpStartDateTime,_tmpGameStatus,_tmpEventStatus,_tmpAutomated,_tmpFlipScores,_tmpLeague,_tmpPeriod,_tmpTimeRemaining,_tmpAwayOverallLosses,_tmpAwayOverallWins,_tmpAwayOverallTies,_tmpAwaySchool,_tmpAwaySchoolRank,_tmpAwayScore,_tmpAwayTeam,_tmpAwayTimeoutsRemaining,_tmpAwayTimeoutsUsed,_tmpAwayRecordString,_tmpHomeOverallLosses,_tmpHomeOverallWins,_tmpHomeOverallTies,_tmpHomeSchool,_tmpHomeSchoolRank,_tmpHomeScore,_tmpHomeTeam,_tmpHomeTimeoutsRemaining,_tmpHomeTimeoutsUsed,_tmpHomeRecordString,_tmpLastEvent,_tmpInning,_tmpInningPart,_tmpInningString,_tmpHomeHits,_tmpAwayHits,_tmpHomeErrors,_tmpAwayErrors,_tmpBalls,_tmpStrikes,_tmpOuts,_tmpRunnerOnFirst,_tmpRunnerOnSecond,_tmpRunnerOnThird,_tmpCloseGameAlert,_tmpAwayBaseballStats,_tmpHomeBaseballStats,_tmpBallOn,_tmpDown,_tmpDistance,_tmpPossession,_tmpPlayClock,_tmpGameTime,_tmpAwayStats,_tmpHomeStats,_tmpHomeBonus,_tmpHomePeriodFouls,_tmpHomeTeamFouls,_tmpAwayBonus,_tmpAwayPeriodFouls,_tmpAwayTeamFouls,_tmpAwayBasketballStats,_tmpHomeBasketballStats);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first.
          _cursor.close();
          // Unlike the Flow readers, this method runs its query only once. The query object is
          // therefore released right after that run, in the finally block, instead of waiting for
          // garbage collection.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of every stored EventContext whose eventId is in the given list. It re-emits
  // whenever the EventContext table changes.
  @Override
  public Flow<List<EventContext>> getEventsContext(final List<String> eventIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled at call time because the number of placeholders depends on the list
    // size.
    _stringBuilder.append("SELECT * FROM EventContext where eventId in (");
    final int _inputSize = eventIds.size();
    // Appends one comma-separated placeholder per id. For three ids the statement ends in "in
    // (?,?,?)". With an empty list the parentheses hold nothing; SQLite accepts an empty IN list,
    // and it matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size and sizes the query's argument array. It must match
    // the number of placeholders appended above, or binding fails or leaves arguments unbound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding positions start at 1. For the list "a", "b", the loop binds "a" to 1 and "b" to 2.
    // The list is read only here, so changes the caller makes to it later do not alter the Flow's
    // query.
    for (String _item : eventIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The Flow observes only the EventContext table, as the single-row reader does.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EventContext"}, new Callable<List<EventContext>>() {
      // The query stays checked out for the Flow's lifetime and is released when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Runs the query once per emission and turns every cursor row into an EventContext.
      @Override
      public List<EventContext> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfGameStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStatus");
          final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
          final int _cursorIndexOfAutomated = CursorUtil.getColumnIndexOrThrow(_cursor, "automated");
          final int _cursorIndexOfFlipScores = CursorUtil.getColumnIndexOrThrow(_cursor, "flipScores");
          final int _cursorIndexOfLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "league");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRemaining");
          final int _cursorIndexOfAwayOverallLosses = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallLosses");
          final int _cursorIndexOfAwayOverallWins = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallWins");
          final int _cursorIndexOfAwayOverallTies = CursorUtil.getColumnIndexOrThrow(_cursor, "awayOverallTies");
          final int _cursorIndexOfAwaySchool = CursorUtil.getColumnIndexOrThrow(_cursor, "awaySchool");
          final int _cursorIndexOfAwaySchoolRank = CursorUtil.getColumnIndexOrThrow(_cursor, "awaySchoolRank");
          final int _cursorIndexOfAwayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "awayScore");
          final int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeam");
          final int _cursorIndexOfAwayTimeoutsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTimeoutsRemaining");
          final int _cursorIndexOfAwayTimeoutsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTimeoutsUsed");
          final int _cursorIndexOfAwayRecordString = CursorUtil.getColumnIndexOrThrow(_cursor, "awayRecordString");
          final int _cursorIndexOfHomeOverallLosses = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallLosses");
          final int _cursorIndexOfHomeOverallWins = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallWins");
          final int _cursorIndexOfHomeOverallTies = CursorUtil.getColumnIndexOrThrow(_cursor, "homeOverallTies");
          final int _cursorIndexOfHomeSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSchool");
          final int _cursorIndexOfHomeSchoolRank = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSchoolRank");
          final int _cursorIndexOfHomeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScore");
          final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
          final int _cursorIndexOfHomeTimeoutsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeoutsRemaining");
          final int _cursorIndexOfHomeTimeoutsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeoutsUsed");
          final int _cursorIndexOfHomeRecordString = CursorUtil.getColumnIndexOrThrow(_cursor, "homeRecordString");
          final int _cursorIndexOfInning = CursorUtil.getColumnIndexOrThrow(_cursor, "inning");
          final int _cursorIndexOfInningPart = CursorUtil.getColumnIndexOrThrow(_cursor, "inningPart");
          final int _cursorIndexOfInningString = CursorUtil.getColumnIndexOrThrow(_cursor, "inningString");
          final int _cursorIndexOfHomeHits = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHits");
          final int _cursorIndexOfAwayHits = CursorUtil.getColumnIndexOrThrow(_cursor, "awayHits");
          final int _cursorIndexOfHomeErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "homeErrors");
          final int _cursorIndexOfAwayErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "awayErrors");
          final int _cursorIndexOfBalls = CursorUtil.getColumnIndexOrThrow(_cursor, "balls");
          final int _cursorIndexOfStrikes = CursorUtil.getColumnIndexOrThrow(_cursor, "strikes");
          final int _cursorIndexOfOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "outs");
          final int _cursorIndexOfRunnerOnFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnFirst");
          final int _cursorIndexOfRunnerOnSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnSecond");
          final int _cursorIndexOfRunnerOnThird = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerOnThird");
          final int _cursorIndexOfCloseGameAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "closeGameAlert");
          final int _cursorIndexOfAwayBaseballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBaseballStats");
          final int _cursorIndexOfHomeBaseballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBaseballStats");
          final int _cursorIndexOfBallOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ballOn");
          final int _cursorIndexOfDown = CursorUtil.getColumnIndexOrThrow(_cursor, "down");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfPossession = CursorUtil.getColumnIndexOrThrow(_cursor, "possession");
          final int _cursorIndexOfPlayClock = CursorUtil.getColumnIndexOrThrow(_cursor, "playClock");
          final int _cursorIndexOfGameTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTime");
          final int _cursorIndexOfAwayStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayStats");
          final int _cursorIndexOfHomeStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStats");
          final int _cursorIndexOfHomeBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBonus");
          final int _cursorIndexOfHomePeriodFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "homePeriodFouls");
          final int _cursorIndexOfHomeTeamFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeamFouls");
          final int _cursorIndexOfAwayBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBonus");
          final int _cursorIndexOfAwayPeriodFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "awayPeriodFouls");
          final int _cursorIndexOfAwayTeamFouls = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeamFouls");
          final int _cursorIndexOfAwayBasketballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "awayBasketballStats");
          final int _cursorIndexOfHomeBasketballStats = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBasketballStats");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          // The ArrayList is sized to the row count. Rows follow cursor order, which the query
          // does not tie to the order of eventIds. An id listed twice still matches its row only
          // once, and ids with no stored row are absent, so the result can be shorter than the
          // input.
          final List<EventContext> _result = new ArrayList<EventContext>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reaches every row, and an empty
          // cursor skips the loop and yields an empty list.
          while(_cursor.moveToNext()) {
            final EventContext _item;
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final OffsetDateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
            final String _tmpGameStatus;
            if (_cursor.isNull(_cursorIndexOfGameStatus)) {
              _tmpGameStatus = null;
            } else {
              _tmpGameStatus = _cursor.getString(_cursorIndexOfGameStatus);
            }
            final String _tmpEventStatus;
            if (_cursor.isNull(_cursorIndexOfEventStatus)) {
              _tmpEventStatus = null;
            } else {
              _tmpEventStatus = _cursor.getString(_cursorIndexOfEventStatus);
            }
            final boolean _tmpAutomated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutomated);
            _tmpAutomated = _tmp_1 != 0;
            final boolean _tmpFlipScores;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlipScores);
            _tmpFlipScores = _tmp_2 != 0;
            final String _tmpLeague;
            if (_cursor.isNull(_cursorIndexOfLeague)) {
              _tmpLeague = null;
            } else {
              _tmpLeague = _cursor.getString(_cursorIndexOfLeague);
            }
            final Integer _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            }
            final String _tmpTimeRemaining;
            if (_cursor.isNull(_cursorIndexOfTimeRemaining)) {
              _tmpTimeRemaining = null;
            } else {
              _tmpTimeRemaining = _cursor.getString(_cursorIndexOfTimeRemaining);
            }
            final Integer _tmpAwayOverallLosses;
            if (_cursor.isNull(_cursorIndexOfAwayOverallLosses)) {
              _tmpAwayOverallLosses = null;
            } else {
              _tmpAwayOverallLosses = _cursor.getInt(_cursorIndexOfAwayOverallLosses);
            }
            final Integer _tmpAwayOverallWins;
            if (_cursor.isNull(_cursorIndexOfAwayOverallWins)) {
              _tmpAwayOverallWins = null;
            } else {
              _tmpAwayOverallWins = _cursor.getInt(_cursorIndexOfAwayOverallWins);
            }
            final Integer _tmpAwayOverallTies;
            if (_cursor.isNull(_cursorIndexOfAwayOverallTies)) {
              _tmpAwayOverallTies = null;
            } else {
              _tmpAwayOverallTies = _cursor.getInt(_cursorIndexOfAwayOverallTies);
            }
            final Integer _tmpAwaySchool;
            if (_cursor.isNull(_cursorIndexOfAwaySchool)) {
              _tmpAwaySchool = null;
            } else {
              _tmpAwaySchool = _cursor.getInt(_cursorIndexOfAwaySchool);
            }
            final Integer _tmpAwaySchoolRank;
            if (_cursor.isNull(_cursorIndexOfAwaySchoolRank)) {
              _tmpAwaySchoolRank = null;
            } else {
              _tmpAwaySchoolRank = _cursor.getInt(_cursorIndexOfAwaySchoolRank);
            }
            final Integer _tmpAwayScore;
            if (_cursor.isNull(_cursorIndexOfAwayScore)) {
              _tmpAwayScore = null;
            } else {
              _tmpAwayScore = _cursor.getInt(_cursorIndexOfAwayScore);
            }
            final String _tmpAwayTeam;
            if (_cursor.isNull(_cursorIndexOfAwayTeam)) {
              _tmpAwayTeam = null;
            } else {
              _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
            }
            final Integer _tmpAwayTimeoutsRemaining;
            if (_cursor.isNull(_cursorIndexOfAwayTimeoutsRemaining)) {
              _tmpAwayTimeoutsRemaining = null;
            } else {
              _tmpAwayTimeoutsRemaining = _cursor.getInt(_cursorIndexOfAwayTimeoutsRemaining);
            }
            final Integer _tmpAwayTimeoutsUsed;
            if (_cursor.isNull(_cursorIndexOfAwayTimeoutsUsed)) {
              _tmpAwayTimeoutsUsed = null;
            } else {
              _tmpAwayTimeoutsUsed = _cursor.getInt(_cursorIndexOfAwayTimeoutsUsed);
            }
            final String _tmpAwayRecordString;
            if (_cursor.isNull(_cursorIndexOfAwayRecordString)) {
              _tmpAwayRecordString = null;
            } else {
              _tmpAwayRecordString = _cursor.getString(_cursorIndexOfAwayRecordString);
            }
            final Integer _tmpHomeOverallLosses;
            if (_cursor.isNull(_cursorIndexOfHomeOverallLosses)) {
              _tmpHomeOverallLosses = null;
            } else {
              _tmpHomeOverallLosses = _cursor.getInt(_cursorIndexOfHomeOverallLosses);
            }
            final Integer _tmpHomeOverallWins;
            if (_cursor.isNull(_cursorIndexOfHomeOverallWins)) {
              _tmpHomeOverallWins = null;
            } else {
              _tmpHomeOverallWins = _cursor.getInt(_cursorIndexOfHomeOverallWins);
            }
            final Integer _tmpHomeOverallTies;
            if (_cursor.isNull(_cursorIndexOfHomeOverallTies)) {
              _tmpHomeOverallTies = null;
            } else {
              _tmpHomeOverallTies = _cursor.getInt(_cursorIndexOfHomeOverallTies);
            }
            final Integer _tmpHomeSchool;
            if (_cursor.isNull(_cursorIndexOfHomeSchool)) {
              _tmpHomeSchool = null;
            } else {
              _tmpHomeSchool = _cursor.getInt(_cursorIndexOfHomeSchool);
            }
            final Integer _tmpHomeSchoolRank;
            if (_cursor.isNull(_cursorIndexOfHomeSchoolRank)) {
              _tmpHomeSchoolRank = null;
            } else {
              _tmpHomeSchoolRank = _cursor.getInt(_cursorIndexOfHomeSchoolRank);
            }
            final Integer _tmpHomeScore;
            if (_cursor.isNull(_cursorIndexOfHomeScore)) {
              _tmpHomeScore = null;
            } else {
              _tmpHomeScore = _cursor.getInt(_cursorIndexOfHomeScore);
            }
            final String _tmpHomeTeam;
            if (_cursor.isNull(_cursorIndexOfHomeTeam)) {
              _tmpHomeTeam = null;
            } else {
              _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
            }
            final Integer _tmpHomeTimeoutsRemaining;
            if (_cursor.isNull(_cursorIndexOfHomeTimeoutsRemaining)) {
              _tmpHomeTimeoutsRemaining = null;
            } else {
              _tmpHomeTimeoutsRemaining = _cursor.getInt(_cursorIndexOfHomeTimeoutsRemaining);
            }
            final Integer _tmpHomeTimeoutsUsed;
            if (_cursor.isNull(_cursorIndexOfHomeTimeoutsUsed)) {
              _tmpHomeTimeoutsUsed = null;
            } else {
              _tmpHomeTimeoutsUsed = _cursor.getInt(_cursorIndexOfHomeTimeoutsUsed);
            }
            final String _tmpHomeRecordString;
            if (_cursor.isNull(_cursorIndexOfHomeRecordString)) {
              _tmpHomeRecordString = null;
            } else {
              _tmpHomeRecordString = _cursor.getString(_cursorIndexOfHomeRecordString);
            }
            final String _tmpInning;
            if (_cursor.isNull(_cursorIndexOfInning)) {
              _tmpInning = null;
            } else {
              _tmpInning = _cursor.getString(_cursorIndexOfInning);
            }
            final String _tmpInningPart;
            if (_cursor.isNull(_cursorIndexOfInningPart)) {
              _tmpInningPart = null;
            } else {
              _tmpInningPart = _cursor.getString(_cursorIndexOfInningPart);
            }
            final String _tmpInningString;
            if (_cursor.isNull(_cursorIndexOfInningString)) {
              _tmpInningString = null;
            } else {
              _tmpInningString = _cursor.getString(_cursorIndexOfInningString);
            }
            final Integer _tmpHomeHits;
            if (_cursor.isNull(_cursorIndexOfHomeHits)) {
              _tmpHomeHits = null;
            } else {
              _tmpHomeHits = _cursor.getInt(_cursorIndexOfHomeHits);
            }
            final Integer _tmpAwayHits;
            if (_cursor.isNull(_cursorIndexOfAwayHits)) {
              _tmpAwayHits = null;
            } else {
              _tmpAwayHits = _cursor.getInt(_cursorIndexOfAwayHits);
            }
            final Integer _tmpHomeErrors;
            if (_cursor.isNull(_cursorIndexOfHomeErrors)) {
              _tmpHomeErrors = null;
            } else {
              _tmpHomeErrors = _cursor.getInt(_cursorIndexOfHomeErrors);
            }
            final Integer _tmpAwayErrors;
            if (_cursor.isNull(_cursorIndexOfAwayErrors)) {
              _tmpAwayErrors = null;
            } else {
              _tmpAwayErrors = _cursor.getInt(_cursorIndexOfAwayErrors);
            }
            final Integer _tmpBalls;
            if (_cursor.isNull(_cursorIndexOfBalls)) {
              _tmpBalls = null;
            } else {
              _tmpBalls = _cursor.getInt(_cursorIndexOfBalls);
            }
            final Integer _tmpStrikes;
            if (_cursor.isNull(_cursorIndexOfStrikes)) {
              _tmpStrikes = null;
            } else {
              _tmpStrikes = _cursor.getInt(_cursorIndexOfStrikes);
            }
            final Integer _tmpOuts;
            if (_cursor.isNull(_cursorIndexOfOuts)) {
              _tmpOuts = null;
            } else {
              _tmpOuts = _cursor.getInt(_cursorIndexOfOuts);
            }
            final boolean _tmpRunnerOnFirst;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRunnerOnFirst);
            _tmpRunnerOnFirst = _tmp_3 != 0;
            final boolean _tmpRunnerOnSecond;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRunnerOnSecond);
            _tmpRunnerOnSecond = _tmp_4 != 0;
            final boolean _tmpRunnerOnThird;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRunnerOnThird);
            _tmpRunnerOnThird = _tmp_5 != 0;
            final boolean _tmpCloseGameAlert;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCloseGameAlert);
            _tmpCloseGameAlert = _tmp_6 != 0;
            final BaseballStats _tmpAwayBaseballStats;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAwayBaseballStats)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAwayBaseballStats);
            }
            _tmpAwayBaseballStats = __baseballStatsTypeConverter.stringToBaseballStats(_tmp_7);
            final BaseballStats _tmpHomeBaseballStats;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHomeBaseballStats)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfHomeBaseballStats);
            }
            _tmpHomeBaseballStats = __baseballStatsTypeConverter.stringToBaseballStats(_tmp_8);
            final String _tmpBallOn;
            if (_cursor.isNull(_cursorIndexOfBallOn)) {
              _tmpBallOn = null;
            } else {
              _tmpBallOn = _cursor.getString(_cursorIndexOfBallOn);
            }
            final Integer _tmpDown;
            if (_cursor.isNull(_cursorIndexOfDown)) {
              _tmpDown = null;
            } else {
              _tmpDown = _cursor.getInt(_cursorIndexOfDown);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final String _tmpPossession;
            if (_cursor.isNull(_cursorIndexOfPossession)) {
              _tmpPossession = null;
            } else {
              _tmpPossession = _cursor.getString(_cursorIndexOfPossession);
            }
            final String _tmpPlayClock;
            if (_cursor.isNull(_cursorIndexOfPlayClock)) {
              _tmpPlayClock = null;
            } else {
              _tmpPlayClock = _cursor.getString(_cursorIndexOfPlayClock);
            }
            final String _tmpGameTime;
            if (_cursor.isNull(_cursorIndexOfGameTime)) {
              _tmpGameTime = null;
            } else {
              _tmpGameTime = _cursor.getString(_cursorIndexOfGameTime);
            }
            final FootballStats _tmpAwayStats;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAwayStats)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAwayStats);
            }
            _tmpAwayStats = __footballStatsTypeConverter.stringToFootballStats(_tmp_9);
            final FootballStats _tmpHomeStats;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeStats)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeStats);
            }
            _tmpHomeStats = __footballStatsTypeConverter.stringToFootballStats(_tmp_10);
            final String _tmpHomeBonus;
            if (_cursor.isNull(_cursorIndexOfHomeBonus)) {
              _tmpHomeBonus = null;
            } else {
              _tmpHomeBonus = _cursor.getString(_cursorIndexOfHomeBonus);
            }
            final Integer _tmpHomePeriodFouls;
            if (_cursor.isNull(_cursorIndexOfHomePeriodFouls)) {
              _tmpHomePeriodFouls = null;
            } else {
              _tmpHomePeriodFouls = _cursor.getInt(_cursorIndexOfHomePeriodFouls);
            }
            final Integer _tmpHomeTeamFouls;
            if (_cursor.isNull(_cursorIndexOfHomeTeamFouls)) {
              _tmpHomeTeamFouls = null;
            } else {
              _tmpHomeTeamFouls = _cursor.getInt(_cursorIndexOfHomeTeamFouls);
            }
            final String _tmpAwayBonus;
            if (_cursor.isNull(_cursorIndexOfAwayBonus)) {
              _tmpAwayBonus = null;
            } else {
              _tmpAwayBonus = _cursor.getString(_cursorIndexOfAwayBonus);
            }
            final Integer _tmpAwayPeriodFouls;
            if (_cursor.isNull(_cursorIndexOfAwayPeriodFouls)) {
              _tmpAwayPeriodFouls = null;
            } else {
              _tmpAwayPeriodFouls = _cursor.getInt(_cursorIndexOfAwayPeriodFouls);
            }
            final Integer _tmpAwayTeamFouls;
            if (_cursor.isNull(_cursorIndexOfAwayTeamFouls)) {
              _tmpAwayTeamFouls = null;
            } else {
              _tmpAwayTeamFouls = _cursor.getInt(_cursorIndexOfAwayTeamFouls);
            }
            final BasketballStats _tmpAwayBasketballStats;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAwayBasketballStats)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAwayBasketballStats);
            }
            _tmpAwayBasketballStats = __basketballStatsTypeConverter.stringToBasketballStats(_tmp_11);
            final BasketballStats _tmpHomeBasketballStats;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfHomeBasketballStats)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfHomeBasketballStats);
            }
            _tmpHomeBasketballStats = __basketballStatsTypeConverter.stringToBasketballStats(_tmp_12);
            final PlayByPlayEvent _tmpLastEvent;
            // The same all-NULL rule decides, per row, whether that row's lastEvent is null.
            if (!(_cursor.isNull(_cursorIndexOfClock) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfSummary))) {
              final String _tmpClock;
              if (_cursor.isNull(_cursorIndexOfClock)) {
                _tmpClock = null;
              } else {
                _tmpClock = _cursor.getString(_cursorIndexOfClock);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              _tmpLastEvent = new PlayByPlayEvent(_tmpClock, _tmpEventType, _tmpSummary);
            } else {
              _tmpLastEvent = null;
            }
            // The arguments follow the EventContext constructor order shared with the single-row
            // readers, with lastEvent placed after the home record string.
            _item = new EventContext(_tmpEventId,_tmpType,_tmpStartDateTime,_tmpGameStatus,_tmpEventStatus,_tmpAutomated,_tmpFlipScores,_tmpLeague,_tmpPeriod,_tmpTimeRemaining,_tmpAwayOverallLosses,_tmpAwayOverallWins,_tmpAwayOverallTies,_tmpAwaySchool,_tmpAwaySchoolRank,_tmpAwayScore,_tmpAwayTeam,_tmpAwayTimeoutsRemaining,_tmpAwayTimeoutsUsed,_tmpAwayRecordString,_tmpHomeOverallLosses,_tmpHomeOverallWins,_tmpHomeOverallTies,_tmpHomeSchool,_tmpHomeSchoolRank,_tmpHomeScore,_tmpHomeTeam,_tmpHomeTimeoutsRemaining,_tmpHomeTimeoutsUsed,_tmpHomeRecordString,_tmpLastEvent,_tmpInning,_tmpInningPart,_tmpInningString,_tmpHomeHits,_tmpAwayHits,_tmpHomeErrors,_tmpAwayErrors,_tmpBalls,_tmpStrikes,_tmpOuts,_tmpRunnerOnFirst,_tmpRunnerOnSecond,_tmpRunnerOnThird,_tmpCloseGameAlert,_tmpAwayBaseballStats,_tmpHomeBaseballStats,_tmpBallOn,_tmpDown,_tmpDistance,_tmpPossession,_tmpPlayClock,_tmpGameTime,_tmpAwayStats,_tmpHomeStats,_tmpHomeBonus,_tmpHomePeriodFouls,_tmpHomeTeamFouls,_tmpAwayBonus,_tmpAwayPeriodFouls,_tmpAwayTeamFouls,_tmpAwayBasketballStats,_tmpHomeBasketballStats);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run, while the query stays held for later emissions.
          _cursor.close();
        }
      }
    });
  }

  // Tells Room that this DAO needs no converter classes supplied from outside. Every converter it
  // uses is created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
