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

/**
 * Reads events for one school, one sport and a start-time window, together with their related
 * schools, as a flow that re-emits when the underlying tables change.
 */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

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
        EventDao_Impl.getDb(EventDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = b_2.c(EventDao_Impl.getDb(EventDao_Impl.this), _statement, true, null);
          try {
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
            final int _cursorIndexOfIsChampionshipGame = z4.a_2.e(_cursor, "isChampionshipGame");
            final int _cursorIndexOfSeasonName = z4.a_2.e(_cursor, "seasonName");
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
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              // The guard keeps exactly one list per event id. If an id shows up on several rows,
              // those rows end up sharing the same list instead of replacing it.
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<School>());
              }
            }
            // Rewind to before the first row so the second loop's moveToNext starts at row one
            // again. Without this the first pass leaves the cursor past the end, and the result
            // would always be empty.
            _cursor.moveToPosition(-1);
            // This must run after the first pass has put a list under every event id, and before
            // the second pass reads those lists back. Moving it later would pair each event with a
            // list that has not been filled yet.
            EventDao_Impl.fetchEventSchools(EventDao_Impl.this, _collectionEventSchools);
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
              _tmpCreatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_3);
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
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfEventSchools);
              // This list comes from the Event row's own eventSchools column and is separate from
              // the list attached at the end of the row. It must convert to non-null or the
              // emission fails.
              _tmpEventSchools = EventDao_Impl.getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_5);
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
                _tmpStartDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_10);
                if (_tmpStartDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final OffsetDateTime _tmpEndDate;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_11);
                if (_tmpEndDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final List<Week> _tmpWeeks;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfWeeks);
                _tmpWeeks = EventDao_Impl.getSeasonWeekListTypeConverter(EventDao_Impl.this).stringToSeasonWeekList(_tmp_12);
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
                _tmpStartTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_15);
                final OffsetDateTime _tmpEndTime;
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(_cursorIndexOfEndTime);
                }
                _tmpEndTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_16);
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
                _tmpBroadcastNetworks = EventDao_Impl.getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_18);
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
                _tmpIcon = EventDao_Impl.getImagesTypeConverter(EventDao_Impl.this).stringToImages(_tmp_23);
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
              final ArrayList<School> _tmpSchoolsCollection;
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
            EventDao_Impl.getDb(EventDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs last, after the cursor has been closed in the inner finally. It ends the
          // transaction whether mapping succeeded or threw.
          EventDao_Impl.getDb(EventDao_Impl.this).endTransaction();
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
}
