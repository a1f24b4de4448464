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
 * Implements EventDao against a RoomDatabase, turning joined Event and EventSchool rows into
 * EventWithSchools objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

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
        EventDao_Impl.getDatabase(EventDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(EventDao_Impl.getDatabase(EventDao_Impl.this), _statement, true, null);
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
            EventDao_Impl.fetchEventSchools(EventDao_Impl.this, _collectionEventSchools);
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
              _tmpCreatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpUpdatedEventDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
              }
              _tmpUpdatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_4);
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
              final List<School> _tmp_7 = EventDao_Impl.getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_6);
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
                final OffsetDateTime _tmp_13 = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_12);
                if (_tmp_13 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpStartDate = _tmp_13;
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfEndDate);
                final OffsetDateTime _tmp_15 = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_14);
                if (_tmp_15 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                  _tmpEndDate = _tmp_15;
                }
                final List<Week> _tmpWeeks;
                final String _tmp_16;
                _tmp_16 = _cursor.getString(_cursorIndexOfWeeks);
                final List<Week> _tmp_17 = EventDao_Impl.getSeasonWeekListTypeConverter(EventDao_Impl.this).stringToSeasonWeekList(_tmp_16);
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
                _tmpStartTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_20);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_21);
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
                final List<Network> _tmp_24 = EventDao_Impl.getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_23);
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
                _tmpIcon = EventDao_Impl.getImagesTypeConverter(EventDao_Impl.this).stringToImages(_tmp_29);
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
            EventDao_Impl.getDatabase(EventDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // before the outer one.
            _cursor.close();
          }
        } finally {
          EventDao_Impl.getDatabase(EventDao_Impl.this).endTransaction();
        }
      }
    });
  }
}
