package com.belvavo.android.core_data.db.event;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.belvavo.android.core_data.db.school.School;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

// Room implementation of the event queries.
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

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
        EventDao_Impl.getDb(EventDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(EventDao_Impl.getDb(EventDao_Impl.this), _statement, true, null);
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
            final ArrayMap<String, ArrayList<School>> _collectionEventSchools = new ArrayMap<String, ArrayList<School>>();
            // Several rows with the same eventId still produce one map entry. The containsKey
            // check keeps the first list instead of replacing it.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<School>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext() starts at row 0
            // again. Without it the mapping loop would see no rows and the result would always be
            // empty.
            _cursor.moveToPosition(-1);
            EventDao_Impl.fetchEventSchools(EventDao_Impl.this, _collectionEventSchools);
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
              _tmpCreatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              final java.time.OffsetDateTime _tmpUpdatedEventDate;
              _tmpUpdatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_3);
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
              _tmp_5 = EventDao_Impl.getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_4);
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
                _tmp_11 = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_10);
                if (_tmp_11 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_11;
                }
                final java.time.OffsetDateTime _tmpEndDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfEndDate);
                final java.time.OffsetDateTime _tmp_13;
                _tmp_13 = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_13;
                }
                final java.util.List<com.belvavo.android.core_data.db.sport.Week> _tmpWeeks;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfWeeks);
                final java.util.List<com.belvavo.android.core_data.db.sport.Week> _tmp_15;
                _tmp_15 = EventDao_Impl.getSeasonWeekListTypeConverter(EventDao_Impl.this).stringToSeasonWeekList(_tmp_14);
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
                _tmpStartTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_18);
                final java.time.OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_19);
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
                _tmp_22 = EventDao_Impl.getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_21);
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
                _tmpIcon = EventDao_Impl.getImagesTypeConverter(EventDao_Impl.this).stringToImages(_tmp_27);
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
              final ArrayList<School> _tmpSchoolsCollection;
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
            EventDao_Impl.getDb(EventDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the success and the
            // failure path.
            _cursor.close();
          }
        } finally {
          // This always runs, so a failed mapping never leaves the transaction open on this
          // connection.
          EventDao_Impl.getDb(EventDao_Impl.this).endTransaction();
        }
      }
    });
  }
}
