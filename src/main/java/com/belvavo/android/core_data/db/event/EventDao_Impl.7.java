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

import collection.ActivityOrientationKt;

import dbutil.CursorColumns;
import dbutil.SearchScreenKt;

/**
 * Room data-access implementation for EventDao. Each query maps joined Event rows into Event
 * objects, with their embedded Season, EventDate, BroadcastInfo and Sport, plus the related School
 * list.
 */
@SuppressWarnings("unchecked")
public final class EventDao_Impl implements EventDao {
  /**
   * Every query and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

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
          final Cursor _cursor = SearchScreenKt.query(__db, _statement, true, null);
          try {
            // Column positions are resolved once, before the loops. A column missing from the
            // joined result throws here, before any row is read.
            final int _cursorIndexOfEventId = CursorColumns.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfEventUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "eventUrl");
            final int _cursorIndexOfEventTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "eventTitle");
            final int _cursorIndexOfEventName = CursorColumns.getColumnIndexOrThrow(_cursor, "eventName");
            final int _cursorIndexOfPublished = CursorColumns.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfDeleted = CursorColumns.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedEventDate = CursorColumns.getColumnIndexOrThrow(_cursor, "createdEventDate");
            final int _cursorIndexOfUpdatedEventDate = CursorColumns.getColumnIndexOrThrow(_cursor, "updatedEventDate");
            final int _cursorIndexOfStatCrewId = CursorColumns.getColumnIndexOrThrow(_cursor, "statCrewId");
            final int _cursorIndexOfGameType = CursorColumns.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfSchools = CursorColumns.getColumnIndexOrThrow(_cursor, "eventSchools");
            final int _cursorIndexOfH2h = CursorColumns.getColumnIndexOrThrow(_cursor, "h2h");
            final int _cursorIndexOfHidden = CursorColumns.getColumnIndexOrThrow(_cursor, "hidden");
            final int _cursorIndexOfCancelled = CursorColumns.getColumnIndexOrThrow(_cursor, "cancelled");
            final int _cursorIndexOfBracketId = CursorColumns.getColumnIndexOrThrow(_cursor, "bracketId");
            final int _cursorIndexOfIsChampionshipGame = CursorColumns.getColumnIndexOrThrow(_cursor, "isChampionshipGame");
            // The Season name comes from the seasonName column, not a plain "name" column.
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "seasonName");
            final int _cursorIndexOfTimespan = CursorColumns.getColumnIndexOrThrow(_cursor, "timespan");
            final int _cursorIndexOfYear = CursorColumns.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfStartDate = CursorColumns.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorColumns.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfWeeks = CursorColumns.getColumnIndexOrThrow(_cursor, "weeks");
            final int _cursorIndexOfTbd = CursorColumns.getColumnIndexOrThrow(_cursor, "tbd");
            final int _cursorIndexOfAllDay = CursorColumns.getColumnIndexOrThrow(_cursor, "allDay");
            final int _cursorIndexOfStartTime = CursorColumns.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorColumns.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTapeDelay = CursorColumns.getColumnIndexOrThrow(_cursor, "tapeDelay");
            final int _cursorIndexOfBroadcastNetworks = CursorColumns.getColumnIndexOrThrow(_cursor, "broadcastNetworks");
            final int _cursorIndexOfSportId = CursorColumns.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfSportName = CursorColumns.getColumnIndexOrThrow(_cursor, "sportName");
            final int _cursorIndexOfShortName = CursorColumns.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfMenuLabel = CursorColumns.getColumnIndexOrThrow(_cursor, "menuLabel");
            final int _cursorIndexOfAbbreviation = CursorColumns.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfDefaultDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "defaultDuration");
            final int _cursorIndexOfDefaultSeasonDisplayed = CursorColumns.getColumnIndexOrThrow(_cursor, "defaultSeasonDisplayed");
            final int _cursorIndexOfFeatured = CursorColumns.getColumnIndexOrThrow(_cursor, "featured");
            final int _cursorIndexOfFeaturedWeight = CursorColumns.getColumnIndexOrThrow(_cursor, "featuredWeight");
            final int _cursorIndexOfVideoFilterWeight = CursorColumns.getColumnIndexOrThrow(_cursor, "videoFilterWeight");
            final int _cursorIndexOfWeight = CursorColumns.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfHasContext = CursorColumns.getColumnIndexOrThrow(_cursor, "hasContext");
            final int _cursorIndexOfHasScores = CursorColumns.getColumnIndexOrThrow(_cursor, "hasScores");
            final int _cursorIndexOfHasEnhancedScoreUnits = CursorColumns.getColumnIndexOrThrow(_cursor, "hasEnhancedScoreUnits");
            final int _cursorIndexOfIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIsInSeason = CursorColumns.getColumnIndexOrThrow(_cursor, "inSeason");
            final int _cursorIndexOfIsVisible = CursorColumns.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfSportUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "sportUrl");
            final int _cursorIndexOfSchedule = CursorColumns.getColumnIndexOrThrow(_cursor, "schedule");
            final int _cursorIndexOfScores = CursorColumns.getColumnIndexOrThrow(_cursor, "scores");
            final int _cursorIndexOfStandings = CursorColumns.getColumnIndexOrThrow(_cursor, "standings");
            // First pass: collect each distinct eventId with an empty school list. If the join
            // returns the same event more than once, containsKey keeps a single shared list per
            // id.
            final ActivityOrientationKt _collectionEventSchoolsArrayList = new ActivityOrientationKt();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchoolsArrayList.containsKey(_tmpKey)) {
                _collectionEventSchoolsArrayList.put(_tmpKey, new ArrayList<School>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row one
            // again. Without this the first pass leaves the cursor past the end and the result
            // would always be empty.
            _cursor.moveToPosition(-1);
            // Fills the per-event school lists in place, in one step for all ids, before any row
            // is built. The second loop only reads the filled lists.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbSchoolSchool(_collectionEventSchoolsArrayList);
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
              final ArrayList<School> _tmpSchoolsCollection = (ArrayList<School>) _collectionEventSchoolsArrayList.get(_cursor.getString(_cursorIndexOfEventId));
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
}
