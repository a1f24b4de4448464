package com.belvavo.android.core_data.db.event;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements EventDao by reading Event rows through Room. Every nested value (Season, EventDate,
 * BroadcastInfo, Sport) is rebuilt from flattened columns of the same row.
 */
@SuppressWarnings({"unchecked"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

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
        final Cursor _cursor = DBUtil.query(EventDao_Impl.getDb(EventDao_Impl.this), _statement, false, null);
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
            // eventSchools is read with no NULL check. The converter must produce a non-null list
            // here, or the whole read fails with IllegalStateException.
            _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
            _tmpEventSchools = EventDao_Impl.getSchoolTypeConverter(EventDao_Impl.this).stringToSchoolList(_tmp_4);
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
              _tmpStartDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_9);
              // A start date that fails to convert to a value aborts the whole lookup; it does not
              // just drop the Season.
              if (_tmpStartDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final OffsetDateTime _tmpEndDate;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfEndDate);
              _tmpEndDate = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_10);
              if (_tmpEndDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final List<Week> _tmpWeeks;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfWeeks);
              _tmpWeeks = EventDao_Impl.getSeasonWeekListTypeConverter(EventDao_Impl.this).stringToSeasonWeekList(_tmp_11);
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
              _tmpStartTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_14);
              final OffsetDateTime _tmpEndTime;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfEndTime);
              }
              _tmpEndTime = EventDao_Impl.getOffsetDateTimeConverter(EventDao_Impl.this).stringToOffsetDateTime(_tmp_15);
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
              _tmpBroadcastNetworks = EventDao_Impl.getNetworkTypeConverter(EventDao_Impl.this).stringToNetworkList(_tmp_17);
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
              _tmpIcon = EventDao_Impl.getImagesTypeConverter(EventDao_Impl.this).stringToImages(_tmp_22);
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
}
