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
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import roomutil.CursorColumns;
import roomutil.DbQueries;

/**
 * Room DAO for the Event table, working on the database held in __db. Each query maps one row into
 * an Event and its nested Season, EventDate, BroadcastInfo and Sport objects.
 */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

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
        final Cursor _cursor = DbQueries.query(EventDao_Impl.getDb(EventDao_Impl.this), _statement, false, null);
        try {
          // Indices are looked up by name, so column order in the table does not matter. A renamed
          // or dropped column throws here before any row is read.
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
          final int _cursorIndexOfEventSchools = CursorColumns.getColumnIndexOrThrow(_cursor, "eventSchools");
          final int _cursorIndexOfH2h = CursorColumns.getColumnIndexOrThrow(_cursor, "h2h");
          final int _cursorIndexOfHidden = CursorColumns.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfCancelled = CursorColumns.getColumnIndexOrThrow(_cursor, "cancelled");
          final int _cursorIndexOfBracketId = CursorColumns.getColumnIndexOrThrow(_cursor, "bracketId");
          final int _cursorIndexOfIsChampionshipGame = CursorColumns.getColumnIndexOrThrow(_cursor, "isChampionshipGame");
          final int _cursorIndexOfSeasonName = CursorColumns.getColumnIndexOrThrow(_cursor, "seasonName");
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
          final int _cursorIndexOfInSeason = CursorColumns.getColumnIndexOrThrow(_cursor, "inSeason");
          final int _cursorIndexOfIsVisible = CursorColumns.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfSportUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "sportUrl");
          final int _cursorIndexOfSchedule = CursorColumns.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfScores = CursorColumns.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfStandings = CursorColumns.getColumnIndexOrThrow(_cursor, "standings");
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
            _tmpCreatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedEventDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedEventDate);
            }
            final OffsetDateTime _tmpUpdatedEventDate;
            _tmpUpdatedEventDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_1);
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
            _tmpEventSchools = EventDao_Impl.getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_2);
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
              _tmpStartDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_3);
              // Once any Season column is non-null, startDate, endDate and weeks must all convert
              // to non-null values. A row with only seasonName set throws here if the converter
              // returns null for a missing date.
              if (_tmpStartDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
              final OffsetDateTime _tmpEndDate;
              _tmpEndDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_4);
              if (_tmpEndDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfWeeks);
              final List<Week> _tmpWeeks;
              _tmpWeeks = EventDao_Impl.getSeasonWeekListTypeConverter(EventDao_Impl.this).stringToSeasonWeekList(_tmp_5);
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
              _tmpStartTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfEndTime);
              }
              final OffsetDateTime _tmpEndTime;
              _tmpEndTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_7);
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
              _tmpBroadcastNetworks = EventDao_Impl.getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_8);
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
              _tmpIcon = EventDao_Impl.getImagesTypeConverter(EventDao_Impl.this).stringToImages(_tmp_9);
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
}
