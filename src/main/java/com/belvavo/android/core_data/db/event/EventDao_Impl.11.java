package com.belvavo.android.core_data.db.event;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

/**
 * Room DAO implementation for EventDao. It maps rows of the Event and EventSchool join into
 * EventWithSchools objects, each holding the Event and its related EventSchool rows.
 */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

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
        EventDao_Impl.getDb(EventDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(EventDao_Impl.getDb(EventDao_Impl.this), _statement, true, null);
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
            EventDao_Impl.fetchEventSchools(EventDao_Impl.this, _collectionEventSchools);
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
              _tmpCreatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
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
              final List<School> _tmpEventSchools;
              final String _tmp_4;
              // eventSchools is read without a NULL check. If the converter returns null, the
              // IllegalStateException below aborts the whole read, so no partial list is emitted.
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
              final List<School> _tmp_5 = EventDao_Impl.getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_4);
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
                final OffsetDateTime _tmp_11 = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_10);
                if (_tmp_11 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_11;
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfEndDate);
                final OffsetDateTime _tmp_13 = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_13;
                }
                final List<Week> _tmpWeeks;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfWeeks);
                final List<Week> _tmp_15 = EventDao_Impl.getSeasonWeekListTypeConverter(EventDao_Impl.this).stringToSeasonWeekList(_tmp_14);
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
                _tmpStartTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_18);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_19);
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
                final List<Network> _tmp_22 = EventDao_Impl.getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_21);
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
            EventDao_Impl.getDb(EventDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both normal and exceptional
            // exit.
            _cursor.close();
          }
        } finally {
          EventDao_Impl.getDb(EventDao_Impl.this).endTransaction();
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
}
