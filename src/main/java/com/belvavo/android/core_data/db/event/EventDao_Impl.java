package com.belvavo.android.core_data.db.event;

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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belvavo.android.core_data.db.network.Network;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Season;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.sport.Week;
import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.NetworkTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.db.typeconverters.SchoolTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SeasonWeekListTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the Event table. Each Event is written as one flat row of 49 columns. Its nested
 * Season, EventDate, BroadcastInfo and Sport objects are spread across fixed column ranges rather
 * than stored in separate tables.
 */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  /**
   * One converter instance per DAO, shared by all three adapters. Every write path therefore
   * serializes dates and lists the same way.
   */
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final SchoolTypeConverter __schoolTypeConverter = new SchoolTypeConverter();

  private final SeasonWeekListTypeConverter __seasonWeekListTypeConverter = new SeasonWeekListTypeConverter();

  private final NetworkTypeConverter __networkTypeConverter = new NetworkTypeConverter();

  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  /**
   * Insert that overwrites on conflict.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Insert that keeps the existing row on conflict. It differs from the adapter above only in its
   * conflict clause.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

  /**
   * Update keyed by eventId. It binds 50 parameters, one more than the inserts.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  /**
   * A single compiled DELETE, reused across calls through Room's shared statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Every adapter and statement is tied to the database passed in here, and none of them runs a
   * query until it is used.
   */
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // The order of the column names here fixes the meaning of every placeholder index bound
        // below. There are 49 placeholders for 49 columns. Adding, removing or reordering a column
        // needs the same change in this string, the IGNORE insert, the UPDATE, and all three bind
        // methods. OR REPLACE deletes any row that conflicts on a uniqueness constraint and then
        // inserts this one.
        return "INSERT OR REPLACE INTO `Event` (`eventId`,`eventUrl`,`eventTitle`,`eventName`,`published`,`deleted`,`createdEventDate`,`updatedEventDate`,`statCrewId`,`gameType`,`eventSchools`,`h2h`,`hidden`,`cancelled`,`bracketId`,`isChampionshipGame`,`seasonName`,`timespan`,`year`,`startDate`,`endDate`,`weeks`,`tbd`,`allDay`,`startTime`,`endTime`,`tapeDelay`,`broadcastNetworks`,`sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        // eventId is bound without a null check, so every Event must have one. It is the value the
        // UPDATE matches on.
        stmt.bindString(1, value.getEventId());
        if (value.getEventUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventUrl());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. For example, published=true
        // and deleted=false bind 1 and 0 to positions 5 and 6.
        _tmp = value.getPublished() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Dates go through the converter. A null result is written as NULL, so the stored column
        // may be empty even when other fields are set.
        final String _tmp_2 = __offsetDateTimeConverter.offsetDateTimeToString(value.getCreatedEventDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __offsetDateTimeConverter.offsetDateTimeToString(value.getUpdatedEventDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getStatCrewId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatCrewId());
        }
        if (value.getGameType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGameType());
        }
        final String _tmp_4 = __schoolTypeConverter.schoolListToString(value.getEventSchools());
        // The school list is converted and bound without a null branch, so the converter is
        // expected to return a string for every Event.
        stmt.bindString(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getH2h() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getHidden() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getCancelled() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        if (value.getBracketId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBracketId());
        }
        final int _tmp_8;
        _tmp_8 = value.isChampionshipGame() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        // Season is flattened into columns 17–22 instead of having its own table. A null Season
        // writes NULL into all six of them.
        final Season _tmp_9 = value.getSeason();
        if (_tmp_9 != null) {
          // seasonName, startDate, endDate and weeks are bound with no null check, so a non-null
          // Season is assumed to carry all four. Only timespan and year may be missing.
          stmt.bindString(17, _tmp_9.getSeasonName());
          if (_tmp_9.getTimespan() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9.getTimespan());
          }
          if (_tmp_9.getYear() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_9.getYear());
          }
          // Season start and end dates are bound without a null check. Unlike the event's own
          // created and updated dates, they are expected to always convert to a string.
          final String _tmp_10 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getStartDate());
          stmt.bindString(20, _tmp_10);
          final String _tmp_11 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getEndDate());
          stmt.bindString(21, _tmp_11);
          final String _tmp_12 = __seasonWeekListTypeConverter.seasonWeekListToString(_tmp_9.getWeeks());
          stmt.bindString(22, _tmp_12);
        } else {
          // All six Season columns must be cleared here. Otherwise the positions would keep
          // whatever this reused statement had bound last, and values from a previous row could
          // leak in.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // EventDate fills columns 23–26. tbd and allDay are stored as 1/0 when an EventDate is
        // present, and as NULL when it is absent. The start and end times can each be NULL on
        // their own.
        final EventDate _tmp_13 = value.getEventDate();
        if (_tmp_13 != null) {
          final int _tmp_14;
          _tmp_14 = _tmp_13.getTbd() ? 1 : 0;
          stmt.bindLong(23, _tmp_14);
          final int _tmp_15;
          _tmp_15 = _tmp_13.getAllDay() ? 1 : 0;
          stmt.bindLong(24, _tmp_15);
          final String _tmp_16 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getStartTime());
          if (_tmp_16 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_16);
          }
          final String _tmp_17 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getEndTime());
          if (_tmp_17 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_17);
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // BroadcastInfo fills columns 27–28. When it is present, its network list is converted and
        // bound without a null check.
        final BroadcastInfo _tmp_18 = value.getBroadcastInfo();
        if (_tmp_18 != null) {
          final int _tmp_19;
          _tmp_19 = _tmp_18.getTapeDelay() ? 1 : 0;
          stmt.bindLong(27, _tmp_19);
          final String _tmp_20 = __networkTypeConverter.networkListToString(_tmp_18.getBroadcastNetworks());
          stmt.bindString(28, _tmp_20);
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Sport fills columns 29–49, the largest embedded group. A null Sport nulls all 21 of
        // them, including the flag columns that would otherwise hold 1/0.
        final Sport _tmp_21 = value.getSport();
        if (_tmp_21 != null) {
          // sportId is bound straight as a long with no null branch, so whenever a Sport is
          // present its id always gets a value.
          stmt.bindLong(29, _tmp_21.getSportId());
          if (_tmp_21.getSportName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_21.getSportName());
          }
          if (_tmp_21.getShortName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_21.getShortName());
          }
          if (_tmp_21.getMenuLabel() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_21.getMenuLabel());
          }
          if (_tmp_21.getAbbreviation() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_21.getAbbreviation());
          }
          // The boxed numeric fields (defaultDuration, featuredWeight, videoFilterWeight, weight)
          // are checked for null before bindLong unboxes them. Dropping the check would throw on a
          // missing value instead of storing NULL.
          if (_tmp_21.getDefaultDuration() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_21.getDefaultDuration());
          }
          if (_tmp_21.getDefaultSeasonDisplayed() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_21.getDefaultSeasonDisplayed());
          }
          final int _tmp_22;
          _tmp_22 = _tmp_21.getFeatured() ? 1 : 0;
          stmt.bindLong(36, _tmp_22);
          if (_tmp_21.getFeaturedWeight() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_21.getFeaturedWeight());
          }
          if (_tmp_21.getVideoFilterWeight() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmp_21.getVideoFilterWeight());
          }
          if (_tmp_21.getWeight() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmp_21.getWeight());
          }
          final int _tmp_23;
          _tmp_23 = _tmp_21.getHasContext() ? 1 : 0;
          stmt.bindLong(40, _tmp_23);
          final int _tmp_24;
          _tmp_24 = _tmp_21.getHasScores() ? 1 : 0;
          stmt.bindLong(41, _tmp_24);
          final int _tmp_25;
          _tmp_25 = _tmp_21.getHasEnhancedScoreUnits() ? 1 : 0;
          stmt.bindLong(42, _tmp_25);
          // The icon can convert to null, and that is stored as NULL rather than as an empty
          // value.
          final String _tmp_26 = __imagesTypeConverter.imagesToString(_tmp_21.getIcon());
          if (_tmp_26 == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_26);
          }
          final int _tmp_27;
          _tmp_27 = _tmp_21.getInSeason() ? 1 : 0;
          stmt.bindLong(44, _tmp_27);
          final int _tmp_28;
          _tmp_28 = _tmp_21.isVisible() ? 1 : 0;
          stmt.bindLong(45, _tmp_28);
          if (_tmp_21.getSportUrl() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmp_21.getSportUrl());
          }
          if (_tmp_21.getSchedule() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_21.getSchedule());
          }
          if (_tmp_21.getScores() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmp_21.getScores());
          }
          if (_tmp_21.getStandings() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmp_21.getStandings());
          }
        } else {
          // This branch must bind exactly the 21 positions the non-null branch binds. If Sport
          // gains or loses a field, both branches and all three adapters need the same change.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
    this.__insertionAdapterOfEvent_1 = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and binding as the REPLACE adapter, but on conflict the new row is dropped
        // silently and the stored row is kept unchanged. Choosing between the two adapters decides
        // whether fresh data overwrites what is cached.
        return "INSERT OR IGNORE INTO `Event` (`eventId`,`eventUrl`,`eventTitle`,`eventName`,`published`,`deleted`,`createdEventDate`,`updatedEventDate`,`statCrewId`,`gameType`,`eventSchools`,`h2h`,`hidden`,`cancelled`,`bracketId`,`isChampionshipGame`,`seasonName`,`timespan`,`year`,`startDate`,`endDate`,`weeks`,`tbd`,`allDay`,`startTime`,`endTime`,`tapeDelay`,`broadcastNetworks`,`sportId`,`sportName`,`shortName`,`menuLabel`,`abbreviation`,`defaultDuration`,`defaultSeasonDisplayed`,`featured`,`featuredWeight`,`videoFilterWeight`,`weight`,`hasContext`,`hasScores`,`hasEnhancedScoreUnits`,`icon`,`inSeason`,`isVisible`,`sportUrl`,`schedule`,`scores`,`standings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        // Same binding as the REPLACE adapter, position for position. A change to one must be
        // mirrored here.
        stmt.bindString(1, value.getEventId());
        if (value.getEventUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventUrl());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        final int _tmp;
        _tmp = value.getPublished() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final String _tmp_2 = __offsetDateTimeConverter.offsetDateTimeToString(value.getCreatedEventDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __offsetDateTimeConverter.offsetDateTimeToString(value.getUpdatedEventDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getStatCrewId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatCrewId());
        }
        if (value.getGameType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGameType());
        }
        final String _tmp_4 = __schoolTypeConverter.schoolListToString(value.getEventSchools());
        stmt.bindString(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getH2h() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getHidden() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getCancelled() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        if (value.getBracketId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBracketId());
        }
        final int _tmp_8;
        _tmp_8 = value.isChampionshipGame() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final Season _tmp_9 = value.getSeason();
        if (_tmp_9 != null) {
          stmt.bindString(17, _tmp_9.getSeasonName());
          if (_tmp_9.getTimespan() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9.getTimespan());
          }
          if (_tmp_9.getYear() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_9.getYear());
          }
          final String _tmp_10 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getStartDate());
          stmt.bindString(20, _tmp_10);
          final String _tmp_11 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getEndDate());
          stmt.bindString(21, _tmp_11);
          final String _tmp_12 = __seasonWeekListTypeConverter.seasonWeekListToString(_tmp_9.getWeeks());
          stmt.bindString(22, _tmp_12);
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final EventDate _tmp_13 = value.getEventDate();
        if (_tmp_13 != null) {
          final int _tmp_14;
          _tmp_14 = _tmp_13.getTbd() ? 1 : 0;
          stmt.bindLong(23, _tmp_14);
          final int _tmp_15;
          _tmp_15 = _tmp_13.getAllDay() ? 1 : 0;
          stmt.bindLong(24, _tmp_15);
          final String _tmp_16 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getStartTime());
          if (_tmp_16 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_16);
          }
          final String _tmp_17 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getEndTime());
          if (_tmp_17 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_17);
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final BroadcastInfo _tmp_18 = value.getBroadcastInfo();
        if (_tmp_18 != null) {
          final int _tmp_19;
          _tmp_19 = _tmp_18.getTapeDelay() ? 1 : 0;
          stmt.bindLong(27, _tmp_19);
          final String _tmp_20 = __networkTypeConverter.networkListToString(_tmp_18.getBroadcastNetworks());
          stmt.bindString(28, _tmp_20);
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final Sport _tmp_21 = value.getSport();
        if (_tmp_21 != null) {
          stmt.bindLong(29, _tmp_21.getSportId());
          if (_tmp_21.getSportName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_21.getSportName());
          }
          if (_tmp_21.getShortName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_21.getShortName());
          }
          if (_tmp_21.getMenuLabel() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_21.getMenuLabel());
          }
          if (_tmp_21.getAbbreviation() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_21.getAbbreviation());
          }
          if (_tmp_21.getDefaultDuration() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_21.getDefaultDuration());
          }
          if (_tmp_21.getDefaultSeasonDisplayed() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_21.getDefaultSeasonDisplayed());
          }
          final int _tmp_22;
          _tmp_22 = _tmp_21.getFeatured() ? 1 : 0;
          stmt.bindLong(36, _tmp_22);
          if (_tmp_21.getFeaturedWeight() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_21.getFeaturedWeight());
          }
          if (_tmp_21.getVideoFilterWeight() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmp_21.getVideoFilterWeight());
          }
          if (_tmp_21.getWeight() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmp_21.getWeight());
          }
          final int _tmp_23;
          _tmp_23 = _tmp_21.getHasContext() ? 1 : 0;
          stmt.bindLong(40, _tmp_23);
          final int _tmp_24;
          _tmp_24 = _tmp_21.getHasScores() ? 1 : 0;
          stmt.bindLong(41, _tmp_24);
          final int _tmp_25;
          _tmp_25 = _tmp_21.getHasEnhancedScoreUnits() ? 1 : 0;
          stmt.bindLong(42, _tmp_25);
          final String _tmp_26 = __imagesTypeConverter.imagesToString(_tmp_21.getIcon());
          if (_tmp_26 == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_26);
          }
          final int _tmp_27;
          _tmp_27 = _tmp_21.getInSeason() ? 1 : 0;
          stmt.bindLong(44, _tmp_27);
          final int _tmp_28;
          _tmp_28 = _tmp_21.isVisible() ? 1 : 0;
          stmt.bindLong(45, _tmp_28);
          if (_tmp_21.getSportUrl() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmp_21.getSportUrl());
          }
          if (_tmp_21.getSchedule() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_21.getSchedule());
          }
          if (_tmp_21.getScores() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmp_21.getScores());
          }
          if (_tmp_21.getStandings() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmp_21.getStandings());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // The SET list holds the same 49 columns in the same order as the inserts, and the row is
        // matched by eventId. If no row has that eventId, nothing is written and no row is
        // inserted. Under OR ABORT, a constraint violation rolls back this statement and raises an
        // error; it is not skipped or replaced.
        return "UPDATE OR ABORT `Event` SET `eventId` = ?,`eventUrl` = ?,`eventTitle` = ?,`eventName` = ?,`published` = ?,`deleted` = ?,`createdEventDate` = ?,`updatedEventDate` = ?,`statCrewId` = ?,`gameType` = ?,`eventSchools` = ?,`h2h` = ?,`hidden` = ?,`cancelled` = ?,`bracketId` = ?,`isChampionshipGame` = ?,`seasonName` = ?,`timespan` = ?,`year` = ?,`startDate` = ?,`endDate` = ?,`weeks` = ?,`tbd` = ?,`allDay` = ?,`startTime` = ?,`endTime` = ?,`tapeDelay` = ?,`broadcastNetworks` = ?,`sportId` = ?,`sportName` = ?,`shortName` = ?,`menuLabel` = ?,`abbreviation` = ?,`defaultDuration` = ?,`defaultSeasonDisplayed` = ?,`featured` = ?,`featuredWeight` = ?,`videoFilterWeight` = ?,`weight` = ?,`hasContext` = ?,`hasScores` = ?,`hasEnhancedScoreUnits` = ?,`icon` = ?,`inSeason` = ?,`isVisible` = ?,`sportUrl` = ?,`schedule` = ?,`scores` = ?,`standings` = ? WHERE `eventId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        // Positions 1–49 match the insert adapters exactly. Position 50 is added at the end for
        // the WHERE clause.
        stmt.bindString(1, value.getEventId());
        if (value.getEventUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventUrl());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        final int _tmp;
        _tmp = value.getPublished() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final String _tmp_2 = __offsetDateTimeConverter.offsetDateTimeToString(value.getCreatedEventDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __offsetDateTimeConverter.offsetDateTimeToString(value.getUpdatedEventDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getStatCrewId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatCrewId());
        }
        if (value.getGameType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGameType());
        }
        final String _tmp_4 = __schoolTypeConverter.schoolListToString(value.getEventSchools());
        stmt.bindString(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getH2h() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getHidden() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getCancelled() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        if (value.getBracketId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBracketId());
        }
        final int _tmp_8;
        _tmp_8 = value.isChampionshipGame() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final Season _tmp_9 = value.getSeason();
        if (_tmp_9 != null) {
          stmt.bindString(17, _tmp_9.getSeasonName());
          if (_tmp_9.getTimespan() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9.getTimespan());
          }
          if (_tmp_9.getYear() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_9.getYear());
          }
          final String _tmp_10 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getStartDate());
          stmt.bindString(20, _tmp_10);
          final String _tmp_11 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_9.getEndDate());
          stmt.bindString(21, _tmp_11);
          final String _tmp_12 = __seasonWeekListTypeConverter.seasonWeekListToString(_tmp_9.getWeeks());
          stmt.bindString(22, _tmp_12);
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final EventDate _tmp_13 = value.getEventDate();
        if (_tmp_13 != null) {
          final int _tmp_14;
          _tmp_14 = _tmp_13.getTbd() ? 1 : 0;
          stmt.bindLong(23, _tmp_14);
          final int _tmp_15;
          _tmp_15 = _tmp_13.getAllDay() ? 1 : 0;
          stmt.bindLong(24, _tmp_15);
          final String _tmp_16 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getStartTime());
          if (_tmp_16 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_16);
          }
          final String _tmp_17 = __offsetDateTimeConverter.offsetDateTimeToString(_tmp_13.getEndTime());
          if (_tmp_17 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_17);
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final BroadcastInfo _tmp_18 = value.getBroadcastInfo();
        if (_tmp_18 != null) {
          final int _tmp_19;
          _tmp_19 = _tmp_18.getTapeDelay() ? 1 : 0;
          stmt.bindLong(27, _tmp_19);
          final String _tmp_20 = __networkTypeConverter.networkListToString(_tmp_18.getBroadcastNetworks());
          stmt.bindString(28, _tmp_20);
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final Sport _tmp_21 = value.getSport();
        if (_tmp_21 != null) {
          stmt.bindLong(29, _tmp_21.getSportId());
          if (_tmp_21.getSportName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_21.getSportName());
          }
          if (_tmp_21.getShortName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_21.getShortName());
          }
          if (_tmp_21.getMenuLabel() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_21.getMenuLabel());
          }
          if (_tmp_21.getAbbreviation() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_21.getAbbreviation());
          }
          if (_tmp_21.getDefaultDuration() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_21.getDefaultDuration());
          }
          if (_tmp_21.getDefaultSeasonDisplayed() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_21.getDefaultSeasonDisplayed());
          }
          final int _tmp_22;
          _tmp_22 = _tmp_21.getFeatured() ? 1 : 0;
          stmt.bindLong(36, _tmp_22);
          if (_tmp_21.getFeaturedWeight() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_21.getFeaturedWeight());
          }
          if (_tmp_21.getVideoFilterWeight() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmp_21.getVideoFilterWeight());
          }
          if (_tmp_21.getWeight() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmp_21.getWeight());
          }
          final int _tmp_23;
          _tmp_23 = _tmp_21.getHasContext() ? 1 : 0;
          stmt.bindLong(40, _tmp_23);
          final int _tmp_24;
          _tmp_24 = _tmp_21.getHasScores() ? 1 : 0;
          stmt.bindLong(41, _tmp_24);
          final int _tmp_25;
          _tmp_25 = _tmp_21.getHasEnhancedScoreUnits() ? 1 : 0;
          stmt.bindLong(42, _tmp_25);
          final String _tmp_26 = __imagesTypeConverter.imagesToString(_tmp_21.getIcon());
          if (_tmp_26 == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_26);
          }
          final int _tmp_27;
          _tmp_27 = _tmp_21.getInSeason() ? 1 : 0;
          stmt.bindLong(44, _tmp_27);
          final int _tmp_28;
          _tmp_28 = _tmp_21.isVisible() ? 1 : 0;
          stmt.bindLong(45, _tmp_28);
          if (_tmp_21.getSportUrl() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmp_21.getSportUrl());
          }
          if (_tmp_21.getSchedule() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_21.getSchedule());
          }
          if (_tmp_21.getScores() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmp_21.getScores());
          }
          if (_tmp_21.getStandings() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmp_21.getStandings());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // Parameter 50 feeds the WHERE clause and is the only one outside the shared 1–49 layout.
        // Parameter 1 sets eventId to this same value, so an update can never move a row to a
        // different id.
        stmt.bindString(50, value.getEventId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both sides of the comparison are strings, because startTime is written through the
        // OffsetDateTimeConverter. The argument must be produced by that same converter, or the
        // text comparison will not line up with the stored values. Rows whose startTime is NULL
        // never match, since NULL < x is not true in SQL. That covers rows stored with no
        // EventDate or with a null start time, and they survive every call.
        final String _query = "DELETE FROM Event WHERE startTime < ?";
        return _query;
      }
    };
  }

  // Fills the lists in the map with EventSchool rows, keyed by eventId. An empty map returns at
  // once and runs no query.
  private void __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(
      @NonNull final ArrayMap<String, ArrayList<EventSchool>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks that fit the bind-argument limit.
    if (_map.size() > 999) {
      // Each chunk goes back through this same method, so the empty check and the row handling
      // apply per chunk.
      RelationUtil.recursiveFetchArrayMap(_map, true, _tmpMap -> {
        __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventId`,`schoolId`,`homeTeam` FROM `EventSchool` WHERE `eventId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key. For example, 3 keys give "IN (?,?,?)" and 3 bindings at indexes
    // 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventId");
      // If the result has no eventId column, the method returns without filling any list, and the
      // lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions rely on the column order of the SELECT built above. Reordering that
      // column list without changing these indexes would read the wrong fields.
      final int _cursorIndexOfEventId = 0;
      final int _cursorIndexOfSchoolId = 1;
      final int _cursorIndexOfHomeTeam = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose eventId is not a key in the map are skipped. The caller must put a list under
        // each key beforehand, since rows are only appended to existing lists.
        final ArrayList<EventSchool> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpEventId;
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          final int _tmpSchoolId;
          _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
          final boolean _tmpHomeTeam;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHomeTeam);
          // Flags are stored as integers, and any nonzero value reads as true.
          _tmpHomeTeam = _tmp != 0;
          final EventSchool _item_1 = new EventSchool(_tmpEventId,_tmpSchoolId,_tmpHomeTeam);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released even when row mapping throws.
      _cursor.close();
    }
  }

  // This DAO needs no converters supplied from outside, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes rows older than the given date in one transaction, and returns the count removed.
  @Override
  public int deleteOlderThan(final OffsetDateTime date) {
    // Fails fast if called from inside a suspending transaction. This blocking delete must not run
    // on that path.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The date is bound in the converter's string form. This is the same form in which stored
    // dates are read back below.
    _tmp = __offsetDateTimeConverter.offsetDateTimeToString(date);
    _stmt.bindString(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when none match.
        final int _result = _stmt.executeUpdateDelete();
        // Marks success before endTransaction. Without it, endTransaction rolls back and the
        // deleted rows come back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement must always be released, even when the delete throws, so later calls
      // can acquire it again.
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public Flow<List<Event>> getAll() {
    final String _sql = "SELECT * FROM Event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs call() whenever the Event table is invalidated. Each emission is therefore
    // a fresh full read of the table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<List<Event>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing from the result, so a schema that lacks a
          // field fails here instead of reading a wrong index.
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
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final String _tmpEventId;
            // eventId is read with no null check, because the Event constructor takes it as given.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPublished);
            // Same integer-to-boolean rule as every flag column in this row.
            _tmpPublished = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final OffsetDateTime _tmpCreatedEventDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
            }
            // A null column is passed to the converter as null, so what a missing date becomes is
            // up to the converter.
            _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpUpdatedEventDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
            }
            _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
            final List<School> _tmpEventSchools;
            final String _tmp_4;
            // eventSchools is read with no null check. A null list from the converter throws
            // instead of building an Event with no schools.
            _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
            final List<School> _tmp_5 = __schoolTypeConverter.stringToSchoolList(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
            } else {
              _tmpEventSchools = _tmp_5;
            }
            final boolean _tmpH2h;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfH2h);
            _tmpH2h = _tmp_6 != 0;
            final boolean _tmpHidden;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_7 != 0;
            final boolean _tmpCancelled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCancelled);
            _tmpCancelled = _tmp_8 != 0;
            final String _tmpBracketId;
            if (_cursor.isNull(_cursorIndexOfBracketId)) {
              _tmpBracketId = null;
            } else {
              _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
            }
            final boolean _tmpIsChampionshipGame;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
            _tmpIsChampionshipGame = _tmp_9 != 0;
            final Season _tmpSeason;
            // Season is null only when all six of its columns are null. If any one is set, the
            // whole Season is built. A missing startDate, endDate or weeks then ends in
            // IllegalStateException, not a null Season.
            if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
              _tmpSeason = null;
            } else {
              final String _tmpSeasonName;
              // seasonName is read without an isNull check, unlike the other Season fields.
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
              final OffsetDateTime _tmpStartDate;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfStartDate);
              _tmpStartDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
              if (_tmpStartDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final OffsetDateTime _tmpEndDate;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfEndDate);
              _tmpEndDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_11);
              if (_tmpEndDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final List<Week> _tmpWeeks;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfWeeks);
              final List<Week> _tmp_13 = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_12);
              if (_tmp_13 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
              } else {
                _tmpWeeks = _tmp_13;
              }
              _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
            }
            final EventDate _tmpEventDate;
            // EventDate is null only when tbd, allDay, startTime and endTime are all null.
            // Otherwise a partial row still yields an EventDate, and the two times may be null.
            if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEventDate = null;
            } else {
              final boolean _tmpTbd;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfTbd);
              _tmpTbd = _tmp_14 != 0;
              final boolean _tmpAllDay;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllDay);
              _tmpAllDay = _tmp_15 != 0;
              final OffsetDateTime _tmpStartTime;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfStartTime);
              }
              _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
              final OffsetDateTime _tmpEndTime;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfEndTime);
              }
              _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_17);
              _tmpEventDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
            }
            final BroadcastInfo _tmpBroadcastInfo;
            // BroadcastInfo is null only when both tapeDelay and broadcastNetworks are null. If
            // tapeDelay alone is set, the network list must still convert to a non-null list, or
            // this throws.
            if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
              _tmpBroadcastInfo = null;
            } else {
              final boolean _tmpTapeDelay;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfTapeDelay);
              _tmpTapeDelay = _tmp_18 != 0;
              final List<Network> _tmpBroadcastNetworks;
              final String _tmp_19;
              _tmp_19 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
              final List<Network> _tmp_20 = __networkTypeConverter.stringToNetworkList(_tmp_19);
              if (_tmp_20 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
              } else {
                _tmpBroadcastNetworks = _tmp_20;
              }
              _tmpBroadcastInfo = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
            }
            final Sport _tmpSport;
            // Sport is null only when all 21 of its columns are null. Once any one is set, the
            // others are read with their own null rules, and sportId is read as a plain int.
            if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
              _tmpSport = null;
            } else {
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
              // Integer fields keep a database NULL as null instead of turning it into 0.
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
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfFeatured);
              _tmpFeatured = _tmp_21 != 0;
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
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfHasContext);
              _tmpHasContext = _tmp_22 != 0;
              final boolean _tmpHasScores;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfHasScores);
              _tmpHasScores = _tmp_23 != 0;
              final boolean _tmpHasEnhancedScoreUnits;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
              _tmpHasEnhancedScoreUnits = _tmp_24 != 0;
              final Images _tmpIcon;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfIcon);
              }
              // The icon is rebuilt from its stored string by the images converter. A null column
              // is passed through as null.
              _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_25);
              final boolean _tmpInSeason;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfInSeason);
              _tmpInSeason = _tmp_26 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_27 != 0;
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
              _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            }
            // The argument order here differs from the column order: season comes after
            // statCrewId, and eventSchools after sport. The order must match the Event
            // constructor, so reordering columns or fields means checking this call.
            _item = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, including ones that fail part-way through
          // mapping.
          _cursor.close();
        }
      }
    });
  }


  /**
   * Emits the Event whose eventId matches, or null while no such row exists. If the row is deleted
   * later, the next emission is null.
   */
  @Override
  public Flow<Event> getEvent(final String eventId) {
    final String _sql = "SELECT * FROM Event WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, so every re-query of this Flow looks up the same event.
    _statement.bindString(_argIndex, eventId);
    // The Flow runs the callable once when first collected and again each time the "Event" table
    // is invalidated. Writes that touch only other tables do not trigger a new emission. Passing
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Event"}, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so column order in the table does not matter. A renamed
          // or dropped column throws here before any row is read.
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
          final Event _result;
          // Only the first row is used. When the cursor is empty the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpEventId;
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
              _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
            }  else  {
              _tmpSeason = null;
            }
            final EventDate _tmpEventDate;
            // EventDate is built if any of its four columns is non-null. tbd and allDay then fall
            // back to false when NULL, and the start and end times stay nullable.
            if (! (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
              final boolean _tmpTbd;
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
              _tmpEventDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
            }  else  {
              _tmpEventDate = null;
            }
            final BroadcastInfo _tmpBroadcastInfo;
            // If tapeDelay is set but broadcastNetworks is NULL, the converter still has to return
            // a list, or the throw below fires.
            if (! (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks))) {
              final boolean _tmpTapeDelay;
              _tmpTapeDelay = _cursor.getInt(_cursorIndexOfTapeDelay) != 0;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
              final List<Network> _tmpBroadcastNetworks;
              _tmpBroadcastNetworks = __networkTypeConverter.stringToNetworkList(_tmp_8);
              if (_tmpBroadcastNetworks == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
              }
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
              _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            }  else  {
              _tmpSport = null;
            }
            // The arguments are positional and follow Event's constructor order, not the column
            // order above. Season sits between statCrewId and gameType, and eventSchools comes
            // after sport. Any change to Event's parameters must be mirrored here.
            _result = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when a throw occurs above. The Event
          // is fully built before the close, so nothing refers to the cursor afterwards.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is acquired and bound once, then reused by every re-run of the callable.
        // So it is released only when the callable is finalized, never in the finally block.
        // Releasing it there would break the next emission after an invalidation.
        _statement.release();
      }
    });
  }

  @Override
  public Object getEventAsync(final String eventId, final Continuation<? super Event> continuation) {
    final String _sql = "SELECT * FROM Event WHERE eventId = ?";
    // The statement comes from Room's shared pool and has exactly one bind slot for the eventId
    // placeholder. It is released in the finally block, so it must not be used after the callable
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // This signal is handed to CoroutinesRoom.execute so that cancelling the coroutine can also
    // cancel the work started for it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read does not run inside a transaction. Each execution only
    // sees a single query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the row is read.
          // getColumnIndexOrThrow fails the whole call if the Event table lacks any of these
          // column names, so renaming a column in the entity must keep these strings in step.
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
          final Event _result;
          // Only the first row is mapped. An empty cursor yields a null result rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpEventId;
            // eventId is read without a NULL check, so the column is treated as always present for
            // a stored row.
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
            final int _tmp;
            // Booleans are stored as integers, and any nonzero value maps to true. For example, 1
            // and 7 both become true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfPublished);
            _tmpPublished = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final OffsetDateTime _tmpCreatedEventDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
            }
            // A NULL column reaches the converter as null. Whatever the converter returns,
            // including null, is passed to Event unchanged.
            _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpUpdatedEventDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
            }
            _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
            final List<School> _tmpEventSchools;
            final String _tmp_4;
            // eventSchools is read with no NULL check. The converter must produce a non-null list
            // here, or the whole read fails with IllegalStateException.
            _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
            _tmpEventSchools = __schoolTypeConverter.stringToSchoolList(_tmp_4);
            if (_tmpEventSchools == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
            }
            final boolean _tmpH2h;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfH2h);
            _tmpH2h = _tmp_5 != 0;
            final boolean _tmpHidden;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_6 != 0;
            final boolean _tmpCancelled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCancelled);
            _tmpCancelled = _tmp_7 != 0;
            final String _tmpBracketId;
            if (_cursor.isNull(_cursorIndexOfBracketId)) {
              _tmpBracketId = null;
            } else {
              _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
            }
            final boolean _tmpIsChampionshipGame;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
            _tmpIsChampionshipGame = _tmp_8 != 0;
            final Season _tmpSeason;
            // The embedded Season is null only when all six of its columns are NULL. If even one
            // is set, the Season is built, and its startDate, endDate and weeks must then convert
            // to non-null values or the read throws.
            if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
              _tmpSeason = null;
            } else {
              final String _tmpSeasonName;
              // seasonName is read without a NULL check, although this branch is also taken when
              // only some other Season column is non-null.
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
              final OffsetDateTime _tmpStartDate;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfStartDate);
              _tmpStartDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_9);
              // A start date that fails to convert to a value aborts the whole lookup; it does not
              // just drop the Season.
              if (_tmpStartDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final OffsetDateTime _tmpEndDate;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfEndDate);
              _tmpEndDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
              if (_tmpEndDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final List<Week> _tmpWeeks;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfWeeks);
              _tmpWeeks = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_11);
              if (_tmpWeeks == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
              }
              _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
            }
            final EventDate _tmpEventDateTEMP;
            // EventDate is null only when tbd, allDay, startTime and endTime are all NULL.
            // Otherwise it is built even if only one of them is set.
            if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEventDateTEMP = null;
            } else {
              final boolean _tmpTbd;
              final int _tmp_12;
              // In this branch tbd and allDay are read with getInt and no NULL check. On Android's
              // SQLite cursor a NULL integer reads as 0, so a missing flag becomes false.
              _tmp_12 = _cursor.getInt(_cursorIndexOfTbd);
              _tmpTbd = _tmp_12 != 0;
              final boolean _tmpAllDay;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfAllDay);
              _tmpAllDay = _tmp_13 != 0;
              final OffsetDateTime _tmpStartTime;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfStartTime);
              }
              // Start and end times may stay null inside a non-null EventDate.
              _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_14);
              final OffsetDateTime _tmpEndTime;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
              }
              _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_15);
              _tmpEventDateTEMP = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
            }
            final BroadcastInfo _tmpBroadcastTEMP;
            // BroadcastInfo is null only when both tapeDelay and broadcastNetworks are NULL. If
            // tapeDelay alone is set, the networks converter still has to return a non-null list,
            // or the read throws.
            if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
              _tmpBroadcastTEMP = null;
            } else {
              final boolean _tmpTapeDelay;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfTapeDelay);
              _tmpTapeDelay = _tmp_16 != 0;
              final List<Network> _tmpBroadcastNetworks;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
              _tmpBroadcastNetworks = __networkTypeConverter.stringToNetworkList(_tmp_17);
              if (_tmpBroadcastNetworks == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
              }
              _tmpBroadcastTEMP = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
            }
            final Sport _tmpSportTEMP;
            // Sport is null only when all 21 of its columns are NULL. Adding a field to the
            // embedded Sport means adding its column to this check, or rows with only that column
            // set will map to a null Sport.
            if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
              _tmpSportTEMP = null;
            } else {
              final int _tmpSportId;
              // sportId is a primitive int read without a NULL check, so a row that has other
              // Sport columns but no sportId gets an id of 0.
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
              // Nullable integer columns map to Integer, so NULL stays distinct from 0. This
              // differs from sportId and the boolean flags.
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
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfFeatured);
              _tmpFeatured = _tmp_18 != 0;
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
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfHasContext);
              _tmpHasContext = _tmp_19 != 0;
              final boolean _tmpHasScores;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfHasScores);
              _tmpHasScores = _tmp_20 != 0;
              final boolean _tmpHasEnhancedScoreUnits;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
              _tmpHasEnhancedScoreUnits = _tmp_21 != 0;
              final Images _tmpIcon;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfIcon);
              }
              // The icon string is converted to Images. A NULL column is passed to the converter
              // as null.
              _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_22);
              final boolean _tmpInSeason;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfInSeason);
              _tmpInSeason = _tmp_23 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_24 != 0;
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
              // Argument order must follow the Sport constructor, not the column order above.
              // Swapping two same-typed arguments would compile but store values in the wrong
              // fields.
              _tmpSportTEMP = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
            }
            // The constructor order differs from the column order: season sits after statCrewId,
            // and gameType follows it. Any reordering here must match the Event constructor
            // exactly, since several adjacent parameters share a type.
            _result = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDateTEMP,_tmpBroadcastTEMP,_tmpSportTEMP,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when a converter
          // throws IllegalStateException. The cursor is closed before the statement is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a flow of the events whose ids are in eventIds, each paired with the schools loaded
  // for that id. It emits again after writes to Event or EventSchool.
  @Override
  public Flow<List<EventWithSchools>> getEvents(final List<String> eventIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are selected with * and located by name below, so their order in the table does
    // not matter. Every name looked up must still exist.
    _stringBuilder.append("SELECT * FROM Event WHERE eventId IN (");
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, so the list size is bounded by SQLite's
    // host-parameter limit. An empty list produces "IN ()", which SQLite treats as matching no
    // rows, so the flow emits an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite bind indexes are 1-based. For ids ["e1","e2","e1"] the SQL ends "IN (?,?,?)" and the
    // ids bind to 1, 2 and 3. The duplicate still matches its row only once.
    int _argIndex = 1;
    for (String _item : eventIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The flow re-runs call() whenever the EventSchool or Event table changes, and only those two
    // tables are observed. The true flag makes Room run the work as a transactional read.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool",
        "Event"}, new Callable<List<EventWithSchools>>() {
      // Releasing the statement here rather than at the end of call() keeps it usable for every
      // re-run of the query while the flow is collected. It goes back to Room's pool only once
      // this Callable is garbage collected, so the bound arguments stay attached for the flow's
      // whole life.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @SuppressWarnings({"unchecked", "CheckResult"})
      public List<EventWithSchools> call() throws Exception {
        // Holding one transaction across the event query and the school lookup means both reads
        // see the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // A column missing from the result throws here, before any row is read.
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
            // Collect the event ids first so the linked schools can be loaded in one pass.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionEventSchools = new ArrayMap<String, ArrayList<EventSchool>>();
            // Several rows with the same eventId still produce one map entry. The containsKey
            // check keeps the first list instead of replacing it.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<EventSchool>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext() starts at row 0
            // again. Without it the mapping loop would see no rows and the result would always be
            // empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionEventSchools);
            // The list is sized from the row count, so it holds exactly one EventWithSchools per
            // returned row.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EventWithSchools _item_1;
              final String _tmpEventId;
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPublished);
              // Booleans are stored as integers, and any non-zero value is true. getInt returns 0
              // for NULL, so a NULL flag reads as false.
              _tmpPublished = _tmp != 0;
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              final java.time.OffsetDateTime _tmpCreatedEventDate;
              // A NULL column reaches the converter as null. Its result is passed on unchecked, so
              // the created date may be null.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              final java.time.OffsetDateTime _tmpUpdatedEventDate;
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
              final java.util.List<com.belvavo.android.core_data.db.school.School> _tmpEventSchools;
              final String _tmp_4;
              // eventSchools is read without a null check, and the converter must return a
              // non-null list. A null list throws IllegalStateException, which aborts the whole
              // emission.
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
              final java.util.List<com.belvavo.android.core_data.db.school.School> _tmp_5;
              _tmp_5 = __schoolTypeConverter.stringToSchoolList(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              } else {
                _tmpEventSchools = _tmp_5;
              }
              final boolean _tmpH2h;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_6 != 0;
              final boolean _tmpHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_7 != 0;
              final boolean _tmpCancelled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_8 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
              _tmpIsChampionshipGame = _tmp_9 != 0;
              final com.belvavo.android.core_data.db.sport.Season _tmpSeason;
              // The Season is built only if at least one of its six columns is non-null, and all
              // six NULL yields a null season. Once built, startDate, endDate and weeks must
              // convert to non-null values or the whole query fails. The name column is read with
              // no null check.
              if (!(_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks))) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfSeasonName);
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
                final java.time.OffsetDateTime _tmpStartDate;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfStartDate);
                final java.time.OffsetDateTime _tmp_11;
                _tmp_11 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
                if (_tmp_11 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_11;
                }
                final java.time.OffsetDateTime _tmpEndDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfEndDate);
                final java.time.OffsetDateTime _tmp_13;
                _tmp_13 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_13;
                }
                final java.util.List<com.belvavo.android.core_data.db.sport.Week> _tmpWeeks;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfWeeks);
                final java.util.List<com.belvavo.android.core_data.db.sport.Week> _tmp_15;
                _tmp_15 = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_14);
                if (_tmp_15 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                } else {
                  _tmpWeeks = _tmp_15;
                }
                _tmpSeason = new com.belvavo.android.core_data.db.sport.Season(_tmpName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              } else {
                _tmpSeason = null;
              }
              final com.belvavo.android.core_data.db.event.EventDate _tmpEventDate;
              // EventDate is null only when all four of its columns are NULL. If any is set, a
              // NULL tbd or allDay reads as 0 and so becomes false rather than null.
              if (!(_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
                final boolean _tmpTbd;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_16 != 0;
                final boolean _tmpAllDay;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_17 != 0;
                final java.time.OffsetDateTime _tmpStartTime;
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                final java.time.OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_19);
                _tmpEventDate = new com.belvavo.android.core_data.db.event.EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              } else {
                _tmpEventDate = null;
              }
              final com.belvavo.android.core_data.db.event.BroadcastInfo _tmpBroadcast;
              // BroadcastInfo is null only when both columns are NULL. If it is built, a NULL
              // tapeDelay reads as false, and a null network list from the converter throws.
              if (!(_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks))) {
                final boolean _tmpTapeDelay;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_20 != 0;
                final java.util.List<com.belvavo.android.core_data.db.network.Network> _tmpBroadcastNetworks;
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                final java.util.List<com.belvavo.android.core_data.db.network.Network> _tmp_22;
                _tmp_22 = __networkTypeConverter.stringToNetworkList(_tmp_21);
                if (_tmp_22 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                } else {
                  _tmpBroadcastNetworks = _tmp_22;
                }
                _tmpBroadcast = new com.belvavo.android.core_data.db.event.BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
              } else {
                _tmpBroadcast = null;
              }
              final com.belvavo.android.core_data.db.sport.Sport _tmpSport;
              // Sport is null only when every one of these 21 columns is NULL. If any is set, the
              // sport is built, and a NULL sportId reads as 0 through getInt.
              if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfSportId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfSportName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfSportName);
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
                  // This is boxed so that a NULL column stays null instead of collapsing to 0, as
                  // the getInt-based fields do.
                  _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
                }
                final String _tmpDefaultSeasonDisplayed;
                if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
                  _tmpDefaultSeasonDisplayed = null;
                } else {
                  _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
                }
                final boolean _tmpFeatured;
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_23 != 0;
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
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_24 != 0;
                final boolean _tmpHasScores;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_25 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_26 != 0;
                final com.belvavo.android.core_data.network.models.common.Images _tmpIcon;
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getString(_cursorIndexOfIcon);
                }
                // The icon is not null-checked after conversion, so whatever the converter returns
                // for a NULL column goes into Sport as is.
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_27);
                final boolean _tmpInSeason;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfInSeason);
                _tmpInSeason = _tmp_28 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_29 != 0;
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
                _tmpSport = new com.belvavo.android.core_data.db.sport.Sport(_tmpId,_tmpName_1,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              } else {
                _tmpSport = null;
              }
              // Arguments are matched to the constructor by position, not by name. Season goes
              // between statCrewId and gameType, and the embedded groups come before eventSchools,
              // which differs from the order the columns were read.
              final Event _tmpEvent = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDate,_tmpBroadcast,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              final ArrayList<EventSchool> _tmpSchoolsCollection;
              final String _tmpKey_1;
              // The key is read again from the current row so each event picks up the list the
              // lookup above filled for its id. Rows sharing an id receive the same ArrayList
              // instance, not separate copies.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              _tmpSchoolsCollection = _collectionEventSchools.get(_tmpKey_1);
              _item_1 = new EventWithSchools(_tmpEvent,_tmpSchoolsCollection);
              _result.add(_item_1);
            }
            // This is reached only after every row mapped without an exception. If any converter
            // check above throws, this is skipped and endTransaction() ends the transaction as
            // unsuccessful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the success and the
            // failure path.
            _cursor.close();
          }
        } finally {
          // This always runs, so a failed mapping never leaves the transaction open on this
          // connection.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flow<List<EventWithSchools>> getEventsForDateRange(String startDate, String endDate,
      int sportId) {
    // BETWEEN includes both ends, and because the bounds are bound as strings the comparison is
    // textual. startDate and endDate must use the same format as the stored startTime, or the
    // range will miss rows. Only published, non-hidden events of the given sport pass.
    final String _sql = "SELECT * FROM Event WHERE (startTime BETWEEN ? AND ?) AND sportId = ? AND hidden = 0 AND published = 1";
    // The second argument is the placeholder count. It must match the three ? marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the order of the ? marks: start, end, then sport.
    int _argIndex = 1;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sportId);
    // The flow watches both Event and EventSchool, because the school lists come from EventSchool.
    // A write to either table re-runs call() and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool","Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      protected void finalize() {
        // Gives the statement back to Room's shared pool once the callable is collected. Every
        // emission re-executes this same statement, so it must stay unreleased while the flow is
        // in use.
        _statement.release();
      }

      @Override
      public List<EventWithSchools> call() throws Exception {
        // The main query and the relation fetch run in one transaction so both read the same
        // snapshot. Without it, a write landing between them could pair events with school lists
        // from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name, so the result does not depend on the column order
            // that SELECT * returns.
            final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventId");
            final int _cursorIndexOfEventUrl = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventUrl");
            final int _cursorIndexOfEventTitle = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventTitle");
            final int _cursorIndexOfEventName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventName");
            final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "published");
            final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfCreatedEventDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "createdEventDate");
            final int _cursorIndexOfUpdatedEventDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "updatedEventDate");
            final int _cursorIndexOfStatCrewId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "statCrewId");
            final int _cursorIndexOfGameType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gameType");
            final int _cursorIndexOfEventSchools = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventSchools");
            final int _cursorIndexOfH2h = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "h2h");
            final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfCancelled = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cancelled");
            final int _cursorIndexOfBracketId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "bracketId");
            final int _cursorIndexOfIsChampionshipGame = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isChampionshipGame");
            final int _cursorIndexOfSeasonName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "seasonName");
            final int _cursorIndexOfTimespan = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "timespan");
            final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "year");
            final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "startDate");
            final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "endDate");
            final int _cursorIndexOfWeeks = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "weeks");
            final int _cursorIndexOfTbd = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "tbd");
            final int _cursorIndexOfAllDay = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "allDay");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "startTime");
            final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "endTime");
            final int _cursorIndexOfTapeDelay = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "tapeDelay");
            final int _cursorIndexOfBroadcastNetworks = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "broadcastNetworks");
            final int _cursorIndexOfSportId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "sportId");
            final int _cursorIndexOfSportName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "sportName");
            final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "shortName");
            final int _cursorIndexOfMenuLabel = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "menuLabel");
            final int _cursorIndexOfAbbreviation = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "abbreviation");
            final int _cursorIndexOfDefaultDuration = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "defaultDuration");
            final int _cursorIndexOfDefaultSeasonDisplayed = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "defaultSeasonDisplayed");
            final int _cursorIndexOfFeatured = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "featured");
            final int _cursorIndexOfFeaturedWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "featuredWeight");
            final int _cursorIndexOfVideoFilterWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "videoFilterWeight");
            final int _cursorIndexOfWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfHasContext = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hasContext");
            final int _cursorIndexOfHasScores = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hasScores");
            final int _cursorIndexOfHasEnhancedScoreUnits = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hasEnhancedScoreUnits");
            final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "icon");
            final int _cursorIndexOfInSeason = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inSeason");
            final int _cursorIndexOfIsVisible = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isVisible");
            final int _cursorIndexOfSportUrl = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "sportUrl");
            final int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "schedule");
            final int _cursorIndexOfScores = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "scores");
            final int _cursorIndexOfStandings = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "standings");
            // First pass: collect each distinct eventId once. Every key starts with an empty list,
            // so an event with no linked schools ends up with an empty list rather than null.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionEventSchools = new ArrayMap<String, ArrayList<EventSchool>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<EventSchool>());
              }
            }
            // Rewind to before the first row so the second loop's first moveToNext lands on row 0
            // again.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in a single relation fetch, instead of one query per
            // event.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionEventSchools);
            // Pre-sized to the row count, since each row yields exactly one EventWithSchools.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Event _item;
              final String _tmpEventId;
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPublished);
              // Booleans are stored as integers. Any non-zero value reads as true, for example 2
              // gives true and 0 gives false.
              _tmpPublished = _tmp != 0;
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              final OffsetDateTime _tmpCreatedEventDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              // A NULL column reaches the converter as a null string. Whatever the converter
              // returns for null is stored, and no non-null check follows for this field.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
              final List<School> _tmpEventSchools;
              final String _tmp_4;
              // eventSchools is read without a NULL check, and the converted list must be
              // non-null. One bad row aborts the whole result, not just that event.
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
              _tmpEventSchools = __schoolTypeConverter.stringToSchoolList(_tmp_4);
              if (_tmpEventSchools == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              }
              final boolean _tmpH2h;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_5 != 0;
              final boolean _tmpHidden;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_6 != 0;
              final boolean _tmpCancelled;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_7 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
              _tmpIsChampionshipGame = _tmp_8 != 0;
              final Season _tmpSeason;
              // Season is null only if all six season columns are NULL. If any one is set,
              // startDate, endDate and weeks must all convert to non-null values, or the whole
              // emission fails with IllegalStateException.
              if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
                _tmpSeason = null;
              } else {
                final String _tmpSeasonName;
                // seasonName is read without a NULL check, even though this branch is reached when
                // only some other season column is set.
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
                final OffsetDateTime _tmpStartDate;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpStartDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_9);
                if (_tmpStartDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
                if (_tmpEndDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final List<Week> _tmpWeeks;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfWeeks);
                // The weeks column must convert to a non-null list whenever a Season is built.
                _tmpWeeks = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_11);
                if (_tmpWeeks == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                }
                _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpDate;
              // EventDate is null only if all four of its columns are NULL. The BETWEEN test
              // already excludes rows whose startTime is NULL, so every row here builds an
              // EventDate.
              if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpDate = null;
              } else {
                final boolean _tmpTbd;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_12 != 0;
                final boolean _tmpAllDay;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_13 != 0;
                final OffsetDateTime _tmpStartTime;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_14);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_15);
                _tmpDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcast;
              // BroadcastInfo is built when either tapeDelay or broadcastNetworks is non-NULL.
              // Once built, the network list must convert to non-null.
              if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
                _tmpBroadcast = null;
              } else {
                final boolean _tmpTapeDelay;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_16 != 0;
                final List<Network> _tmpBroadcastNetworks;
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                _tmpBroadcastNetworks = __networkTypeConverter.stringToNetworkList(_tmp_17);
                if (_tmpBroadcastNetworks == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                }
                _tmpBroadcast = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
              }
              final Sport _tmpSport;
              // Sport is null only if all 21 of its columns are NULL. The WHERE clause requires
              // sportId = ?, which a NULL never satisfies, so every row here builds a Sport.
              if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
                _tmpSport = null;
              } else {
                final int _tmpSportId;
                // sportId is read as a plain int. It cannot be NULL here because the WHERE clause
                // matched it against the bound sportId.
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
                // Nullable integer columns map to Integer, so NULL stays distinct from 0.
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
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_18 != 0;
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
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_19 != 0;
                final boolean _tmpHasScores;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_20 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_21 != 0;
                final Images _tmpIcon;
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _cursor.getString(_cursorIndexOfIcon);
                }
                // The icon goes through the images converter. A NULL column is passed on to it as
                // null.
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_22);
                final boolean _tmpInSeason;
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfInSeason);
                _tmpInSeason = _tmp_23 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_24 != 0;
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              // Arguments follow the Event constructor's parameter order, not the column order:
              // season, date, broadcast and sport come between the scalar fields.
              _item = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpDate,_tmpBroadcast,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              final ArrayList<EventSchool> _tmpSchoolsCollection;
              final String _tmpKey_1;
              // The same eventId was added as a key in the first pass, so this lookup always finds
              // a list, possibly an empty one.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              _tmpSchoolsCollection = _collectionEventSchools.get(_tmpKey_1);
              _result.add(new EventWithSchools(_item,_tmpSchoolsCollection));
            }
            // Marking success before returning lets endTransaction in the outer finally commit. On
            // an exception the transaction is rolled back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exception paths.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }


  /**
   * Emits the visible events for one school whose start and end fall strictly inside the given
   * range. The list emits again whenever Event or EventSchool changes. Each item pairs an event
   * with its related schools.
   */
  @Override
  public Flow<List<EventWithSchools>> getEventsForSchoolInRange(int schoolId, String startDate,
      String endDate) {
    // The range is exclusive at both ends and the dates are compared as strings, so startDate and
    // endDate must use the same text form the converter stores. Rows whose hidden value is NULL
    // are dropped as well, because NULL = 0 is not true.
    final String _sql = "SELECT * FROM Event INNER JOIN EventSchool on EventSchool.eventId = Event.eventId WHERE EventSchool.schoolId = ? AND startTime > ? AND endTime < ? AND hidden = 0";
    // The argument count, 3, must match the number of placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by position: 1 is the school, 2 the lower time bound, 3 the upper time
    // bound.
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, endDate);
    // The second argument runs each query inside a transaction. The table list sets which tables
    // re-run the query and emit a new list when they change. If the SQL starts reading another
    // table, add it here or updates to it will not show.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool","Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      public List<EventWithSchools> call() throws Exception {
        // The transaction makes the main query and the relationship fetch read the same snapshot,
        // so the school lists match the events in the cursor.
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally, so it closes even when a conversion check
          // throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are resolved once, before the loops. A column missing from the
            // joined result throws here, before any row is read.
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
            final int _cursorIndexOfSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSchools");
            final int _cursorIndexOfH2h = CursorUtil.getColumnIndexOrThrow(_cursor, "h2h");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
            final int _cursorIndexOfBracketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bracketId");
            final int _cursorIndexOfIsChampionshipGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isChampionshipGame");
            // The Season name comes from the seasonName column, not a plain "name" column.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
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
            final int _cursorIndexOfIsInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "inSeason");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sportUrl");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
            final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
            final int _cursorIndexOfStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "standings");
            // First pass: collect each distinct eventId with an empty school list. If the join
            // returns the same event more than once, containsKey keeps a single shared list per
            // id.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionEventSchoolsArrayList = new ArrayMap<String, ArrayList<EventSchool>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchoolsArrayList.containsKey(_tmpKey)) {
                _collectionEventSchoolsArrayList.put(_tmpKey, new ArrayList<EventSchool>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row one
            // again. Without this the first pass leaves the cursor past the end and the result
            // would always be empty.
            _cursor.moveToPosition(-1);
            // Fills the per-event school lists in place, in one step for all ids, before any row
            // is built. The second loop only reads the filled lists.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionEventSchoolsArrayList);
            // Capacity is the cursor's row count, one EventWithSchools per joined row.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EventWithSchools _item;
              final String _tmpEventId;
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPublished);
              // Flags are stored as integers. Any non-zero value reads as true, for example 1 and
              // 2 both give true, and 0 gives false.
              _tmpPublished = _tmp != 0;
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              final OffsetDateTime _tmpCreatedEventDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              // The converter also receives null when the column is NULL, so it decides what a
              // missing created date becomes.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
              final List<School> _tmpEventSchools;
              final String _tmp_4;
              // Schools is read without a null check. A converter result of null fails the whole
              // list, not just this row.
              _tmp_4 = _cursor.getString(_cursorIndexOfSchools);
              _tmpEventSchools = __schoolTypeConverter.stringToSchoolList(_tmp_4);
              if (_tmpEventSchools == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              }
              final boolean _tmpH2h;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_5 != 0;
              final boolean _tmpHidden;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_6 != 0;
              final boolean _tmpCancelled;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_7 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
              _tmpIsChampionshipGame = _tmp_8 != 0;
              final Season _tmpSeason;
              // The embedded Season is null only when all six of its columns are NULL. If any one
              // is set, startDate, endDate and weeks must convert to non-null values, or the whole
              // emission fails with IllegalStateException.
              if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
                _tmpSeason = null;
              } else {
                final String _tmpName;
                // Name is read without a null check, so a row with other season columns set but no
                // seasonName passes whatever getString returns for NULL.
                _tmpName = _cursor.getString(_cursorIndexOfName);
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
                final OffsetDateTime _tmpStartDate;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpStartDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_9);
                if (_tmpStartDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
                if (_tmpEndDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final List<Week> _tmpWeeks;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfWeeks);
                _tmpWeeks = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_11);
                if (_tmpWeeks == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                }
                _tmpSeason = new Season(_tmpName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpEventDate;
              // EventDate is null only when all four of its columns are NULL. The WHERE clause
              // needs startTime and endTime to pass a comparison, and NULL never does, so rows
              // from this query always get an EventDate.
              if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEventDate = null;
              } else {
                final boolean _tmpTbd;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_12 != 0;
                final boolean _tmpAllDay;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_13 != 0;
                final OffsetDateTime _tmpStartTime;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_14);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_15);
                _tmpEventDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcast;
              // BroadcastInfo is null only when both tapeDelay and broadcastNetworks are NULL.
              // Once either is set, the network list must convert to non-null.
              if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
                _tmpBroadcast = null;
              } else {
                final boolean _tmpTapeDelay;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_16 != 0;
                final List<Network> _tmpBroadcastNetworks;
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                _tmpBroadcastNetworks = __networkTypeConverter.stringToNetworkList(_tmp_17);
                if (_tmpBroadcastNetworks == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                }
                _tmpBroadcast = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
              }
              final Sport _tmpSport;
              // Sport is null only when all 21 of its columns are NULL. A single non-null column
              // builds a Sport, with its int and boolean fields read by getInt even where their
              // own column is NULL.
              if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfIsInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
                _tmpSport = null;
              } else {
                final int _tmpSportId;
                // sportId is read as a plain int with no null check, unlike the optional Integer
                // weights below.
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
                  // Nullable Integer fields keep NULL distinct from 0. Only the boolean columns
                  // collapse into a primitive.
                  _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
                }
                final String _tmpDefaultSeasonDisplayed;
                if (_cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed)) {
                  _tmpDefaultSeasonDisplayed = null;
                } else {
                  _tmpDefaultSeasonDisplayed = _cursor.getString(_cursorIndexOfDefaultSeasonDisplayed);
                }
                final boolean _tmpFeatured;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_18 != 0;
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
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_19 != 0;
                final boolean _tmpHasScores;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_20 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_21 != 0;
                final Images _tmpIcon;
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_22);
                final boolean _tmpIsInSeason;
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfIsInSeason);
                _tmpIsInSeason = _tmp_23 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_24 != 0;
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpIsInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              final Event _tmpEvent;
              _tmpEvent = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDate,_tmpBroadcast,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              // Looks the list up again by the row's eventId. The first pass added every id, so
              // each event gets the list that was filled above, and rows for the same event share
              // that one list.
              final ArrayList<EventSchool> _tmpSchoolsCollection = (ArrayList<EventSchool>) _collectionEventSchoolsArrayList.get(_cursor.getString(_cursorIndexOfEventId));
              _item = new EventWithSchools(_tmpEvent,_tmpSchoolsCollection);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been built. An
            // exception from a converter check skips this line, and endTransaction then ends it
            // without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always runs, so the transaction opened above never stays open after a query or
          // conversion error.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is bound once and reused by every emission of the flow. So it goes back
        // only when the Callable is finalized, not after each call.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<EventWithSchools>> getEventsForTeamInRange(final int schoolId, final int sportId,
      final String startDate, final String endDate) {
    // The join yields one row per matching EventSchool row for this school. Both bounds are
    // exclusive: an event starting exactly at startDate or ending exactly at endDate is left out.
    // Dates are bound as strings, so they must use the same text format as the stored times for
    // the comparison to order correctly. Hidden events are always excluded.
    final String _sql = "SELECT * FROM Event INNER JOIN EventSchool on EventSchool.eventId = Event.eventId WHERE EventSchool.schoolId = ? AND sportId = ? AND startTime > ? AND endTime < ? AND hidden = 0";
    // The argument count of 4 must match the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding order follows the placeholders: school, sport, start bound, end bound.
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 3;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 4;
    _statement.bindString(_argIndex, endDate);
    // The true argument makes each call() run inside a transaction. The query re-runs only when
    // EventSchool or Event is written; writes to other tables do not re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool","Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EventWithSchools> call() throws Exception {
        // Wraps the batched school lookup and the row mapping in one transaction so both read the
        // same state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are resolved once by name before the loops instead of per row.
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
            final int _cursorIndexOfChampionshipGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isChampionshipGame");
            // The season's name is stored in the column seasonName, not name.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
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
            // First pass collects the event ids so the related schools are loaded in one batch.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionEventSchools = new ArrayMap<String, ArrayList<EventSchool>>();
            // Several rows can carry the same event id, so the map keeps one list per distinct id.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<EventSchool>());
              }
            }
            // Rewinds to before the first row so the second loop starts at row 0 again; without it
            // the mapping loop would see no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // Must run after the id pass and before the mapping pass: the lists in the map are
            // filled in place and read back below by the same keys.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionEventSchools);
            // Pre-sized to the row count, since each row yields exactly one item.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EventWithSchools _item;
              final Event _tmpEvent;
              final String _tmpEventId;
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPublished);
              // Booleans are stored as integers; any nonzero value reads as true.
              _tmpPublished = _tmp != 0;
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              final OffsetDateTime _tmpCreatedEventDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              // A NULL column reaches the converter as null; the resulting date is allowed to be
              // null.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
              final List<School> _tmpSchools;
              final String _tmp_4;
              // Read without a NULL check; the converter's result must be non-null, otherwise the
              // exception aborts the whole list and the transaction ends without being marked
              // successful.
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
              final List<School> _tmp_5 = __schoolTypeConverter.stringToSchoolList(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              } else {
                _tmpSchools = _tmp_5;
              }
              final boolean _tmpH2h;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_6 != 0;
              final boolean _tmpHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
              // Always false for this query because of the hidden = 0 filter.
              _tmpHidden = _tmp_7 != 0;
              final boolean _tmpCancelled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_8 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfChampionshipGame);
              _tmpIsChampionshipGame = _tmp_9 != 0;
              final Season _tmpSeason;
              // Season is null only when all six of its columns are NULL. If any one is set,
              // startDate, endDate and weeks must convert to non-null values or the whole query
              // fails.
              if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
                _tmpSeason = null;
              } else {
                final String _tmpName;
                // Read without a NULL check, even though the Season can be built when this column
                // is NULL and another Season column is set.
                _tmpName = _cursor.getString(_cursorIndexOfName);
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
                final OffsetDateTime _tmpStartDate;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfStartDate);
                final OffsetDateTime _tmp_11 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
                if (_tmp_11 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_11;
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfEndDate);
                final OffsetDateTime _tmp_13 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_13;
                }
                final List<Week> _tmpWeeks;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfWeeks);
                final List<Week> _tmp_15 = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_14);
                if (_tmp_15 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                } else {
                  _tmpWeeks = _tmp_15;
                }
                _tmpSeason = new Season(_tmpName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpDate;
              // EventDate is null only when all four columns are NULL. The startTime > ? and
              // endTime < ? filters reject NULL times, so every returned row builds an EventDate
              // here.
              if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpDate = null;
              } else {
                final boolean _tmpTbd;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_16 != 0;
                final boolean _tmpAllDay;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_17 != 0;
                final OffsetDateTime _tmpStartTime;
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_19);
                _tmpDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcast;
              // BroadcastInfo is null only when both columns are NULL. If either is set, the
              // network list must convert to non-null or the query fails.
              if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
                _tmpBroadcast = null;
              } else {
                final boolean _tmpTapeDelay;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_20 != 0;
                final List<Network> _tmpNetworks;
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                final List<Network> _tmp_22 = __networkTypeConverter.stringToNetworkList(_tmp_21);
                if (_tmp_22 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                } else {
                  _tmpNetworks = _tmp_22;
                }
                _tmpBroadcast = new BroadcastInfo(_tmpTapeDelay,_tmpNetworks);
              }
              final Sport _tmpSport;
              // Sport is null only when all 21 of its columns are NULL. Rows passing the sportId =
              // ? filter have a non-NULL sportId, so for this query a Sport is always built.
              if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
                _tmpSport = null;
              } else {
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
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_23 != 0;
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
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_24 != 0;
                final boolean _tmpHasScores;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_25 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_26 != 0;
                final Images _tmpIcon;
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_27);
                final boolean _tmpInSeason;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfInSeason);
                _tmpInSeason = _tmp_28 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_29 != 0;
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              // The Event also keeps the school list decoded from its eventSchools column. This is
              // separate from the list of School rows attached below.
              _tmpEvent = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpDate,_tmpBroadcast,_tmpSport,_tmpSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              final ArrayList<EventSchool> _tmpSchoolsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              // Cannot miss: every event id read here was added in the first pass. If the join
              // returns rows for ids A, A, B, the map holds two keys, the batch runs once, and
              // three items share two lists.
              _tmpSchoolsCollection = _collectionEventSchools.get(_tmpKey_1);
              _item = new EventWithSchools(_tmpEvent,_tmpSchoolsCollection);
              _result.add(_item);
            }
            // Reached only after every row has been mapped. Any exception skips this step, so
            // endTransaction then rolls back instead of committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both normal and exceptional
            // exit.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * afterThan and beforeThan are bound as text and compared as text against startTime. An empty
   * result is emitted as an empty list.
   */
  @Override
  public Flow<List<EventWithSchools>> getEventsWithStartTimeBetween(int schoolId, int sportId,
      String afterThan, String beforeThan) {
    // BETWEEN includes both ends. startTime is compared against the two bound strings as text, so
    // afterThan and beforeThan must use the same textual format as the stored startTime, or the
    // ordering does not match time order. Rows with hidden = 1 are always left out.
    final String _sql = "SELECT * FROM Event INNER JOIN EventSchool on EventSchool.eventId = Event.eventId WHERE EventSchool.schoolId = ? AND sportId = ? AND (startTime BETWEEN ? AND ?) AND hidden = 0";
    // Four placeholders, bound below in the order they appear in the SQL, starting at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 3;
    _statement.bindString(_argIndex, afterThan);
    _argIndex = 4;
    _statement.bindString(_argIndex, beforeThan);
    // The query runs again whenever Event or EventSchool changes. The true flag makes every re-run
    // go through call(), which opens its own transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool",
        "Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      public List<EventWithSchools> call() throws Exception {
        // One transaction covers both passes and the load of related schools. They all read the
        // same state, so an event cannot be paired with schools from a later write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // First pass collects the event ids so the related schools are loaded in one batch.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionEventSchools = new ArrayMap<String, ArrayList<EventSchool>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              // The guard keeps exactly one list per event id. If an id shows up on several rows,
              // those rows end up sharing the same list instead of replacing it.
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<EventSchool>());
              }
            }
            // Rewind to before the first row so the second loop's moveToNext starts at row one
            // again. Without this the first pass leaves the cursor past the end, and the result
            // would always be empty.
            _cursor.moveToPosition(-1);
            // This must run after the first pass has put a list under every event id, and before
            // the second pass reads those lists back. Moving it later would pair each event with a
            // list that has not been filled yet.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionEventSchools);
            // Capacity is the row count, since each row adds exactly one entry.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Event _item;
              final String _tmpEventId;
              // Event and EventSchool both have an eventId column. The join makes them equal, so
              // whichever one the name resolves to gives the same id.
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
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
              // Booleans are stored as integers; any non-zero value reads as true.
              _tmpPublished = _tmp_1 != 0;
              final boolean _tmpDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_2 != 0;
              final OffsetDateTime _tmpCreatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              // The converter receives null when the column is NULL. A null result is kept,
              // because createdEventDate has no non-null check.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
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
              final List<School> _tmpEventSchools;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfEventSchools);
              // This list comes from the Event row's own eventSchools column and is separate from
              // the list attached at the end of the row. It must convert to non-null or the
              // emission fails.
              _tmpEventSchools = __schoolTypeConverter.stringToSchoolList(_tmp_5);
              if (_tmpEventSchools == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              }
              final boolean _tmpH2h;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_6 != 0;
              final boolean _tmpHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_7 != 0;
              final boolean _tmpCancelled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_8 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
              _tmpIsChampionshipGame = _tmp_9 != 0;
              final Season _tmpSeason;
              // Season is null only when all six of its columns are null. If any one is set,
              // startDate, endDate and weeks must convert to non-null values, or the whole
              // emission fails. seasonName is read without a null check.
              if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
                _tmpSeason = null;
              } else {
                final String _tmpSeasonName;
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
                final OffsetDateTime _tmpStartDate;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpStartDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
                if (_tmpStartDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_11);
                if (_tmpEndDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final List<Week> _tmpWeeks;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfWeeks);
                _tmpWeeks = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_12);
                if (_tmpWeeks == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                }
                _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpDate;
              // The WHERE clause needs startTime to be non-null, and a NULL can never satisfy
              // BETWEEN. So this condition is never fully true for these rows, and every Event
              // here gets an EventDate.
              if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpDate = null;
              } else {
                final boolean _tmpTbd;
                final int _tmp_13;
                // getInt on a NULL column gives 0, so a missing tbd or allDay reads as false.
                _tmp_13 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_13 != 0;
                final boolean _tmpAllDay;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_14 != 0;
                final OffsetDateTime _tmpStartTime;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_15);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
                _tmpDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcastInfo;
              // BroadcastInfo is null only when both tapeDelay and broadcastNetworks are null.
              // Otherwise the network list must convert to non-null, even if tapeDelay alone was
              // set.
              if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
                _tmpBroadcastInfo = null;
              } else {
                final boolean _tmpTapeDelay;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_17 != 0;
                final List<Network> _tmpBroadcastNetworks;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                _tmpBroadcastNetworks = __networkTypeConverter.stringToNetworkList(_tmp_18);
                if (_tmpBroadcastNetworks == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                }
                _tmpBroadcastInfo = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
              }
              final Sport _tmpSport;
              // sportId must equal the bound argument, so it is never NULL in these rows. The
              // all-null test therefore always fails, and every Event here carries a Sport.
              if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
                _tmpSport = null;
              } else {
                final int _tmpSportId;
                // Read without a null check because the WHERE clause already guarantees a value.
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
                // Boxed Integer keeps a NULL column distinct from a stored 0. The plain int flags
                // below cannot make that distinction.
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
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_19 != 0;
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
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_20 != 0;
                final boolean _tmpHasScores;
                final int _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_21 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_22 != 0;
                final Images _tmpIcon;
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_23);
                final boolean _tmpInSeason;
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfInSeason);
                _tmpInSeason = _tmp_24 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_25 != 0;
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              // Arguments follow the constructor's positional order. Season comes before gameType
              // here, unlike the column order read above, so reordering these silently swaps
              // fields of the same type.
              _item = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              final ArrayList<EventSchool> _tmpSchoolsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              // Every id read here was already put into the map by the first pass from the same
              // column, so the lookup finds that list. Rows with equal ids get the same list
              // instance.
              _tmpSchoolsCollection = _collectionEventSchools.get(_tmpKey_1);
              // Each result pairs the mapped Event with the school list collected for its id.
              final EventWithSchools _tmpEventWithSchools = new EventWithSchools(_item,_tmpSchoolsCollection);
              _result.add(_tmpEventWithSchools);
            }
            // This is reached only when every row has mapped. Any IllegalStateException thrown
            // above skips it, and the whole emission fails instead of returning a partial list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs last, after the cursor has been closed in the inner finally. It ends the
          // transaction whether mapping succeeded or threw.
          __db.endTransaction();
        }
      }

      // The statement stays bound for the life of the flow because each table change re-runs
      // call() with the same arguments. It is released only when this callable is finalized, not
      // after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the events of one school that start after startTime and are not hidden, ordered by start
  // time and capped at limit rows. Each event carries its list of EventSchool rows.
  @Override
  public Flow<List<EventWithSchools>> getSchoolEventsPastDate(final String startTime,
      final int schoolId, final int limit) {
    // Binding order must match the placeholders: schoolId first, startTime second, limit third.
    // startTime is bound and compared as text, so both the > filter and ORDER BY follow the string
    // order of the stored values. In SQLite a LIMIT of 0 yields an empty list, and a negative
    // LIMIT means no limit.
    final String _sql = "SELECT * FROM Event INNER JOIN EventSchool on EventSchool.eventId = Event.eventId WHERE EventSchool.schoolId = ? AND startTime > ? AND hidden = 0 ORDER BY startTime LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindString(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // The query re-runs and emits a new list whenever the Event or EventSchool table changes. The
    // true flag runs each emission inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool","Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      protected void finalize() {
        // The same bound statement is reused every time the flow re-runs the query, so it goes
        // back to the pool only when this callable is garbage collected, not after each call.
        _statement.release();
      }

      @Override
      public List<EventWithSchools> call() throws Exception {
        // The row query and the fetch of each event's schools run in one transaction, so both read
        // the same state of the tables. Without it, a write between them could pair events with
        // stale school lists.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each lookup throws if the result set lacks a column with that name. A renamed column
            // therefore fails at the first emission, not silently.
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
            // The first pass only collects distinct eventIds. The containsKey check makes an event
            // that appears on several joined rows get exactly one list.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionEventSchools = new ArrayMap<String, ArrayList<EventSchool>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<EventSchool>());
              }
            }
            // Rewinds to before the first row so the second loop reads every row again. Without
            // this, the building loop would find the cursor already at its end and return an empty
            // list.
            _cursor.moveToPosition(-1);
            // The key map is handed over before any row is built. Every list read in the second
            // pass comes from this map, so its contents must be settled by then.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionEventSchools);
            // Sized from the row count, which is at most the bound limit.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EventWithSchools _item;
              final Event _tmpEvent;
              final String _tmpEventId;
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
              // Booleans are stored as integers. Any non-zero value reads as true, for example 1
              // or 2 gives true and 0 gives false.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPublished);
              _tmpPublished = _tmp != 0;
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              final OffsetDateTime _tmpCreatedEventDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              // A NULL column reaches the converter as null, and its result is taken as is. The
              // created date may therefore be null, unlike the season dates, which are checked.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_4);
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
              final List<School> _tmpEventSchools;
              final String _tmp_6;
              // eventSchools is read with no NULL check, and the converted list must be non-null.
              // A null result throws IllegalStateException and aborts the whole emission, not just
              // this row.
              _tmp_6 = _cursor.getString(_cursorIndexOfEventSchools);
              final List<School> _tmp_7 = __schoolTypeConverter.stringToSchoolList(_tmp_6);
              if (_tmp_7 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              } else {
                _tmpEventSchools = _tmp_7;
              }
              final boolean _tmpH2h;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_8 != 0;
              final boolean _tmpHidden;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_9 != 0;
              final boolean _tmpCancelled;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_10 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
              _tmpIsChampionshipGame = _tmp_11 != 0;
              final Season _tmpSeason;
              // Season is null only when all six of its columns are NULL. If any one is set,
              // startDate, endDate and weeks must convert to non-null values, or the whole load
              // throws. seasonName is read with no NULL check.
              if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
                _tmpSeason = null;
              } else {
                final String _tmpSeasonName;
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
                final OffsetDateTime _tmpStartDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfStartDate);
                final OffsetDateTime _tmp_13 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_13;
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfEndDate);
                final OffsetDateTime _tmp_15 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_14);
                if (_tmp_15 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_15;
                }
                final List<Week> _tmpWeeks;
                final String _tmp_16;
                _tmp_16 = _cursor.getString(_cursorIndexOfWeeks);
                final List<Week> _tmp_17 = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_16);
                if (_tmp_17 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                } else {
                  _tmpWeeks = _tmp_17;
                }
                _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpDate;
              // EventDate is null only when tbd, allDay, startTime and endTime are all NULL.
              // Otherwise the two flags become booleans (non-zero is true), and either time may
              // still end up null.
              if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpDate = null;
              } else {
                final boolean _tmpTbd;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_18 != 0;
                final boolean _tmpAllDay;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_19 != 0;
                final OffsetDateTime _tmpStartTime;
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_20);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_21);
                _tmpDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcastInfo;
              // BroadcastInfo is null only when both columns are NULL. Once either is set, the
              // network list must convert to non-null, or the load throws.
              if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
                _tmpBroadcastInfo = null;
              } else {
                final boolean _tmpTapeDelay;
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_22 != 0;
                final List<Network> _tmpBroadcastNetworks;
                final String _tmp_23;
                _tmp_23 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                final List<Network> _tmp_24 = __networkTypeConverter.stringToNetworkList(_tmp_23);
                if (_tmp_24 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                } else {
                  _tmpBroadcastNetworks = _tmp_24;
                }
                _tmpBroadcastInfo = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
              }
              final Sport _tmpSport;
              // Sport is null only when all twenty-one of its columns are NULL. If any one is set,
              // a Sport is built and sportId is read as a plain int.
              if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
                _tmpSport = null;
              } else {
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
                // Integer rather than int keeps a NULL column distinct from 0. The two weight
                // fields below follow the same rule.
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
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_25 != 0;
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
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_26 != 0;
                final boolean _tmpHasScores;
                final int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_27 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_28 != 0;
                final Images _tmpIcon;
                final String _tmp_29;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getString(_cursorIndexOfIcon);
                }
                // The icon is converted even when the column is NULL. The result is passed to
                // Sport without a null check.
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_29);
                final boolean _tmpInSeason;
                final int _tmp_30;
                _tmp_30 = _cursor.getInt(_cursorIndexOfInSeason);
                _tmpInSeason = _tmp_30 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_31 != 0;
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              // The embedded parts may each be null as decided above. eventSchools is the only
              // list here that is guaranteed to be non-null.
              _tmpEvent = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              // The lookup uses the same eventId column as the first pass, so the key is always
              // present. Rows sharing an eventId get the very same list instance, not copies.
              final ArrayList<EventSchool> _tmpEventSchoolsCollection = _collectionEventSchools.get(_cursor.getString(_cursorIndexOfEventId));
              _item = new EventWithSchools(_tmpEvent,_tmpEventSchoolsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built. Any exception above skips this, and
            // endTransaction then ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // before the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flow<List<EventWithSchools>> getTeamEvents(final int schoolId, final int sportId,
      final String timespan) {
    final String _sql = "SELECT * FROM Event INNER JOIN EventSchool on EventSchool.eventId = Event.eventId WHERE EventSchool.schoolId = ? AND sportId = ? AND timespan = ? AND hidden = 0 AND published = 1";
    // The capacity of 3 matches the three placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the order of the placeholders: schoolId, sportId,
    // timespan.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 3;
    _statement.bindString(_argIndex, timespan);
    // The flow re-runs the query whenever the EventSchool or Event table changes. The true
    // argument runs each query inside a transaction, and the call method opens that transaction
    // itself.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool","Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      public List<EventWithSchools> call() throws Exception {
        // The transaction makes the cursor rows and the EventSchool rows loaded by
        // fetchEventSchools come from the same database state. Without it, a write between the two
        // reads could attach schools that no longer match the events.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * over the join returns eventId from both Event and EventSchool. The join
            // condition makes the two equal, so whichever one this lookup picks gives the same
            // key. A missing column throws IllegalArgumentException before any row is read.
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
            // eventSchools is a column on Event holding a converted School list. It is separate
            // from the EventSchool rows attached through fetchEventSchools.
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
            // First pass: collect the event ids so the related schools can be loaded in one go.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionEventSchools = new ArrayMap<String, ArrayList<EventSchool>>();
            // The first pass only gathers keys. The containsKey check matters when an event id
            // appears on more than one row: putting a fresh list again would replace a list
            // already registered for that id.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<EventSchool>());
              }
            }
            // Rewind to before the first row so the second pass starts at row 0. The cursor is
            // walked twice, so it must support repositioning.
            _cursor.moveToPosition(-1);
            // This fills each list in the map in place. It must run before the second pass, which
            // hands those same list objects to EventWithSchools. An id with no matching
            // EventSchool rows keeps an empty list, not null.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionEventSchools);
            // Capacity is the row count, since each row adds exactly one entry.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Event _item;
              final String _tmpEventId;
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
              // Booleans are stored as integers: 0 is false and any other value is true.
              final boolean _tmpPublished;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPublished);
              _tmpPublished = _tmp != 0;
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              final OffsetDateTime _tmpCreatedEventDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              // A NULL column passes null into the converter. Unlike startDate and endDate in
              // Season, a null result is accepted here.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
              final List<School> _tmpEventSchools;
              final String _tmp_4;
              // eventSchools is read without a NULL check. If the converter returns null, the
              // IllegalStateException below aborts the whole read, so no partial list is emitted.
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
              final List<School> _tmp_5 = __schoolTypeConverter.stringToSchoolList(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              } else {
                _tmpEventSchools = _tmp_5;
              }
              final boolean _tmpH2h;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_6 != 0;
              final boolean _tmpHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_7 != 0;
              final boolean _tmpCancelled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_8 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
              _tmpIsChampionshipGame = _tmp_9 != 0;
              final Season _tmpSeason;
              // Season is left null only when all six of its columns are NULL. The WHERE clause
              // binds timespan to a non-null string, so timespan is never NULL in a returned row,
              // and this query always builds a Season. That means startDate, endDate and weeks
              // must then convert to non-null, or the whole read throws.
              if ((_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks))) {
                _tmpSeason = null;
              } else {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfSeasonName);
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
                final OffsetDateTime _tmpStartDate;
                final String _tmp_10;
                // No NULL check here: if startDate is NULL while another Season column is set, the
                // converter gets null and a null result throws.
                _tmp_10 = _cursor.getString(_cursorIndexOfStartDate);
                final OffsetDateTime _tmp_11 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
                if (_tmp_11 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_11;
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfEndDate);
                final OffsetDateTime _tmp_13 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_13;
                }
                final List<Week> _tmpWeeks;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfWeeks);
                final List<Week> _tmp_15 = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_14);
                if (_tmp_15 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                } else {
                  _tmpWeeks = _tmp_15;
                }
                _tmpSeason = new Season(_tmpName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpEventDate;
              // EventDate is null only when tbd, allDay, startTime and endTime are all NULL. If
              // just one of them is set, the object is built, and the flags are read with getInt
              // regardless.
              if ((_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
                _tmpEventDate = null;
              } else {
                final boolean _tmpTbd;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_16 != 0;
                final boolean _tmpAllDay;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_17 != 0;
                final OffsetDateTime _tmpStartTime;
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_19);
                _tmpEventDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcastInfo;
              // BroadcastInfo is null only when both columns are NULL. Once it is built, the
              // network list must convert to non-null or the read throws.
              if ((_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks))) {
                _tmpBroadcastInfo = null;
              } else {
                final boolean _tmpTapeDelay;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_20 != 0;
                final List<Network> _tmpBroadcastNetworks;
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                final List<Network> _tmp_22 = __networkTypeConverter.stringToNetworkList(_tmp_21);
                if (_tmp_22 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                } else {
                  _tmpBroadcastNetworks = _tmp_22;
                }
                _tmpBroadcastInfo = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
              }
              final Sport _tmpSport;
              // Sport is left null only when all of its columns are NULL. The WHERE clause
              // requires sportId to equal the bound int, so sportId is never NULL here, and this
              // query always builds a Sport.
              if ((_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings))) {
                _tmpSport = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfSportId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfSportName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfSportName);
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
                // Boxed Integer keeps NULL distinct from 0. The primitive boolean fields above
                // cannot do that.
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
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_23 != 0;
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
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_24 != 0;
                final boolean _tmpHasScores;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_25 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_26 != 0;
                final Images _tmpIcon;
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getString(_cursorIndexOfIcon);
                }
                // The icon converter receives null for a NULL column, and its result is passed to
                // Sport as is.
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_27);
                final boolean _tmpInSeason;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfInSeason);
                _tmpInSeason = _tmp_28 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_29 != 0;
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
                _tmpSport = new Sport(_tmpId,_tmpName_1,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              // Argument order must match the Event constructor. Season comes between statCrewId
              // and gameType, not in column order.
              _item = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              final ArrayList<EventSchool> _tmpEventSchoolsCollection;
              final String _tmpKey_1;
              // Every event id was put into the map in the first pass, so this lookup finds a list
              // for every row.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              _tmpEventSchoolsCollection = _collectionEventSchools.get(_tmpKey_1);
              _result.add(new EventWithSchools(_item,_tmpEventSchoolsCollection));
            }
            // This is reached only after every row has been mapped. Any exception skips it, and
            // endTransaction then ends the transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both normal and exceptional
            // exit.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same statement is reused by every run of the flow, so it cannot be released after each
      // call. It goes back to the RoomSQLiteQuery pool only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertEvent(final Event event) {
    // Throws if called from inside a coroutine-held transaction. This blocking call would
    // otherwise run on a different connection from that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      // This is reached only if the insert did not throw. On an exception endTransaction runs
      // without it, and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEvents(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertForUpsert(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses a separate insertion adapter from insertEvent. It returns the row id the insert
      // produced.
      final long _result = __insertionAdapterOfEvent_1.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Event event) {
    // The shared upsert logic runs inside one outer transaction. The insertForUpsert and
    // updateForUpsert calls it makes nest inside it, and their changes commit together or not at
    // all.
    __db.beginTransaction();
    try {
      EventDao.super.upsert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Event> events) {
    // Every event in the list is upserted under one transaction. An exception on any element rolls
    // back the whole batch, including earlier elements.
    __db.beginTransaction();
    try {
      EventDao.super.upsert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertForUpsert(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per event, in the order of the input list, all written in a single
      // transaction.
      final List<Long> _result = __insertionAdapterOfEvent_1.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateForUpsert(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates apply together. If one fails, none of them are kept.
      __updateAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits published, non-hidden events for one school and sport that start after date, ordered by
   * start time and capped at limit. Each event is paired with its schools.
   */
  @Override
  public Flow<List<EventWithSchools>> getTeamEventsPastDate(final String date, final int teamId,
      final int sportId, final int limit) {
    // The placeholders are bound in order: teamId is matched against EventSchool.schoolId, then
    // sportId, then date, then limit. The startTime check compares text, so date must use the same
    // string form the converter stores for it to act as a chronological cutoff. Rows are ordered
    // by that same text. A limit of 0 yields an empty list, and a negative limit returns every
    // matching row, as SQLite treats it as no bound.
    final String _sql = "SELECT * FROM Event INNER JOIN EventSchool on EventSchool.eventId = Event.eventId WHERE EventSchool.schoolId = ? AND sportId = ? AND startTime > ? AND hidden = 0 AND published = 1 ORDER BY startTime LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    _argIndex = 3;
    _statement.bindString(_argIndex, date);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    // The query re-runs and re-emits whenever Event or EventSchool changes. Every re-run binds the
    // same four values, because the statement is built once per call to this method.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool",
        "Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      public List<EventWithSchools> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_cursor, "eventId");
            final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndex(_cursor, "eventUrl");
            final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndex(_cursor, "eventTitle");
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndex(_cursor, "eventName");
            final int _cursorIndexOfPublished = CursorUtil.getColumnIndex(_cursor, "published");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfCreatedEventDate = CursorUtil.getColumnIndex(_cursor, "createdEventDate");
            final int _cursorIndexOfUpdatedEventDate = CursorUtil.getColumnIndex(_cursor, "updatedEventDate");
            final int _cursorIndexOfStatCrewId = CursorUtil.getColumnIndex(_cursor, "statCrewId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndex(_cursor, "gameType");
            final int _cursorIndexOfEventSchools = CursorUtil.getColumnIndex(_cursor, "eventSchools");
            final int _cursorIndexOfH2h = CursorUtil.getColumnIndex(_cursor, "h2h");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfCancelled = CursorUtil.getColumnIndex(_cursor, "cancelled");
            final int _cursorIndexOfBracketId = CursorUtil.getColumnIndex(_cursor, "bracketId");
            final int _cursorIndexOfIsChampionshipGame = CursorUtil.getColumnIndex(_cursor, "isChampionshipGame");
            final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndex(_cursor, "seasonName");
            final int _cursorIndexOfTimespan = CursorUtil.getColumnIndex(_cursor, "timespan");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndex(_cursor, "year");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
            final int _cursorIndexOfWeeks = CursorUtil.getColumnIndex(_cursor, "weeks");
            final int _cursorIndexOfTbd = CursorUtil.getColumnIndex(_cursor, "tbd");
            final int _cursorIndexOfAllDay = CursorUtil.getColumnIndex(_cursor, "allDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
            final int _cursorIndexOfTapeDelay = CursorUtil.getColumnIndex(_cursor, "tapeDelay");
            final int _cursorIndexOfBroadcastNetworks = CursorUtil.getColumnIndex(_cursor, "broadcastNetworks");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndex(_cursor, "sportId");
            final int _cursorIndexOfSportName = CursorUtil.getColumnIndex(_cursor, "sportName");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(_cursor, "shortName");
            final int _cursorIndexOfMenuLabel = CursorUtil.getColumnIndex(_cursor, "menuLabel");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndex(_cursor, "abbreviation");
            final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndex(_cursor, "defaultDuration");
            final int _cursorIndexOfDefaultSeasonDisplayed = CursorUtil.getColumnIndex(_cursor, "defaultSeasonDisplayed");
            final int _cursorIndexOfFeatured = CursorUtil.getColumnIndex(_cursor, "featured");
            final int _cursorIndexOfFeaturedWeight = CursorUtil.getColumnIndex(_cursor, "featuredWeight");
            final int _cursorIndexOfVideoFilterWeight = CursorUtil.getColumnIndex(_cursor, "videoFilterWeight");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfHasContext = CursorUtil.getColumnIndex(_cursor, "hasContext");
            final int _cursorIndexOfHasScores = CursorUtil.getColumnIndex(_cursor, "hasScores");
            final int _cursorIndexOfHasEnhancedScoreUnits = CursorUtil.getColumnIndex(_cursor, "hasEnhancedScoreUnits");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
            final int _cursorIndexOfInSeason = CursorUtil.getColumnIndex(_cursor, "inSeason");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndex(_cursor, "isVisible");
            final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndex(_cursor, "sportUrl");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndex(_cursor, "schedule");
            final int _cursorIndexOfScores = CursorUtil.getColumnIndex(_cursor, "scores");
            final int _cursorIndexOfStandings = CursorUtil.getColumnIndex(_cursor, "standings");
            // The first pass collects each distinct eventId as a key with an empty list. The map
            // is filled before any Event is built, so fetchEventSchools gets called once for the
            // whole result set rather than once per row.
            final ArrayMap<String, ArrayList<EventSchool>> _collectionSchools = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              final String _key = _cursor.getString(_cursorIndexOfEventId);
              // A repeated eventId keeps the list made for its first row. Replacing it would split
              // one event's schools across separate lists.
              if (!_collectionSchools.containsKey(_key)) {
                _collectionSchools.put(_key, new ArrayList<EventSchool>());
              }
            }
            // Rewinds the cursor to before the first row. The first pass left it after the last
            // row, so without this the second loop would build nothing and the Flow would emit an
            // empty list.
            _cursor.moveToPosition(-1);
            // Runs inside the same transaction as the query. The school lookup therefore sees the
            // same data as the cursor rows, even if a write is queued between them.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_collectionSchools);
            // Pre-sized to the row count, since each row yields exactly one EventWithSchools.
            final List<EventWithSchools> _result = new ArrayList<EventWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Event _item;
              final String _tmpEventId;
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPublished);
              // Booleans are stored as integers. Any nonzero value reads as true.
              _tmpPublished = _tmp != 0;
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              final OffsetDateTime _tmpCreatedEventDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedEventDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedEventDate);
              }
              // Created and updated dates may be null. The null string goes through the converter,
              // and its result is stored without a check.
              _tmpCreatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_3);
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
              final List<School> _tmpEventSchools;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
              // eventSchools has no null check before conversion. The converter must return a list
              // even for that input, or the row aborts the entire result.
              final List<School> _tmp_5 = __schoolTypeConverter.stringToSchoolList(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
              } else {
                _tmpEventSchools = _tmp_5;
              }
              final boolean _tmpH2h;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfH2h);
              _tmpH2h = _tmp_6 != 0;
              final boolean _tmpHidden;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_7 != 0;
              final boolean _tmpCancelled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCancelled);
              _tmpCancelled = _tmp_8 != 0;
              final String _tmpBracketId;
              if (_cursor.isNull(_cursorIndexOfBracketId)) {
                _tmpBracketId = null;
              } else {
                _tmpBracketId = _cursor.getString(_cursorIndexOfBracketId);
              }
              final boolean _tmpIsChampionshipGame;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsChampionshipGame);
              _tmpIsChampionshipGame = _tmp_9 != 0;
              final Season _tmpSeason;
              // Season is null only when all six of its columns are null. If any one of them holds
              // a value, startDate, endDate and weeks must each convert to non-null. Otherwise the
              // whole emission fails with IllegalStateException and the transaction ends without
              // being marked successful.
              if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
                _tmpSeason = null;
              } else {
                final String _tmpSeasonName;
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
                final OffsetDateTime _tmpStartDate;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfStartDate);
                final OffsetDateTime _tmp_11 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
                if (_tmp_11 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_11;
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfEndDate);
                final OffsetDateTime _tmp_13 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_13;
                }
                final List<Week> _tmpWeeks;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfWeeks);
                final List<Week> _tmp_15 = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_14);
                if (_tmp_15 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                } else {
                  _tmpWeeks = _tmp_15;
                }
                _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpDate;
              // EventDate is null only when all four columns are null. Otherwise tbd and allDay
              // are read as integers, where nonzero means true, and a null start or end time is
              // passed on as null.
              if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpDate = null;
              } else {
                final boolean _tmpTbd;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTbd);
                _tmpTbd = _tmp_16 != 0;
                final boolean _tmpAllDay;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_17 != 0;
                final OffsetDateTime _tmpStartTime;
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getString(_cursorIndexOfStartTime);
                }
                _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_19);
                _tmpDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcastInfo;
              // BroadcastInfo is null only when both columns are null. Once it exists, the network
              // list must convert to non-null or the emission fails.
              if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
                _tmpBroadcastInfo = null;
              } else {
                final boolean _tmpTapeDelay;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfTapeDelay);
                _tmpTapeDelay = _tmp_20 != 0;
                final List<Network> _tmpBroadcastNetworks;
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
                final List<Network> _tmp_22 = __networkTypeConverter.stringToNetworkList(_tmp_21);
                if (_tmp_22 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
                } else {
                  _tmpBroadcastNetworks = _tmp_22;
                }
                _tmpBroadcastInfo = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
              }
              final Sport _tmpSport;
              // Sport is null only when every one of its 21 columns is null. A single non-null
              // column makes a Sport from all of them.
              if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
                _tmpSport = null;
              } else {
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
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfFeatured);
                _tmpFeatured = _tmp_23 != 0;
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
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfHasContext);
                _tmpHasContext = _tmp_24 != 0;
                final boolean _tmpHasScores;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfHasScores);
                _tmpHasScores = _tmp_25 != 0;
                final boolean _tmpHasEnhancedScoreUnits;
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
                _tmpHasEnhancedScoreUnits = _tmp_26 != 0;
                final Images _tmpIcon;
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_27);
                final boolean _tmpInSeason;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfInSeason);
                _tmpInSeason = _tmp_28 != 0;
                final boolean _tmpIsVisible;
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_29 != 0;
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              _item = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              // Looks the list up again by eventId, so rows sharing an eventId get the same list
              // instance. Any change fetchEventSchools makes to that list is what each
              // EventWithSchools carries.
              final ArrayList<EventSchool> _tmpSchoolsCollection = _collectionSchools.get(_cursor.getString(_cursorIndexOfEventId));
              _result.add(new EventWithSchools(_item,_tmpSchoolsCollection));
            }
            // Marks the read as successful so that endTransaction commits rather than rolling
            // back. A mapping exception skips this step.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the success path and the
            // failure path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is shared by every emission of this Flow. It goes back to the pool only when
      // the callable is collected, never after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
