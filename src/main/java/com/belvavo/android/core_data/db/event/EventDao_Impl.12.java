package com.belvavo.android.core_data.db.event;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.belvavo.android.core_data.db.network.Network;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Season;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.sport.Week;
import com.belvavo.android.core_data.network.models.common.Images;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import collection.ActivityOrientationKt;

import dbutil.CursorColumns;
import dbutil.SearchScreenKt;

/**
 * Database access for Event rows. Each blocking write runs in its own transaction unless it is
 * called inside an outer one, and the query returns a Flow that re-runs on table changes.
 */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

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
      EventDao.DefaultImpls.upsert(this, event);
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
      EventDao.DefaultImpls.upsert(this, events);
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
          final Cursor _cursor = SearchScreenKt.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEventId = CursorColumns.getColumnIndex(_cursor, "eventId");
            final int _cursorIndexOfEventUrl = CursorColumns.getColumnIndex(_cursor, "eventUrl");
            final int _cursorIndexOfEventTitle = CursorColumns.getColumnIndex(_cursor, "eventTitle");
            final int _cursorIndexOfEventName = CursorColumns.getColumnIndex(_cursor, "eventName");
            final int _cursorIndexOfPublished = CursorColumns.getColumnIndex(_cursor, "published");
            final int _cursorIndexOfDeleted = CursorColumns.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfCreatedEventDate = CursorColumns.getColumnIndex(_cursor, "createdEventDate");
            final int _cursorIndexOfUpdatedEventDate = CursorColumns.getColumnIndex(_cursor, "updatedEventDate");
            final int _cursorIndexOfStatCrewId = CursorColumns.getColumnIndex(_cursor, "statCrewId");
            final int _cursorIndexOfGameType = CursorColumns.getColumnIndex(_cursor, "gameType");
            final int _cursorIndexOfEventSchools = CursorColumns.getColumnIndex(_cursor, "eventSchools");
            final int _cursorIndexOfH2h = CursorColumns.getColumnIndex(_cursor, "h2h");
            final int _cursorIndexOfHidden = CursorColumns.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfCancelled = CursorColumns.getColumnIndex(_cursor, "cancelled");
            final int _cursorIndexOfBracketId = CursorColumns.getColumnIndex(_cursor, "bracketId");
            final int _cursorIndexOfIsChampionshipGame = CursorColumns.getColumnIndex(_cursor, "isChampionshipGame");
            final int _cursorIndexOfSeasonName = CursorColumns.getColumnIndex(_cursor, "seasonName");
            final int _cursorIndexOfTimespan = CursorColumns.getColumnIndex(_cursor, "timespan");
            final int _cursorIndexOfYear = CursorColumns.getColumnIndex(_cursor, "year");
            final int _cursorIndexOfStartDate = CursorColumns.getColumnIndex(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorColumns.getColumnIndex(_cursor, "endDate");
            final int _cursorIndexOfWeeks = CursorColumns.getColumnIndex(_cursor, "weeks");
            final int _cursorIndexOfTbd = CursorColumns.getColumnIndex(_cursor, "tbd");
            final int _cursorIndexOfAllDay = CursorColumns.getColumnIndex(_cursor, "allDay");
            final int _cursorIndexOfStartTime = CursorColumns.getColumnIndex(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorColumns.getColumnIndex(_cursor, "endTime");
            final int _cursorIndexOfTapeDelay = CursorColumns.getColumnIndex(_cursor, "tapeDelay");
            final int _cursorIndexOfBroadcastNetworks = CursorColumns.getColumnIndex(_cursor, "broadcastNetworks");
            final int _cursorIndexOfSportId = CursorColumns.getColumnIndex(_cursor, "sportId");
            final int _cursorIndexOfSportName = CursorColumns.getColumnIndex(_cursor, "sportName");
            final int _cursorIndexOfShortName = CursorColumns.getColumnIndex(_cursor, "shortName");
            final int _cursorIndexOfMenuLabel = CursorColumns.getColumnIndex(_cursor, "menuLabel");
            final int _cursorIndexOfAbbreviation = CursorColumns.getColumnIndex(_cursor, "abbreviation");
            final int _cursorIndexOfDefaultDuration = CursorColumns.getColumnIndex(_cursor, "defaultDuration");
            final int _cursorIndexOfDefaultSeasonDisplayed = CursorColumns.getColumnIndex(_cursor, "defaultSeasonDisplayed");
            final int _cursorIndexOfFeatured = CursorColumns.getColumnIndex(_cursor, "featured");
            final int _cursorIndexOfFeaturedWeight = CursorColumns.getColumnIndex(_cursor, "featuredWeight");
            final int _cursorIndexOfVideoFilterWeight = CursorColumns.getColumnIndex(_cursor, "videoFilterWeight");
            final int _cursorIndexOfWeight = CursorColumns.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfHasContext = CursorColumns.getColumnIndex(_cursor, "hasContext");
            final int _cursorIndexOfHasScores = CursorColumns.getColumnIndex(_cursor, "hasScores");
            final int _cursorIndexOfHasEnhancedScoreUnits = CursorColumns.getColumnIndex(_cursor, "hasEnhancedScoreUnits");
            final int _cursorIndexOfIcon = CursorColumns.getColumnIndex(_cursor, "icon");
            final int _cursorIndexOfInSeason = CursorColumns.getColumnIndex(_cursor, "inSeason");
            final int _cursorIndexOfIsVisible = CursorColumns.getColumnIndex(_cursor, "isVisible");
            final int _cursorIndexOfSportUrl = CursorColumns.getColumnIndex(_cursor, "sportUrl");
            final int _cursorIndexOfSchedule = CursorColumns.getColumnIndex(_cursor, "schedule");
            final int _cursorIndexOfScores = CursorColumns.getColumnIndex(_cursor, "scores");
            final int _cursorIndexOfStandings = CursorColumns.getColumnIndex(_cursor, "standings");
            // The first pass collects each distinct eventId as a key with an empty list. The map
            // is filled before any Event is built, so fetchEventSchools gets called once for the
            // whole result set rather than once per row.
            final ActivityOrientationKt<String, ArrayList<School>> _collectionSchools = new ActivityOrientationKt<>();
            while (_cursor.moveToNext()) {
              final String _key = _cursor.getString(_cursorIndexOfEventId);
              // A repeated eventId keeps the list made for its first row. Replacing it would split
              // one event's schools across separate lists.
              if (!_collectionSchools.containsKey(_key)) {
                _collectionSchools.put(_key, new ArrayList<School>());
              }
            }
            // Rewinds the cursor to before the first row. The first pass left it after the last
            // row, so without this the second loop would build nothing and the Flow would emit an
            // empty list.
            _cursor.moveToPosition(-1);
            // Runs inside the same transaction as the query. The school lookup therefore sees the
            // same data as the cursor rows, even if a write is queued between them.
            fetchEventSchools(EventDao_Impl.this, _collectionSchools);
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
              _tmpCreatedEventDate = getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_3);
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
              final List<School> _tmp_5 = getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_4);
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
                final OffsetDateTime _tmp_11 = getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_10);
                if (_tmp_11 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_11;
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfEndDate);
                final OffsetDateTime _tmp_13 = getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_13;
                }
                final List<Week> _tmpWeeks;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfWeeks);
                final List<Week> _tmp_15 = getSeasonWeekListTypeConverter(EventDao_Impl.this).stringToSeasonWeekList(_tmp_14);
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
                _tmpStartTime = getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_18);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_19);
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
                final List<Network> _tmp_22 = getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_21);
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
                _tmpIcon = getImagesTypeConverter(EventDao_Impl.this).stringToImages(_tmp_27);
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
              final ArrayList<School> _tmpSchoolsCollection = _collectionSchools.get(_cursor.getString(_cursorIndexOfEventId));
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
