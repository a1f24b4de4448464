package com.belvavo.android.core_data.db.event;

import android.database.Cursor;
import androidx.collection.ArrayMap;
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

/**
 * Room-backed implementation of EventDao. Every query maps rows by column name, and an embedded
 * object comes back as null only when all of its columns are NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  @Override
  public Flow<List<EventWithSchools>> getEventsForDateRange(String startDate, String endDate,
      int sportId) {
    // BETWEEN includes both ends, and because the bounds are bound as strings the comparison is
    // textual. startDate and endDate must use the same format as the stored startTime, or the
    // range will miss rows. Only published, non-hidden events of the given sport pass.
    final String _sql = "SELECT * FROM Event WHERE (startTime BETWEEN ? AND ?) AND sportId = ? AND hidden = 0 AND published = 1";
    // The second argument is the placeholder count. It must match the three ? marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the order of the ? marks: start, end, then sport.
    int _argIndex = 1;
    _statement.bindString(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sportId);
    // The flow watches both Event and EventSchool, because the school lists come from EventSchool.
    // A write to either table re-runs call() and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"EventSchool","Event"}, new Callable<List<EventWithSchools>>() {
      @Override
      protected void finalize() {
        // Gives the statement back to Room's shared pool once the callable is collected. Every
        // emission re-executes this same statement, so it must stay unreleased while the flow is
        // in use.
        _statement.release();
      }

      @Override
      public List<EventWithSchools> call() throws Exception {
        // The main query and the relation fetch run in one transaction so both read the same
        // snapshot. Without it, a write landing between them could pair events with school lists
        // from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name, so the result does not depend on the column order
            // that SELECT * returns.
            final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventId");
            final int _cursorIndexOfEventUrl = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventUrl");
            final int _cursorIndexOfEventTitle = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventTitle");
            final int _cursorIndexOfEventName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventName");
            final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "published");
            final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "deleted");
            final int _cursorIndexOfCreatedEventDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "createdEventDate");
            final int _cursorIndexOfUpdatedEventDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "updatedEventDate");
            final int _cursorIndexOfStatCrewId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "statCrewId");
            final int _cursorIndexOfGameType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gameType");
            final int _cursorIndexOfEventSchools = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "eventSchools");
            final int _cursorIndexOfH2h = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "h2h");
            final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hidden");
            final int _cursorIndexOfCancelled = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cancelled");
            final int _cursorIndexOfBracketId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "bracketId");
            final int _cursorIndexOfIsChampionshipGame = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isChampionshipGame");
            final int _cursorIndexOfSeasonName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "seasonName");
            final int _cursorIndexOfTimespan = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "timespan");
            final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "year");
            final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "startDate");
            final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "endDate");
            final int _cursorIndexOfWeeks = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "weeks");
            final int _cursorIndexOfTbd = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "tbd");
            final int _cursorIndexOfAllDay = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "allDay");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "startTime");
            final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "endTime");
            final int _cursorIndexOfTapeDelay = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "tapeDelay");
            final int _cursorIndexOfBroadcastNetworks = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "broadcastNetworks");
            final int _cursorIndexOfSportId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "sportId");
            final int _cursorIndexOfSportName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "sportName");
            final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "shortName");
            final int _cursorIndexOfMenuLabel = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "menuLabel");
            final int _cursorIndexOfAbbreviation = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "abbreviation");
            final int _cursorIndexOfDefaultDuration = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "defaultDuration");
            final int _cursorIndexOfDefaultSeasonDisplayed = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "defaultSeasonDisplayed");
            final int _cursorIndexOfFeatured = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "featured");
            final int _cursorIndexOfFeaturedWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "featuredWeight");
            final int _cursorIndexOfVideoFilterWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "videoFilterWeight");
            final int _cursorIndexOfWeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfHasContext = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hasContext");
            final int _cursorIndexOfHasScores = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hasScores");
            final int _cursorIndexOfHasEnhancedScoreUnits = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hasEnhancedScoreUnits");
            final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "icon");
            final int _cursorIndexOfInSeason = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inSeason");
            final int _cursorIndexOfIsVisible = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isVisible");
            final int _cursorIndexOfSportUrl = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "sportUrl");
            final int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "schedule");
            final int _cursorIndexOfScores = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "scores");
            final int _cursorIndexOfStandings = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "standings");
            // First pass: collect each distinct eventId once. Every key starts with an empty list,
            // so an event with no linked schools ends up with an empty list rather than null.
            final ArrayMap<String, ArrayList<School>> _collectionEventSchools = new ArrayMap<String, ArrayList<School>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              if (!_collectionEventSchools.containsKey(_tmpKey)) {
                _collectionEventSchools.put(_tmpKey, new ArrayList<School>());
              }
            }
            // Rewind to before the first row so the second loop's first moveToNext lands on row 0
            // again.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in a single relation fetch, instead of one query per
            // event.
            __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbSchoolSchool(_collectionEventSchools);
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
              // Booleans are stored as integers. Any non-zero value reads as true, for example 2
              // gives true and 0 gives false.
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
              // A NULL column reaches the converter as a null string. Whatever the converter
              // returns for null is stored, and no non-null check follows for this field.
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
              // eventSchools is read without a NULL check, and the converted list must be
              // non-null. One bad row aborts the whole result, not just that event.
              _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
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
              // Season is null only if all six season columns are NULL. If any one is set,
              // startDate, endDate and weeks must all convert to non-null values, or the whole
              // emission fails with IllegalStateException.
              if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
                _tmpSeason = null;
              } else {
                final String _tmpSeasonName;
                // seasonName is read without a NULL check, even though this branch is reached when
                // only some other season column is set.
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
                // The weeks column must convert to a non-null list whenever a Season is built.
                _tmpWeeks = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_11);
                if (_tmpWeeks == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
                }
                _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
              }
              final EventDate _tmpDate;
              // EventDate is null only if all four of its columns are NULL. The BETWEEN test
              // already excludes rows whose startTime is NULL, so every row here builds an
              // EventDate.
              if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpDate = null;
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
                _tmpDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
              }
              final BroadcastInfo _tmpBroadcast;
              // BroadcastInfo is built when either tapeDelay or broadcastNetworks is non-NULL.
              // Once built, the network list must convert to non-null.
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
              // Sport is null only if all 21 of its columns are NULL. The WHERE clause requires
              // sportId = ?, which a NULL never satisfies, so every row here builds a Sport.
              if (_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfMenuLabel) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfDefaultDuration) && _cursor.isNull(_cursorIndexOfDefaultSeasonDisplayed) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfFeaturedWeight) && _cursor.isNull(_cursorIndexOfVideoFilterWeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHasContext) && _cursor.isNull(_cursorIndexOfHasScores) && _cursor.isNull(_cursorIndexOfHasEnhancedScoreUnits) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSportUrl) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfScores) && _cursor.isNull(_cursorIndexOfStandings)) {
                _tmpSport = null;
              } else {
                final int _tmpSportId;
                // sportId is read as a plain int. It cannot be NULL here because the WHERE clause
                // matched it against the bound sportId.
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
                // Nullable integer columns map to Integer, so NULL stays distinct from 0.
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
                // The icon goes through the images converter. A NULL column is passed on to it as
                // null.
                _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_22);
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
                _tmpSport = new Sport(_tmpSportId,_tmpSportName,_tmpShortName,_tmpMenuLabel,_tmpAbbreviation,_tmpDefaultDuration,_tmpDefaultSeasonDisplayed,_tmpFeatured,_tmpFeaturedWeight,_tmpVideoFilterWeight,_tmpWeight,_tmpHasContext,_tmpHasScores,_tmpHasEnhancedScoreUnits,_tmpIcon,_tmpInSeason,_tmpIsVisible,_tmpSportUrl,_tmpSchedule,_tmpScores,_tmpStandings);
              }
              // Arguments follow the Event constructor's parameter order, not the column order:
              // season, date, broadcast and sport come between the scalar fields.
              _item = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpDate,_tmpBroadcast,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
              final ArrayList<School> _tmpSchoolsCollection;
              final String _tmpKey_1;
              // The same eventId was added as a key in the first pass, so this lookup always finds
              // a list, possibly an empty one.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              _tmpSchoolsCollection = _collectionEventSchools.get(_tmpKey_1);
              _result.add(new EventWithSchools(_item,_tmpSchoolsCollection));
            }
            // Marking success before returning lets endTransaction in the outer finally commit. On
            // an exception the transaction is rolled back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exception paths.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

}
