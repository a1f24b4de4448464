package com.belvavo.android.core_data.db.event;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvavo.android.core_data.db.network.Network;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Season;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.sport.Week;
import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.NetworkTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.db.typeconverters.SchoolTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SeasonWeekListTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads and deletes Event rows on the given RoomDatabase, turning stored strings back into dates,
 * lists and images through the converters below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  // Each converter is one instance shared by every query on this DAO.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final SchoolTypeConverter __schoolTypeConverter = new SchoolTypeConverter();

  private final SeasonWeekListTypeConverter __seasonWeekListTypeConverter = new SeasonWeekListTypeConverter();

  private final NetworkTypeConverter __networkTypeConverter = new NetworkTypeConverter();

  private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

  // A single prepared delete shared by all callers. It is borrowed with acquire and must be handed
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // Fills the lists in the map with EventSchool rows, keyed by eventId. An empty map returns at
  // once and runs no query.
  private void __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(
      @NonNull final ArrayMap<String, ArrayList<EventSchool>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks that fit the bind-argument limit.
    if (_map.size() > 999) {
      // Each chunk goes back through this same method, so the empty check and the row handling
      // apply per chunk.
      RelationUtil.recursiveFetchArrayMap(_map, true, _tmpMap -> {
        __fetchRelationshipEventSchoolAscomPac12AndroidCoreDataDbEventEventSchool(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventId`,`schoolId`,`homeTeam` FROM `EventSchool` WHERE `eventId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key. For example, 3 keys give "IN (?,?,?)" and 3 bindings at indexes
    // 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventId");
      // If the result has no eventId column, the method returns without filling any list, and the
      // lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions rely on the column order of the SELECT built above. Reordering that
      // column list without changing these indexes would read the wrong fields.
      final int _cursorIndexOfEventId = 0;
      final int _cursorIndexOfSchoolId = 1;
      final int _cursorIndexOfHomeTeam = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose eventId is not a key in the map are skipped. The caller must put a list under
        // each key beforehand, since rows are only appended to existing lists.
        final ArrayList<EventSchool> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpEventId;
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          final int _tmpSchoolId;
          _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
          final boolean _tmpHomeTeam;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHomeTeam);
          // Flags are stored as integers, and any nonzero value reads as true.
          _tmpHomeTeam = _tmp != 0;
          final EventSchool _item_1 = new EventSchool(_tmpEventId,_tmpSchoolId,_tmpHomeTeam);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released even when row mapping throws.
      _cursor.close();
    }
  }

  // This DAO needs no converters supplied from outside, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes rows older than the given date in one transaction, and returns the count removed.
  @Override
  public int deleteOlderThan(final OffsetDateTime date) {
    // Fails fast if called from inside a suspending transaction. This blocking delete must not run
    // on that path.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The date is bound in the converter's string form. This is the same form in which stored
    // dates are read back below.
    _tmp = __offsetDateTimeConverter.offsetDateTimeToString(date);
    _stmt.bindString(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when none match.
        final int _result = _stmt.executeUpdateDelete();
        // Marks success before endTransaction. Without it, endTransaction rolls back and the
        // deleted rows come back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement must always be released, even when the delete throws, so later calls
      // can acquire it again.
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public Flow<List<Event>> getAll() {
    final String _sql = "SELECT * FROM Event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs call() whenever the Event table is invalidated. Each emission is therefore
    // a fresh full read of the table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<List<Event>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing from the result, so a schema that lacks a
          // field fails here instead of reading a wrong index.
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
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final String _tmpEventId;
            // eventId is read with no null check, because the Event constructor takes it as given.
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
            // Same integer-to-boolean rule as every flag column in this row.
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
            // A null column is passed to the converter as null, so what a missing date becomes is
            // up to the converter.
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
            // eventSchools is read with no null check. A null list from the converter throws
            // instead of building an Event with no schools.
            _tmp_4 = _cursor.getString(_cursorIndexOfEventSchools);
            final List<School> _tmp_5 = __schoolTypeConverter.stringToSchoolList(_tmp_4);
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
            // Season is null only when all six of its columns are null. If any one is set, the
            // whole Season is built. A missing startDate, endDate or weeks then ends in
            // IllegalStateException, not a null Season.
            if (_cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfTimespan) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfWeeks)) {
              _tmpSeason = null;
            } else {
              final String _tmpSeasonName;
              // seasonName is read without an isNull check, unlike the other Season fields.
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
              _tmpStartDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_10);
              if (_tmpStartDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final OffsetDateTime _tmpEndDate;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfEndDate);
              _tmpEndDate = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_11);
              if (_tmpEndDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              }
              final List<Week> _tmpWeeks;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfWeeks);
              final List<Week> _tmp_13 = __seasonWeekListTypeConverter.stringToSeasonWeekList(_tmp_12);
              if (_tmp_13 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.sport.Week>', but it was NULL.");
              } else {
                _tmpWeeks = _tmp_13;
              }
              _tmpSeason = new Season(_tmpSeasonName,_tmpTimespan,_tmpYear,_tmpStartDate,_tmpEndDate,_tmpWeeks);
            }
            final EventDate _tmpEventDate;
            // EventDate is null only when tbd, allDay, startTime and endTime are all null.
            // Otherwise a partial row still yields an EventDate, and the two times may be null.
            if (_cursor.isNull(_cursorIndexOfTbd) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEventDate = null;
            } else {
              final boolean _tmpTbd;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfTbd);
              _tmpTbd = _tmp_14 != 0;
              final boolean _tmpAllDay;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllDay);
              _tmpAllDay = _tmp_15 != 0;
              final OffsetDateTime _tmpStartTime;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfStartTime);
              }
              _tmpStartTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
              final OffsetDateTime _tmpEndTime;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfEndTime);
              }
              _tmpEndTime = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_17);
              _tmpEventDate = new EventDate(_tmpTbd,_tmpAllDay,_tmpStartTime,_tmpEndTime);
            }
            final BroadcastInfo _tmpBroadcastInfo;
            // BroadcastInfo is null only when both tapeDelay and broadcastNetworks are null. If
            // tapeDelay alone is set, the network list must still convert to a non-null list, or
            // this throws.
            if (_cursor.isNull(_cursorIndexOfTapeDelay) && _cursor.isNull(_cursorIndexOfBroadcastNetworks)) {
              _tmpBroadcastInfo = null;
            } else {
              final boolean _tmpTapeDelay;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfTapeDelay);
              _tmpTapeDelay = _tmp_18 != 0;
              final List<Network> _tmpBroadcastNetworks;
              final String _tmp_19;
              _tmp_19 = _cursor.getString(_cursorIndexOfBroadcastNetworks);
              final List<Network> _tmp_20 = __networkTypeConverter.stringToNetworkList(_tmp_19);
              if (_tmp_20 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.network.Network>', but it was NULL.");
              } else {
                _tmpBroadcastNetworks = _tmp_20;
              }
              _tmpBroadcastInfo = new BroadcastInfo(_tmpTapeDelay,_tmpBroadcastNetworks);
            }
            final Sport _tmpSport;
            // Sport is null only when all 21 of its columns are null. Once any one is set, the
            // others are read with their own null rules, and sportId is read as a plain int.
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
              // Integer fields keep a database NULL as null instead of turning it into 0.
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
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfFeatured);
              _tmpFeatured = _tmp_21 != 0;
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
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfHasContext);
              _tmpHasContext = _tmp_22 != 0;
              final boolean _tmpHasScores;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfHasScores);
              _tmpHasScores = _tmp_23 != 0;
              final boolean _tmpHasEnhancedScoreUnits;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfHasEnhancedScoreUnits);
              _tmpHasEnhancedScoreUnits = _tmp_24 != 0;
              final Images _tmpIcon;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfIcon);
              }
              // The icon is rebuilt from its stored string by the images converter. A null column
              // is passed through as null.
              _tmpIcon = __imagesTypeConverter.stringToImages(_tmp_25);
              final boolean _tmpInSeason;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfInSeason);
              _tmpInSeason = _tmp_26 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_27 != 0;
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
            // The argument order here differs from the column order: season comes after
            // statCrewId, and eventSchools after sport. The order must match the Event
            // constructor, so reordering columns or fields means checking this call.
            _item = new Event(_tmpEventId,_tmpEventUrl,_tmpEventTitle,_tmpEventName,_tmpPublished,_tmpDeleted,_tmpCreatedEventDate,_tmpUpdatedEventDate,_tmpStatCrewId,_tmpSeason,_tmpGameType,_tmpEventDate,_tmpBroadcastInfo,_tmpSport,_tmpEventSchools,_tmpH2h,_tmpHidden,_tmpCancelled,_tmpBracketId,_tmpIsChampionshipGame);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, including ones that fail part-way through
          // mapping.
          _cursor.close();
        }
      }
    });
  }

}
