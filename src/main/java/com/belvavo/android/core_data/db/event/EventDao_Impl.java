package com.belvavo.android.core_data.db.event;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belvavo.android.core_data.db.sport.Season;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.NetworkTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.db.typeconverters.SchoolTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SeasonWeekListTypeConverter;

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
}
