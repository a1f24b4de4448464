/*
 * Implements the Epg DAO on Room. Every insert, update and delete adapter binds an Epg to the same
 * 67 positions through __bindEpg and __bindEvent, and reads rebuild each row by column name in the
 * row converter and __readEvent. Queries that return ProgramDataComplete run the Epg query and
 * three IN queries on ProgramTime, ProgramSchool and ProgramSport in one transaction, then join
 * the results by epgId in memory. The converter fields serve both directions, so a value written
 * through one conversion comes back through its reverse. Suspend lookups and Flows run through
 * CoroutinesRoom, and the Flows rerun when a listed table changes.
 */
package com.belvavo.android.core_data.db.epg;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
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
import com.belvavo.android.core_data.db.epg.programschool.ProgramSchool;
import com.belvavo.android.core_data.db.epg.programsport.ProgramSport;
import com.belvavo.android.core_data.db.event.BroadcastInfo;
import com.belvavo.android.core_data.db.event.Event;
import com.belvavo.android.core_data.db.event.EventDate;
import com.belvavo.android.core_data.db.network.Network;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Season;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.sport.Week;
import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.NetworkTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.db.typeconverters.ProgramTimeTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SchoolTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SeasonWeekListTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SportTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the Epg table. An Epg row holds its own 18 columns followed by the 49 columns of
 * its embedded Event, in the Event table's order; a row without an event leaves those NULL.
 * ProgramDataComplete results carry the ProgramTime, ProgramSchool and ProgramSport rows of each
 * Epg, loaded by epgId in the same transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpgDao_Impl implements EpgDao {
  // This is the database behind every adapter, shared statement and query here; each write begins
  // and ends its transaction on it.
  private final RoomDatabase __db;

  // There is one instance of each converter, used by writes to turn values into stored strings and
  // by reads to turn those strings back.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final SchoolTypeConverter __schoolTypeConverter = new SchoolTypeConverter();

  private final SeasonWeekListTypeConverter __seasonWeekListTypeConverter = new SeasonWeekListTypeConverter();

  private final NetworkTypeConverter __networkTypeConverter = new NetworkTypeConverter();

  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  private final ProgramTimeTypeConverter __programTimeTypeConverter = new ProgramTimeTypeConverter();

  private final SportTypeConverter __sportTypeConverter = new SportTypeConverter();

  // The three insert adapters differ only in their conflict clause: ABORT serves insert, IGNORE
  // serves both insertForUpsert methods, and REPLACE serves insertAll.
  private final EntityInsertionAdapter<Epg> __insertionAdapterOfEpg;

  private final EntityInsertionAdapter<Epg> __insertionAdapterOfEpg_1;

  private final EntityInsertionAdapter<Epg> __insertionAdapterOfEpg_2;

  // Delete and update both locate their row by epgId alone.
  private final EntityDeletionOrUpdateAdapter<Epg> __deletionAdapterOfEpg;

  private final EntityDeletionOrUpdateAdapter<Epg> __updateAdapterOfEpg;

  // These statements are compiled once and handed out through acquire and release, so each use
  // binds its own arguments and then gives the statement back.
  private final SharedSQLiteStatement __preparedStmtOfSetAllNotOnNow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // Builds every adapter and shared statement against the same database; their SQL is compiled
  // only when first used.
  public EpgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpg = new EntityInsertionAdapter<Epg>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and its 67 placeholders must keep the order that __bindEpg binds in:
        // Epg's 18 columns, then the Event's 49. Moving a column here without moving its bind
        // would store values in the wrong columns.
        return "INSERT OR ABORT INTO `Epg` (`epgId`,`slotId`,`epgTitle`,`shortTitle`,`epgUrl`,`show`,`overrideUrl`,`description`,`duration`,`images`,`programTimes`,`sports`,`schools`,`campaign`,`createdEpgDate`,`updatedEpgDate`,`onNow`,`order`,`eventId`,`eventUrl`,`eventTitle`,`eventName`,`published`,`deleted`,`createdEventDate`,`updatedEventDate`,`statCrewId`,`gameType`,`eventSchools`,`h2h`,`hidden`,`cancelled`,`bracketId`,`isChampionshipGame`,`seasonName`,`timespan`,`year`,`startDate`,`endDate`,`weeks`,`tbd`,`allDay`,`startTime`,`endTime`,`tapeDelay`,`broadcastNetworks`,`sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Epg entity) {
        __bindEpg(statement, entity);
      }
    };
    this.__insertionAdapterOfEpg_1 = new EntityInsertionAdapter<Epg>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row whose epgId already exists is left as it was. SQLite inserts nothing, and
        // insertAndReturnId then gives -1 for that row instead of a row id.
        return "INSERT OR IGNORE INTO `Epg` (`epgId`,`slotId`,`epgTitle`,`shortTitle`,`epgUrl`,`show`,`overrideUrl`,`description`,`duration`,`images`,`programTimes`,`sports`,`schools`,`campaign`,`createdEpgDate`,`updatedEpgDate`,`onNow`,`order`,`eventId`,`eventUrl`,`eventTitle`,`eventName`,`published`,`deleted`,`createdEventDate`,`updatedEventDate`,`statCrewId`,`gameType`,`eventSchools`,`h2h`,`hidden`,`cancelled`,`bracketId`,`isChampionshipGame`,`seasonName`,`timespan`,`year`,`startDate`,`endDate`,`weeks`,`tbd`,`allDay`,`startTime`,`endTime`,`tapeDelay`,`broadcastNetworks`,`sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Epg entity) {
        __bindEpg(statement, entity);
      }
    };
    this.__insertionAdapterOfEpg_2 = new EntityInsertionAdapter<Epg>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a clashing epgId, SQLite deletes the old row and inserts the new one, so every column
        // takes the new values, NULLs included.
        return "INSERT OR REPLACE INTO `Epg` (`epgId`,`slotId`,`epgTitle`,`shortTitle`,`epgUrl`,`show`,`overrideUrl`,`description`,`duration`,`images`,`programTimes`,`sports`,`schools`,`campaign`,`createdEpgDate`,`updatedEpgDate`,`onNow`,`order`,`eventId`,`eventUrl`,`eventTitle`,`eventName`,`published`,`deleted`,`createdEventDate`,`updatedEventDate`,`statCrewId`,`gameType`,`eventSchools`,`h2h`,`hidden`,`cancelled`,`bracketId`,`isChampionshipGame`,`seasonName`,`timespan`,`year`,`startDate`,`endDate`,`weeks`,`tbd`,`allDay`,`startTime`,`endTime`,`tapeDelay`,`broadcastNetworks`,`sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Epg entity) {
        __bindEpg(statement, entity);
      }
    };
    this.__deletionAdapterOfEpg = new EntityDeletionOrUpdateAdapter<Epg>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so the entity's other fields play no part in which row is
        // removed.
        return "DELETE FROM `Epg` WHERE `epgId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Epg entity) {
        statement.bindString(1, entity.getEpgId());
      }
    };
    this.__updateAdapterOfEpg = new EntityDeletionOrUpdateAdapter<Epg>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list covers all 67 columns in bind order, and the WHERE key is the 68th
        // parameter.
        return "UPDATE OR ABORT `Epg` SET `epgId` = ?,`slotId` = ?,`epgTitle` = ?,`shortTitle` = ?,`epgUrl` = ?,`show` = ?,`overrideUrl` = ?,`description` = ?,`duration` = ?,`images` = ?,`programTimes` = ?,`sports` = ?,`schools` = ?,`campaign` = ?,`createdEpgDate` = ?,`updatedEpgDate` = ?,`onNow` = ?,`order` = ?,`eventId` = ?,`eventUrl` = ?,`eventTitle` = ?,`eventName` = ?,`published` = ?,`deleted` = ?,`createdEventDate` = ?,`updatedEventDate` = ?,`statCrewId` = ?,`gameType` = ?,`eventSchools` = ?,`h2h` = ?,`hidden` = ?,`cancelled` = ?,`bracketId` = ?,`isChampionshipGame` = ?,`seasonName` = ?,`timespan` = ?,`year` = ?,`startDate` = ?,`endDate` = ?,`weeks` = ?,`tbd` = ?,`allDay` = ?,`startTime` = ?,`endTime` = ?,`tapeDelay` = ?,`broadcastNetworks` = ?,`sportId` = ?,`sportName` = ?,`shortName` = ?,`menuLabel` = ?,`abbreviation` = ?,`defaultDuration` = ?,`defaultSeasonDisplayed` = ?,`featured` = ?,`featuredWeight` = ?,`videoFilterWeight` = ?,`weight` = ?,`hasContext` = ?,`hasScores` = ?,`hasEnhancedScoreUnits` = ?,`icon` = ?,`inSeason` = ?,`isVisible` = ?,`sportUrl` = ?,`schedule` = ?,`scores` = ?,`standings` = ? WHERE `epgId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Epg entity) {
        __bindEpg(statement, entity);
        // The entity's own epgId selects the row. Position 1 receives the same id, so the key
        // itself stays unchanged.
        statement.bindString(68, entity.getEpgId());
      }
    };
    // The SQL of neither shared statement changes between calls, which is what lets each be
    // compiled once and reused.
    this.__preparedStmtOfSetAllNotOnNow = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row in the table loses its onNow flag.
        return "UPDATE epg SET onNow = 0";
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The cutoff is compared against the stored value. A row whose updatedEpgDate is NULL
        // compares as NULL and is kept.
        return "DELETE FROM epg WHERE updatedEpgDate < ?";
      }
    };
  }

  // Binds the 18 Epg columns at 1..18, then the embedded Event at 19..67 (all NULL without one).
  private void __bindEpg(final SupportSQLiteStatement statement, final Epg entity) {
    // The primary key is bound with no null branch.
    statement.bindString(1, entity.getEpgId());
    // Nine nullable text columns are bound in a loop, with element i going to position 2 + i. For
    // example, description at index 6 lands at 8, and the converted images at index 8 land at 10.
    final String[] _texts = {entity.getSlotId(), entity.getEpgTitle(), entity.getShortTitle(), entity.getEpgUrl(), entity.getShow(), entity.getOverrideUrl(), entity.getDescription(), entity.getDuration(), __imagesTypeConverter.imagesToString(entity.getImages())};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) {
        // A null becomes an explicit NULL rather than a skipped position, which keeps every later
        // position in place on this reused statement.
        statement.bindNull(2 + _i);
      } else {
        statement.bindString(2 + _i, _texts[_i]);
      }
    }
    // The three lists go through their converters and are bound with no null branch, unlike
    // campaign just below.
    statement.bindString(11, __programTimeTypeConverter.programTimeListToString(entity.getProgramTimes()));
    statement.bindString(12, __sportTypeConverter.sportListToString(entity.getSports()));
    statement.bindString(13, __schoolTypeConverter.schoolListToString(entity.getSchools()));
    if (entity.getCampaign() == null) {
      statement.bindNull(14);
    } else {
      // campaign is the only nullable text column outside the loop above.
      statement.bindString(14, entity.getCampaign());
    }
    // Both Epg dates are bound as the strings the Epg already holds, with no converter and no null
    // branch; the OffsetDateTime converter applies only to the Event's dates.
    statement.bindString(15, entity.getCreatedEpgDate());
    statement.bindString(16, entity.getUpdatedEpgDate());
    // onNow is stored as 1 or 0, which is what setAllNotOnNow and the onNow = 1 queries compare
    // against.
    statement.bindLong(17, entity.getOnNow() ? 1 : 0);
    // order is a plain int; on reading, a NULL here turns into 0.
    statement.bindLong(18, entity.getOrder());
    final Event _event = entity.getEvent();
    if (_event != null) {
      // The offset of 18 shifts the Event's positions, so its first column, eventId, lands at 19
      // and its last, standings, at 67.
      __bindEvent(statement, 18, _event);
    } else {
      // These are the same 49 positions the offset bind would fill, cleared one by one. The row
      // then reads back with no event, since __readEvent returns null on a NULL eventId.
      for (int _i = 19; _i <= 67; _i++) {
        statement.bindNull(_i);
      }
    }
  }

  // The Event table's binding, shifted by _o places.
  private void __bindEvent(final SupportSQLiteStatement stmt, final int _o, final Event value) {
    // eventId is bound without a null check, so every Event must have one. It is the value the
    // UPDATE matches on.
    stmt.bindString(_o + 1, value.getEventId());
    // The Event's optional text fields bind NULL when absent, each at its own offset; with offset
    // 18, eventUrl goes to 20 and gameType to 28.
    if (value.getEventUrl() == null) {
      stmt.bindNull(_o + 2);
    } else {
      stmt.bindString(_o + 2, value.getEventUrl());
    }
    if (value.getEventTitle() == null) {
      stmt.bindNull(_o + 3);
    } else {
      stmt.bindString(_o + 3, value.getEventTitle());
    }
    if (value.getEventName() == null) {
      stmt.bindNull(_o + 4);
    } else {
      stmt.bindString(_o + 4, value.getEventName());
    }
    final int _tmp;
    // Booleans are stored as integers, 1 for true and 0 for false. For example, published=true
    // and deleted=false bind 1 and 0 to positions 5 and 6.
    _tmp = value.getPublished() ? 1 : 0;
    stmt.bindLong(_o + 5, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getDeleted() ? 1 : 0;
    stmt.bindLong(_o + 6, _tmp_1);
    // Dates go through the converter. A null result is written as NULL, so the stored column
    // may be empty even when other fields are set.
    final String _tmp_2 = __offsetDateTimeConverter.offsetDateTimeToString(value.getCreatedEventDate());
    if (_tmp_2 == null) {
      stmt.bindNull(_o + 7);
    } else {
      stmt.bindString(_o + 7, _tmp_2);
    }
    final String _tmp_3 = __offsetDateTimeConverter.offsetDateTimeToString(value.getUpdatedEventDate());
    if (_tmp_3 == null) {
      stmt.bindNull(_o + 8);
    } else {
      stmt.bindString(_o + 8, _tmp_3);
    }
    if (value.getStatCrewId() == null) {
      stmt.bindNull(_o + 9);
    } else {
      stmt.bindString(_o + 9, value.getStatCrewId());
    }
    if (value.getGameType() == null) {
      stmt.bindNull(_o + 10);
    } else {
      stmt.bindString(_o + 10, value.getGameType());
    }
    final String _tmp_4 = __schoolTypeConverter.schoolListToString(value.getEventSchools());
    // The school list is converted and bound without a null branch, so the converter is
    // expected to return a string for every Event.
    stmt.bindString(_o + 11, _tmp_4);
    final int _tmp_5;
    _tmp_5 = value.getH2h() ? 1 : 0;
    // h2h, hidden and cancelled follow the same 1/0 rule at positions 30, 31 and 32 of the Epg
    // statement.
    stmt.bindLong(_o + 12, _tmp_5);
    final int _tmp_6;
    _tmp_6 = value.getHidden() ? 1 : 0;
    stmt.bindLong(_o + 13, _tmp_6);
    final int _tmp_7;
    _tmp_7 = value.getCancelled() ? 1 : 0;
    stmt.bindLong(_o + 14, _tmp_7);
    if (value.getBracketId() == null) {
      stmt.bindNull(_o + 15);
    } else {
      stmt.bindString(_o + 15, value.getBracketId());
    }
    final int _tmp_8;
    _tmp_8 = value.isChampionshipGame() ? 1 : 0;
    stmt.bindLong(_o + 16, _tmp_8);
    // Season is flattened into columns 17–22 instead of having its own table. A null Season
    // writes NULL into all six of them.
    final Season _tmp_9 = value.getSeason();
    if (_tmp_9 != null) {
      // seasonName, startDate, endDate and weeks are bound with no null check, so a non-null
      // Season is assumed to carry all four. Only timespan and year may be missing.
      stmt.bindString(_o + 17, _tmp_9.getSeasonName());
      if (_tmp_9.getTimespan() == null) {
        stmt.bindNull(_o + 18);
      } else {
        stmt.bindString(_o + 18, _tmp_9.getTimespan());
      }
      if (_tmp_9.getYear() == null) {
        stmt.bindNull(_o + 19);
      } else {
        stmt.bindString(_o + 19, _tmp_9.getYear());
      }
      // Season start and end dates are bound without a null check. Unlike the event's own
      // created and updated dates, they are expected to always convert to a string.
      final String _tmp_10 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getStartDate());
      stmt.bindString(_o + 20, _tmp_10);
      final String _tmp_11 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getEndDate());
      stmt.bindString(_o + 21, _tmp_11);
      final String _tmp_12 = __seasonWeekListTypeConverter.seasonWeekListToString(_tmp_9.getWeeks());
      // weeks goes through its own list converter, and reads require that converter to give back a
      // non-null list.
      stmt.bindString(_o + 22, _tmp_12);
    } else {
      // All six Season columns must be cleared here. Otherwise the positions would keep
      // whatever this reused statement had bound last, and values from a previous row could
      // leak in.
      stmt.bindNull(_o + 17);
      stmt.bindNull(_o + 18);
      stmt.bindNull(_o + 19);
      stmt.bindNull(_o + 20);
      stmt.bindNull(_o + 21);
      stmt.bindNull(_o + 22);
    }
    // EventDate fills columns 23–26. tbd and allDay are stored as 1/0 when an EventDate is
    // present, and as NULL when it is absent. The start and end times can each be NULL on
    // their own.
    final EventDate _tmp_13 = value.getEventDate();
    if (_tmp_13 != null) {
      final int _tmp_14;
      _tmp_14 = _tmp_13.getTbd() ? 1 : 0;
      // With offset 18, tbd and allDay land at 41 and 42, and startTime and endTime at 43 and 44.
      // getAll sorts on that startTime column.
      stmt.bindLong(_o + 23, _tmp_14);
      final int _tmp_15;
      _tmp_15 = _tmp_13.getAllDay() ? 1 : 0;
      stmt.bindLong(_o + 24, _tmp_15);
      final String _tmp_16 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getStartTime());
      if (_tmp_16 == null) {
        stmt.bindNull(_o + 25);
      } else {
        stmt.bindString(_o + 25, _tmp_16);
      }
      final String _tmp_17 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getEndTime());
      if (_tmp_17 == null) {
        stmt.bindNull(_o + 26);
      } else {
        stmt.bindString(_o + 26, _tmp_17);
      }
    } else {
      stmt.bindNull(_o + 23);
      stmt.bindNull(_o + 24);
      stmt.bindNull(_o + 25);
      stmt.bindNull(_o + 26);
    }
    // BroadcastInfo fills columns 27–28. When it is present, its network list is converted and
    // bound without a null check.
    final BroadcastInfo _tmp_18 = value.getBroadcastInfo();
    if (_tmp_18 != null) {
      final int _tmp_19;
      _tmp_19 = _tmp_18.getTapeDelay() ? 1 : 0;
      stmt.bindLong(_o + 27, _tmp_19);
      final String _tmp_20 = __networkTypeConverter.networkListToString(_tmp_18.getBroadcastNetworks());
      stmt.bindString(_o + 28, _tmp_20);
    } else {
      stmt.bindNull(_o + 27);
      stmt.bindNull(_o + 28);
    }
    // Sport fills columns 29–49, the largest embedded group. A null Sport nulls all 21 of
    // them, including the flag columns that would otherwise hold 1/0.
    final Sport _tmp_21 = value.getSport();
    // Added to the Epg offset of 18, Sport's columns run from 47 for sportId to 67 for standings,
    // the last parameter of the insert statements.
    if (_tmp_21 != null) {
      // sportId is bound straight as a long with no null branch, so whenever a Sport is
      // present its id always gets a value.
      stmt.bindLong(_o + 29, _tmp_21.getSportId());
      if (_tmp_21.getSportName() == null) {
        stmt.bindNull(_o + 30);
      } else {
        stmt.bindString(_o + 30, _tmp_21.getSportName());
      }
      if (_tmp_21.getShortName() == null) {
        stmt.bindNull(_o + 31);
      } else {
        stmt.bindString(_o + 31, _tmp_21.getShortName());
      }
      if (_tmp_21.getMenuLabel() == null) {
        stmt.bindNull(_o + 32);
      } else {
        stmt.bindString(_o + 32, _tmp_21.getMenuLabel());
      }
      if (_tmp_21.getAbbreviation() == null) {
        stmt.bindNull(_o + 33);
      } else {
        stmt.bindString(_o + 33, _tmp_21.getAbbreviation());
      }
      // The boxed numeric fields (defaultDuration, featuredWeight, videoFilterWeight, weight)
      // are checked for null before bindLong unboxes them. Dropping the check would throw on a
      // missing value instead of storing NULL.
      if (_tmp_21.getDefaultDuration() == null) {
        stmt.bindNull(_o + 34);
      } else {
        stmt.bindLong(_o + 34, _tmp_21.getDefaultDuration());
      }
      if (_tmp_21.getDefaultSeasonDisplayed() == null) {
        stmt.bindNull(_o + 35);
      } else {
        stmt.bindString(_o + 35, _tmp_21.getDefaultSeasonDisplayed());
      }
      final int _tmp_22;
      _tmp_22 = _tmp_21.getFeatured() ? 1 : 0;
      stmt.bindLong(_o + 36, _tmp_22);
      if (_tmp_21.getFeaturedWeight() == null) {
        stmt.bindNull(_o + 37);
      } else {
        stmt.bindLong(_o + 37, _tmp_21.getFeaturedWeight());
      }
      if (_tmp_21.getVideoFilterWeight() == null) {
        stmt.bindNull(_o + 38);
      } else {
        stmt.bindLong(_o + 38, _tmp_21.getVideoFilterWeight());
      }
      if (_tmp_21.getWeight() == null) {
        stmt.bindNull(_o + 39);
      } else {
        stmt.bindLong(_o + 39, _tmp_21.getWeight());
      }
      final int _tmp_23;
      _tmp_23 = _tmp_21.getHasContext() ? 1 : 0;
      stmt.bindLong(_o + 40, _tmp_23);
      final int _tmp_24;
      _tmp_24 = _tmp_21.getHasScores() ? 1 : 0;
      stmt.bindLong(_o + 41, _tmp_24);
      final int _tmp_25;
      _tmp_25 = _tmp_21.getHasEnhancedScoreUnits() ? 1 : 0;
      stmt.bindLong(_o + 42, _tmp_25);
      // The icon can convert to null, and that is stored as NULL rather than as an empty
      // value.
      final String _tmp_26 = __imagesTypeConverter.imagesToString(_tmp_21.getIcon());
      if (_tmp_26 == null) {
        stmt.bindNull(_o + 43);
      } else {
        stmt.bindString(_o + 43, _tmp_26);
      }
      final int _tmp_27;
      _tmp_27 = _tmp_21.getInSeason() ? 1 : 0;
      stmt.bindLong(_o + 44, _tmp_27);
      final int _tmp_28;
      // isVisible is read through isVisible() rather than a get accessor, but binds 1/0 like the
      // other flags, at position 63 of the Epg statement.
      _tmp_28 = _tmp_21.isVisible() ? 1 : 0;
      stmt.bindLong(_o + 45, _tmp_28);
      if (_tmp_21.getSportUrl() == null) {
        stmt.bindNull(_o + 46);
      } else {
        stmt.bindString(_o + 46, _tmp_21.getSportUrl());
      }
      if (_tmp_21.getSchedule() == null) {
        stmt.bindNull(_o + 47);
      } else {
        stmt.bindString(_o + 47, _tmp_21.getSchedule());
      }
      if (_tmp_21.getScores() == null) {
        stmt.bindNull(_o + 48);
      } else {
        stmt.bindString(_o + 48, _tmp_21.getScores());
      }
      if (_tmp_21.getStandings() == null) {
        stmt.bindNull(_o + 49);
      } else {
        stmt.bindString(_o + 49, _tmp_21.getStandings());
      }
    } else {
      // This branch must bind exactly the 21 positions the non-null branch binds. If Sport
      // gains or loses a field, both branches and all three adapters need the same change.
      stmt.bindNull(_o + 29);
      stmt.bindNull(_o + 30);
      stmt.bindNull(_o + 31);
      stmt.bindNull(_o + 32);
      stmt.bindNull(_o + 33);
      stmt.bindNull(_o + 34);
      stmt.bindNull(_o + 35);
      stmt.bindNull(_o + 36);
      stmt.bindNull(_o + 37);
      stmt.bindNull(_o + 38);
      stmt.bindNull(_o + 39);
      stmt.bindNull(_o + 40);
      stmt.bindNull(_o + 41);
      stmt.bindNull(_o + 42);
      stmt.bindNull(_o + 43);
      stmt.bindNull(_o + 44);
      stmt.bindNull(_o + 45);
      stmt.bindNull(_o + 46);
      stmt.bindNull(_o + 47);
      stmt.bindNull(_o + 48);
      stmt.bindNull(_o + 49);
    }
  }

  // Reads the embedded Event of the current row; a NULL eventId means the Epg has none.
  private Event __readEvent(final Cursor _cursor) {
    // Every column index is looked up by name, so the column order of SELECT * does not matter,
    // but a missing column throws IllegalArgumentException. The lookups run again for each row,
    // since this method is called once per row.
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
    final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
    final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
    final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
    final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
    final int _cursorIndexOfCreatedEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdEventDate");
    final int _cursorIndexOfUpdatedEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedEventDate");
    final int _cursorIndexOfStatCrewId = CursorUtil.getColumnIndexOrThrow(_cursor, "statCrewId");
    final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
    final int _cursorIndexOfEventSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSchools");
    final int _cursorIndexOfH2h = CursorUtil.getColumnIndexOrThrow(_cursor, "h2h");
    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
    final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
    final int _cursorIndexOfBracketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bracketId");
    final int _cursorIndexOfIsChampionshipGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isChampionshipGame");
    final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
    final int _cursorIndexOfTimespan = CursorUtil.getColumnIndexOrThrow(_cursor, "timespan");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
    final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
    final int _cursorIndexOfTbd = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd");
    final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfTapeDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "tapeDelay");
    final int _cursorIndexOfBroadcastNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastNetworks");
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
    // All 49 lookups happen before this check, so even an Epg without an event needs the event
    // columns present in the cursor.
    if (_cursor.isNull(_cursorIndexOfEventId)) {
      return null;
    }
    final String _tmpEventId;
    // eventId is read without a null check, since the branch above has already ruled NULL out.
    _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
    final String _tmpEventUrl;
    if (_cursor.isNull(_cursorIndexOfEventUrl)) {
      _tmpEventUrl = null;
    } else {
      _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
    }
    final String _tmpEventTitle;
    if (_cursor.isNull(_cursorIndexOfEventTitle)) {
      _tmpEventTitle = null;
    } else {
      _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
    }
    final String _tmpEventName;
    if (_cursor.isNull(_cursorIndexOfEventName)) {
      _tmpEventName = null;
    } else {
      _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
    }
    final boolean _tmpPublished;
    // Booleans are stored as integers, and any non-zero value counts as true. A NULL reads
    // as 0 on SQLite cursors, so it becomes false.
    _tmpPublished = _cursor.getInt(_cursorIndexOfPublished) != 0;
    final boolean _tmpDeleted;
    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfCreatedEventDate);
    }
    final OffsetDateTime _tmpCreatedEventDate;
    // The converter may receive null, since the NULL branch above passes it through. No
    // non-null check follows, so both event dates may be null on the Event.
    _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp);
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
    }
    final OffsetDateTime _tmpUpdatedEventDate;
    _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_1);
    final String _tmpStatCrewId;
    if (_cursor.isNull(_cursorIndexOfStatCrewId)) {
      _tmpStatCrewId = null;
    } else {
      _tmpStatCrewId = _cursor.getString(_cursorIndexOfStatCrewId);
    }
    final String _tmpGameType;
    if (_cursor.isNull(_cursorIndexOfGameType)) {
      _tmpGameType = null;
    } else {
      _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
    }
    final String _tmp_2;
    // eventSchools is read with no isNull check; on a NULL column the cursor gives null, and that
    // is what the converter receives.
    _tmp_2 = _cursor.getString(_cursorIndexOfEventSchools);
    final List<School> _tmpEventSchools;
    _tmpEventSchools = __schoolTypeConverter.stringToSchoolList(_tmp_2);
    // eventSchools has no null branch. The converter must return a list for every row, or
    // this throws and the Flow fails instead of emitting.
    if (_tmpEventSchools == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
    }
    final boolean _tmpH2h;
    _tmpH2h = _cursor.getInt(_cursorIndexOfH2h) != 0;
    final boolean _tmpHidden;
    _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
    final boolean _tmpCancelled;
    _tmpCancelled = _cursor.getInt(_cursorIndexOfCancelled) != 0;
    final String _tmpBracketId;
    if (_cursor.isNull(_cursorIndexOfBracketId)) {
      _tmpBracketId = null;
    } else {
      _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
    }
    final boolean _tmpIsChampionshipGame;
    _tmpIsChampionshipGame = _cursor.getInt(_cursorIndexOfIsChampionshipGame) != 0;
    // An embedded object is null only when all of its columns are null.
    final Season _tmpSeason;
    // For example, a row whose Season columns hold only a timespan still builds a Season here, and
    // so still reaches the startDate checks below.
    if (! (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks))) {
      final String _tmpSeasonName;
      // seasonName is read with no isNull check, unlike timespan and year.
      _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
      final String _tmpTimespan;
      if (_cursor.isNull(_cursorIndexOfTimespan)) {
        _tmpTimespan = null;
      } else {
        _tmpTimespan = _cursor.getString(_cursorIndexOfTimespan);
      }
      final String _tmpYear;
      if (_cursor.isNull(_cursorIndexOfYear)) {
        _tmpYear = null;
      } else {
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
      }
      final String _tmp_3;
      // startDate, endDate and weeks are read without isNull checks, so any of them that is NULL
      // reaches its converter as null.
      _tmp_3 = _cursor.getString(_cursorIndexOfStartDate);
      final OffsetDateTime _tmpStartDate;
      _tmpStartDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
      // Once any Season column is non-null, startDate, endDate and weeks must all convert
      // to non-null values. A row with only seasonName set throws here if the converter
      // returns null for a missing date.
      if (_tmpStartDate == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
      }
      final String _tmp_4;
      _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
      final OffsetDateTime _tmpEndDate;
      _tmpEndDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
      if (_tmpEndDate == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
      }
      final String _tmp_5;
      _tmp_5 = _cursor.getString(_cursorIndexOfWeeks);
      final List<Week> _tmpWeeks;
      _tmpWeeks = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_5);
      if (_tmpWeeks == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
      }
      // The Season is built only after all three required values have passed their checks.
      _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
    }  else  {
      _tmpSeason = null;
    }
    final EventDate _tmpEventDate;
    // EventDate is built if any of its four columns is non-null. tbd and allDay then fall
    // back to false when NULL, and the start and end times stay nullable.
    if (! (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
      final boolean _tmpTbd;
      // A NULL tbd or allDay reads as 0 and so as false. For example, a row with only startTime
      // set gives an EventDate with tbd and allDay both false.
      _tmpTbd = _cursor.getInt(_cursorIndexOfTbd) != 0;
      final boolean _tmpAllDay;
      _tmpAllDay = _cursor.getInt(_cursorIndexOfAllDay) != 0;
      final String _tmp_6;
      if (_cursor.isNull(_cursorIndexOfStartTime)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _cursor.getString(_cursorIndexOfStartTime);
      }
      final OffsetDateTime _tmpStartTime;
      _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_6);
      final String _tmp_7;
      if (_cursor.isNull(_cursorIndexOfEndTime)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _cursor.getString(_cursorIndexOfEndTime);
      }
      final OffsetDateTime _tmpEndTime;
      _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_7);
      // The times stay nullable: a NULL column, or a converter that returns null, gives a null
      // time.
      _tmpEventDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
    }  else  {
      _tmpEventDate = null;
    }
    final BroadcastInfo _tmpBroadcastInfo;
    // If tapeDelay is set but broadcastNetworks is NULL, the converter still has to return
    // a list, or the throw below fires.
    if (! (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks))) {
      final boolean _tmpTapeDelay;
      // A NULL tapeDelay reads as false, as the other flags do.
      _tmpTapeDelay = _cursor.getInt(_cursorIndexOfTapeDelay) != 0;
      final String _tmp_8;
      _tmp_8 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
      final List<Network> _tmpBroadcastNetworks;
      _tmpBroadcastNetworks = __networkTypeConverter.stringToNetworkList(_tmp_8);
      if (_tmpBroadcastNetworks == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
      }
      // tapeDelay and the network list form the BroadcastInfo. A row with only broadcastNetworks
      // set still builds one, with tapeDelay false.
      _tmpBroadcastInfo = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
    }  else  {
      _tmpBroadcastInfo = null;
    }
    final Sport _tmpSport;
    // Sport is built when any one of its twenty-one columns is non-null. Every field it
    // does not hold falls back to null or false.
    if (! (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings))) {
      final int _tmpSportId;
      // sportId is read as a plain int with no null check. A NULL id inside a non-null
      // Sport becomes 0.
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
      // The Integer fields keep NULL apart from 0, unlike sportId and the boolean fields.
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
      _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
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
      _tmpHasContext = _cursor.getInt(_cursorIndexOfHasContext) != 0;
      final boolean _tmpHasScores;
      _tmpHasScores = _cursor.getInt(_cursorIndexOfHasScores) != 0;
      final boolean _tmpHasEnhancedScoreUnits;
      _tmpHasEnhancedScoreUnits = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits) != 0;
      final String _tmp_9;
      if (_cursor.isNull(_cursorIndexOfIcon)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _cursor.getString(_cursorIndexOfIcon);
      }
      final Images _tmpIcon;
      // The icon string may be null here, so the images converter must accept a null
      // input.
      _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_9);
      final boolean _tmpInSeason;
      _tmpInSeason = _cursor.getInt(_cursorIndexOfInSeason) != 0;
      final boolean _tmpIsVisible;
      _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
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
      // The Sport constructor takes its 21 values in the same order as the columns are listed.
      _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
    }  else  {
      _tmpSport = null;
    }
    // The arguments are positional and follow Event's constructor order, not the column
    // order above. Season sits between statCrewId and gameType, and eventSchools comes
    // after sport. Any change to Event's parameters must be mirrored here.
    return new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
  }

  // Builds one Epg from the current cursor row. The 16 text columns named here are read first,
  // with NULL becoming null, then onNow and order; the embedded Event comes from __readEvent.
  private Epg __entityCursorConverter_comBelvavoAndroidCoreDataDbEpgEpg(final Cursor _cursor) {
    final String[] _texts = new String[18];
    final String[] _names = {"epgId", "slotId", "epgTitle", "shortTitle", "epgUrl", "show", "overrideUrl", "description", "duration", "images", "programTimes", "sports", "schools", "campaign", "createdEpgDate", "updatedEpgDate"};
    for (int _i = 0; _i < _names.length; _i++) {
      final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _names[_i]);
      _texts[_i] = _cursor.isNull(_index) ? null : _cursor.getString(_index);
    }
    // onNow turns any non-zero value into true, and order reads a NULL as 0.
    final boolean _tmpOnNow = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "onNow")) != 0;
    final int _tmpOrder = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order"));
    // programTimes and schools fall back to an empty list when their converter returns null, while
    // sports is passed on exactly as its converter returns it.
    final List<ProgramTime> _tmpProgramTimes = __programTimeTypeConverter.stringToProgramTimeList(_texts[10]);
    final List<School> _tmpSchools = __schoolTypeConverter.stringToSchoolList(_texts[12]);
    // The constructor arguments are positional. The Event goes third, between slotId and epgTitle,
    // and campaign and the created and updated dates come from slots 13 to 15 of the text array.
    return new Epg(_texts[0], _texts[1], __readEvent(_cursor), _texts[2], _texts[3], _texts[4], _texts[5], _texts[6], _texts[7], _texts[8], __imagesTypeConverter.stringToImages(_texts[9]), _tmpProgramTimes == null ? Collections.<ProgramTime>emptyList() : _tmpProgramTimes, __sportTypeConverter.stringToSportList(_texts[11]), _tmpSchools == null ? Collections.<School>emptyList() : _tmpSchools, _texts[13], _texts[14], _texts[15], _tmpOnNow, _tmpOrder);
  }

  private List<Epg> __readEpgs(final Cursor _cursor) {
    // A fresh cursor starts before its first row, so moveToNext visits every row in query order
    // and the list keeps that order.
    final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__entityCursorConverter_comBelvavoAndroidCoreDataDbEpgEpg(_cursor));
    }
    return _result;
  }

  // Builds one ProgramDataComplete per Epg row, with its program times, schools and sports.
  private List<ProgramDataComplete> __readProgramData(final Cursor _cursor) {
    final List<Epg> _epgs = __readEpgs(_cursor);
    // One list per Epg is put in each map before any child query runs, so an Epg with no child
    // rows still gets empty lists, never null, in its ProgramDataComplete.
    final ArrayMap<String, ArrayList<ProgramTime>> _collectionProgramTimes = new ArrayMap<String, ArrayList<ProgramTime>>();
    final ArrayMap<String, ArrayList<ProgramSchool>> _collectionSchools = new ArrayMap<String, ArrayList<ProgramSchool>>();
    final ArrayMap<String, ArrayList<ProgramSport>> _collectionSports = new ArrayMap<String, ArrayList<ProgramSport>>();
    for (Epg _epg : _epgs) {
      _collectionProgramTimes.put(_epg.getEpgId(), new ArrayList<ProgramTime>());
      _collectionSchools.put(_epg.getEpgId(), new ArrayList<ProgramSchool>());
      _collectionSports.put(_epg.getEpgId(), new ArrayList<ProgramSport>());
    }
    // With no Epg rows, the three child queries are skipped, which also avoids building an empty
    // IN list.
    if (!_epgs.isEmpty()) {
      // All three maps hold the same keys, so the program-times key set serves as the id list for
      // every child query.
      final Set<String> _keys = _collectionProgramTimes.keySet();
      final Cursor _times = __queryByEpgIds("SELECT `dbId`,`epgId`,`start`,`end`,`broadcastStatus`,`networks`,`order` FROM `ProgramTime`", _keys);
      try {
        while (_times.moveToNext()) {
          // Columns are read by position in the SELECT order: 0 dbId, 1 epgId, 2 start, 3 end, 4
          // broadcastStatus, 5 networks, 6 order. The epgId at position 1 picks the list, and the
          // IN clause limits rows to ids already in the map.
          _collectionProgramTimes.get(_times.getString(1)).add(new ProgramTime(_times.getInt(0), _times.getString(1), __offsetDateTimeConverter.stringToOffsetDateTime(_times.getString(2)), __offsetDateTimeConverter.stringToOffsetDateTime(_times.getString(3)), _times.getString(4), __networkTypeConverter.stringToEpgNetworkList(_times.getString(5)), _times.getInt(6)));
        }
      } finally {
        // Each child cursor is closed in its own finally, so a converter that throws mid-loop
        // still releases it before the transaction ends.
        _times.close();
      }
      // Columns are read by position as selected: 0 epgId, 1 schoolId as an int, 2 homeTeam.
      final Cursor _schools = __queryByEpgIds("SELECT `epgId`,`schoolId`,`homeTeam` FROM `ProgramSchool`", _keys);
      try {
        while (_schools.moveToNext()) {
          // homeTeam comes back as an integer, and any non-zero value means true.
          _collectionSchools.get(_schools.getString(0)).add(new ProgramSchool(_schools.getString(0), _schools.getInt(1), _schools.getInt(2) != 0));
        }
      } finally {
        _schools.close();
      }
      // Columns are read by position: 0 epgId, 1 sportId.
      final Cursor _sports = __queryByEpgIds("SELECT `epgId`,`sportId` FROM `ProgramSport`", _keys);
      try {
        while (_sports.moveToNext()) {
          _collectionSports.get(_sports.getString(0)).add(new ProgramSport(_sports.getString(0), _sports.getInt(1)));
        }
      } finally {
        _sports.close();
      }
    }
    final List<ProgramDataComplete> _result = new ArrayList<ProgramDataComplete>(_epgs.size());
    for (Epg _epg : _epgs) {
      // Results follow the Epg order of the main query, each paired with the three lists filed
      // under its epgId.
      _result.add(new ProgramDataComplete(_epg, _collectionProgramTimes.get(_epg.getEpgId()), _collectionSchools.get(_epg.getEpgId()), _collectionSports.get(_epg.getEpgId())));
    }
    return _result;
  }

  // Appends an IN list with one placeholder per key and binds the keys in the set's iteration
  // order. For keys {a, b, c}, the query ends WHERE epgId IN (?,?,?).
  private Cursor __queryByEpgIds(final String _select, final Set<String> _keys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_select);
    _stringBuilder.append(" WHERE `epgId` IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _keys.size());
    _stringBuilder.append(")");
    // The pooled query object is sized for exactly one argument per key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _keys.size());
    int _argIndex = 1;
    for (String _item : _keys) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The query object is released once the cursor is open; the caller owns the cursor and must
    // close it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    _stmt.release();
    return _cursor;
  }

  // Writes the id placeholders _times times, joining the groups with _suffix, and binds the ids
  // once per group. For getEpgs with ids [a, b] and _times 2, the SQL is SELECT * FROM epg WHERE
  // epgId IN (?,?) OR slotId IN (?,?), bound a, b, a, b.
  private RoomSQLiteQuery __acquireWithIds(final String _prefix, final List<String> _ids, final String _suffix, final int _times) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_prefix);
    for (int _t = 0; _t < _times; _t++) {
      if (_t > 0) {
        _stringBuilder.append(_suffix);
      }
      StringUtil.appendPlaceholders(_stringBuilder, _ids.size());
    }
    // The prefix opens the first bracket, and each suffix closes one and opens the next, so one
    // closing bracket finishes the statement.
    _stringBuilder.append(")");
    // The argument count is ids times groups, which is 4 in the example above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _ids.size() * _times);
    int _argIndex = 1;
    for (int _t = 0; _t < _times; _t++) {
      for (String _item : _ids) {
        _statement.bindString(_argIndex, _item);
        _argIndex++;
      }
    }
    return _statement;
  }

  // With _release true, the statement is freed after its single run, for the suspend lookups. With
  // false, the callable may run many times for a Flow, and the statement is freed only in
  // finalize.
  private Callable<List<ProgramDataComplete>> __programDataCallable(final RoomSQLiteQuery _statement, final boolean _release) {
    return new Callable<List<ProgramDataComplete>>() {
      @Override
      @NonNull
      public List<ProgramDataComplete> call() throws Exception {
        // The main query and the three child queries run in one transaction, so all four read the
        // same state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The Epgs and then the child tables are read while the Epg cursor is still open; that
            // cursor is closed only after the whole result is built.
            final List<ProgramDataComplete> _result = __readProgramData(_cursor);
            // The transaction is marked successful only once every list has been built; if reading
            // throws, endTransaction closes it without a commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is freed only for one-shot use, because a Flow's callable must keep
            // its statement bound for the next rerun.
            if (_release) {
              _statement.release();
            }
          }
        } finally {
          // Ends the transaction on every path, committing only when it was marked successful.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Frees the Flow's statement once the callable itself is collected.
        if (!_release) {
          _statement.release();
        }
      }
    };
  }

  private Callable<List<Epg>> __epgsCallable(final RoomSQLiteQuery _statement, final boolean _release) {
    return new Callable<List<Epg>>() {
      @Override
      @NonNull
      public List<Epg> call() throws Exception {
        // This is a single query, so no transaction is opened here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor is closed in finally after the list is built, including when reading
          // throws.
          return __readEpgs(_cursor);
        } finally {
          _cursor.close();
          if (_release) {
            _statement.release();
          }
        }
      }

      @Override
      protected void finalize() {
        if (!_release) {
          _statement.release();
        }
      }
    };
  }

  // INSERT OR ABORT: a duplicate epgId makes the insert throw, the transaction ends without a
  // commit, and nothing is stored. Otherwise the new row id is returned.
  @Override
  public long insert(final Epg epg) {
    // This is a blocking write. It asserts that the calling thread is not inside a suspending
    // transaction before starting its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEpg.insertAndReturnId(epg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final Epg epg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR IGNORE through the _1 adapter: an existing epgId leaves the row as it was.
      final long _result = __insertionAdapterOfEpg_1.insertAndReturnId(epg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<Epg> epgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input Epg, in input order, with ignored ones at -1; all the inserts
      // commit together.
      final List<Long> _result = __insertionAdapterOfEpg_1.insertAndReturnIdsList(epgs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Epg> epg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs INSERT OR REPLACE for each Epg in one transaction, so a failure part-way rolls back
      // the whole list. An empty list writes nothing.
      __insertionAdapterOfEpg_2.insert(epg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Epg epg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose epgId matches; an Epg with no stored row changes nothing.
      __deletionAdapterOfEpg.handle(epg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final Epg epg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs UPDATE OR ABORT by epgId. An Epg with no stored row updates nothing and is not
      // inserted.
      __updateAdapterOfEpg.handle(epg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<Epg> epgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every Epg is updated in the same transaction, so a failure leaves all of them as they
      // were.
      __updateAdapterOfEpg.handleMultiple(epgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Epg epg) {
    __db.beginTransaction();
    try {
      // Runs the interface's default upsert inside this transaction, so every DAO call it makes
      // joins here and they all commit or roll back together.
      EpgDao.super.upsert(epg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Epg> epgs) {
    __db.beginTransaction();
    try {
      // The list form works the same way: the whole list shares one transaction.
      EpgDao.super.upsert(epgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllNotOnNow() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it goes back even when the update
    // or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllNotOnNow.acquire();
    try {
      __db.beginTransaction();
      try {
        // The update runs inside its own transaction, and the statement has nothing to bind.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetAllNotOnNow.release(_stmt);
    }
  }

  @Override
  public int deleteOlderThan(final OffsetDateTime dateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    // The cutoff is bound as the converter's string form of dateTime. updatedEpgDate holds the
    // Epg's own string, so the comparison is on text.
    _stmt.bindString(1, __offsetDateTimeConverter.offsetDateTimeToString(dateTime));
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows the delete removed.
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

  @Override
  public void setAllNotOnNowExcept(final List<String> epgIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count depends on the list, so this statement is compiled on each call rather
    // than shared. With an empty list, SQLite reads NOT IN () as true, and every row is cleared.
    _stringBuilder.append("UPDATE epg SET onNow = 0 WHERE epgId NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, epgIds.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    // Ids are bound in list order, one per placeholder; a duplicate in the list only repeats a
    // value in the NOT IN set.
    for (String _item : epgIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ProgramDataComplete>> getEpgs(final List<String> epgIds) {
    // A given id is matched against epgId or slotId, so one list can name programs by either. Each
    // row is returned once, even if it matches both.
    final RoomSQLiteQuery _statement = __acquireWithIds("SELECT * FROM epg WHERE epgId IN (", epgIds, ") OR slotId IN (", 2);
    // The Flow reruns the callable whenever any of the four tables changes, since
    // ProgramDataComplete draws on all of them, and each rerun runs with inTransaction set.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ProgramTime", "ProgramSchool", "ProgramSport", "epg"}, __programDataCallable(_statement, false));
  }

  @Override
  public Object getEpg(final String epgId, final Continuation<? super ProgramDataComplete> $completion) {
    // This is a one-shot lookup, so the statement is released after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM epg WHERE epgId = ?", 1);
    _statement.bindString(1, epgId);
    final Callable<List<ProgramDataComplete>> _callable = __programDataCallable(_statement, true);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs off the caller's thread inside a transaction, and the signal lets the
    // query be cancelled along with the coroutine.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ProgramDataComplete>() {
      @Override
      public ProgramDataComplete call() throws Exception {
        final List<ProgramDataComplete> _list = _callable.call();
        // No matching row gives null; otherwise this returns the first and only row, since epgId
        // is the key.
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  @Override
  public Flow<List<Epg>> getAll() {
    // Rows are sorted first by the stored programTimes text, then by the event's startTime. SQLite
    // sorts NULLs first in ascending order, so among rows with equal programTimes, those with no
    // event or no start time come first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM epg ORDER BY programTimes, startTime ASC", 0);
    // Passing false for _release keeps the statement bound across reruns of the Flow.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"epg"}, __epgsCallable(_statement, false));
  }

  @Override
  public Flow<List<Epg>> getOnNow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM epg WHERE onNow = 1", 0);
    // Only the epg table is observed, and the query runs without a transaction, since no child
    // tables are read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg"}, __epgsCallable(_statement, false));
  }

  @Override
  public Object getOnNowAsync(final Continuation<? super List<Epg>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM epg WHERE onNow = 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the same query once, and _release true frees its statement after the run.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, __epgsCallable(_statement, true), $completion);
  }

  @Override
  public Flow<List<ProgramDataComplete>> getEpgForEventsFlow(final List<String> eventIds) {
    // With an empty suffix and one group, the SQL for two ids is SELECT * FROM epg WHERE onNow = 1
    // AND eventId IN (?,?), so only rows currently on now are returned.
    final RoomSQLiteQuery _statement = __acquireWithIds("SELECT * FROM epg WHERE onNow = 1 AND eventId IN (", eventIds, "", 1);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ProgramTime", "ProgramSchool", "ProgramSport", "epg"}, __programDataCallable(_statement, false));
  }

  @Override
  public Object getEpgFromEventId(final String eventId, final Continuation<? super ProgramDataComplete> $completion) {
    // Follows the same pattern as getEpg, with eventId in place of epgId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM epg WHERE eventId = ?", 1);
    _statement.bindString(1, eventId);
    final Callable<List<ProgramDataComplete>> _callable = __programDataCallable(_statement, true);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ProgramDataComplete>() {
      @Override
      public ProgramDataComplete call() throws Exception {
        final List<ProgramDataComplete> _list = _callable.call();
        // Several Epgs may share an eventId. This returns the first in the order SQLite yields
        // them, or null when none match.
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every converter this DAO uses is built in its own fields rather
    // than supplied by the database.
    return Collections.emptyList();
  }
}
