package com.belvavo.android.core_data.db.event;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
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

import q.a_2;

import z4.b_2;

public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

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
        EventDao_Impl.getDatabase(EventDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = b_2.c(EventDao_Impl.getDatabase(EventDao_Impl.this), _statement, true, null);
          try {
            // Column positions are resolved once by name before the loops instead of per row.
            final int _cursorIndexOfEventId = z4.a_2.e(_cursor, "eventId");
            final int _cursorIndexOfEventUrl = z4.a_2.e(_cursor, "eventUrl");
            final int _cursorIndexOfEventTitle = z4.a_2.e(_cursor, "eventTitle");
            final int _cursorIndexOfEventName = z4.a_2.e(_cursor, "eventName");
            final int _cursorIndexOfPublished = z4.a_2.e(_cursor, "published");
            final int _cursorIndexOfDeleted = z4.a_2.e(_cursor, "deleted");
            final int _cursorIndexOfCreatedEventDate = z4.a_2.e(_cursor, "createdEventDate");
            final int _cursorIndexOfUpdatedEventDate = z4.a_2.e(_cursor, "updatedEventDate");
            final int _cursorIndexOfStatCrewId = z4.a_2.e(_cursor, "statCrewId");
            final int _cursorIndexOfGameType = z4.a_2.e(_cursor, "gameType");
            final int _cursorIndexOfEventSchools = z4.a_2.e(_cursor, "eventSchools");
            final int _cursorIndexOfH2h = z4.a_2.e(_cursor, "h2h");
            final int _cursorIndexOfHidden = z4.a_2.e(_cursor, "hidden");
            final int _cursorIndexOfCancelled = z4.a_2.e(_cursor, "cancelled");
            final int _cursorIndexOfBracketId = z4.a_2.e(_cursor, "bracketId");
            final int _cursorIndexOfChampionshipGame = z4.a_2.e(_cursor, "isChampionshipGame");
            // The season's name is stored in the column seasonName, not name.
            final int _cursorIndexOfName = z4.a_2.e(_cursor, "seasonName");
            final int _cursorIndexOfTimespan = z4.a_2.e(_cursor, "timespan");
            final int _cursorIndexOfYear = z4.a_2.e(_cursor, "year");
            final int _cursorIndexOfStartDate = z4.a_2.e(_cursor, "startDate");
            final int _cursorIndexOfEndDate = z4.a_2.e(_cursor, "endDate");
            final int _cursorIndexOfWeeks = z4.a_2.e(_cursor, "weeks");
            final int _cursorIndexOfTbd = z4.a_2.e(_cursor, "tbd");
            final int _cursorIndexOfAllDay = z4.a_2.e(_cursor, "allDay");
            final int _cursorIndexOfStartTime = z4.a_2.e(_cursor, "startTime");
            final int _cursorIndexOfEndTime = z4.a_2.e(_cursor, "endTime");
            final int _cursorIndexOfTapeDelay = z4.a_2.e(_cursor, "tapeDelay");
            final int _cursorIndexOfBroadcastNetworks = z4.a_2.e(_cursor, "broadcastNetworks");
            final int _cursorIndexOfSportId = z4.a_2.e(_cursor, "sportId");
            final int _cursorIndexOfSportName = z4.a_2.e(_cursor, "sportName");
            final int _cursorIndexOfShortName = z4.a_2.e(_cursor, "shortName");
            final int _cursorIndexOfMenuLabel = z4.a_2.e(_cursor, "menuLabel");
            final int _cursorIndexOfAbbreviation = z4.a_2.e(_cursor, "abbreviation");
            final int _cursorIndexOfDefaultDuration = z4.a_2.e(_cursor, "defaultDuration");
            final int _cursorIndexOfDefaultSeasonDisplayed = z4.a_2.e(_cursor, "defaultSeasonDisplayed");
            final int _cursorIndexOfFeatured = z4.a_2.e(_cursor, "featured");
            final int _cursorIndexOfFeaturedWeight = z4.a_2.e(_cursor, "featuredWeight");
            final int _cursorIndexOfVideoFilterWeight = z4.a_2.e(_cursor, "videoFilterWeight");
            final int _cursorIndexOfWeight = z4.a_2.e(_cursor, "weight");
            final int _cursorIndexOfHasContext = z4.a_2.e(_cursor, "hasContext");
            final int _cursorIndexOfHasScores = z4.a_2.e(_cursor, "hasScores");
            final int _cursorIndexOfHasEnhancedScoreUnits = z4.a_2.e(_cursor, "hasEnhancedScoreUnits");
            final int _cursorIndexOfIcon = z4.a_2.e(_cursor, "icon");
            final int _cursorIndexOfInSeason = z4.a_2.e(_cursor, "inSeason");
            final int _cursorIndexOfIsVisible = z4.a_2.e(_cursor, "isVisible");
            final int _cursorIndexOfSportUrl = z4.a_2.e(_cursor, "sportUrl");
            final int _cursorIndexOfSchedule = z4.a_2.e(_cursor, "schedule");
            final int _cursorIndexOfScores = z4.a_2.e(_cursor, "scores");
            final int _cursorIndexOfStandings = z4.a_2.e(_cursor, "standings");
            // First pass collects the event ids so the related schools are loaded in one batch.
            final a_2<String, ArrayList<School>> _collectionEventSchools = new a_2<String, ArrayList<School>>();
            // Several rows can carry the same event id, so the map keeps one list per distinct id.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<School>());
              }
            }
            // Rewinds to before the first row so the second loop starts at row 0 again; without it
            // the mapping loop would see no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // Must run after the id pass and before the mapping pass: the lists in the map are
            // filled in place and read back below by the same keys.
            EventDao_Impl.fetchEventSchools(EventDao_Impl.this, _collectionEventSchools);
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
              final List<School> _tmpSchools;
              final String _tmp_4;
              // Read without a NULL check; the converter's result must be non-null, otherwise the
              // exception aborts the whole list and the transaction ends without being marked
              // successful.
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
              final List<School> _tmp_5 = EventDao_Impl.getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_4);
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
                _tmpStartTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_18);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_19);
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
                final List<Network> _tmp_22 = EventDao_Impl.getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_21);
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              // The Event also keeps the school list decoded from its eventSchools column. This is
              // separate from the list of School rows attached below.
              _tmpEvent = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpDate,_tmpBroadcast,_tmpSport,_tmpSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              final ArrayList<School> _tmpSchoolsCollection;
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
            EventDao_Impl.getDatabase(EventDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both normal and exceptional
            // exit.
            _cursor.close();
          }
        } finally {
          EventDao_Impl.getDatabase(EventDao_Impl.this).endTransaction();
        }
      }
    });
  }
}
