package com.belvavo.android.core_data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import b5.g_2;
import b5.h_2;

import com.belvavo.android.core_data.db.alerts.EventAlertDao;
import com.belvavo.android.core_data.db.alerts.EventAlertDao_Impl;
import com.belvavo.android.core_data.db.alerts.TeamAlertDao;
import com.belvavo.android.core_data.db.alerts.TeamAlertDao_Impl;
import com.belvavo.android.core_data.db.calendar.ScoresCalendarDao;
import com.belvavo.android.core_data.db.calendar.ScoresCalendarDao_Impl;
import com.belvavo.android.core_data.db.config.SponsorDao;
import com.belvavo.android.core_data.db.config.SponsorDao_Impl;
import com.belvavo.android.core_data.db.epg.EpgDao;
import com.belvavo.android.core_data.db.epg.EpgDao_Impl;
import com.belvavo.android.core_data.db.epg.ProgramTimeDao;
import com.belvavo.android.core_data.db.epg.ProgramTimeDao_Impl;
import com.belvavo.android.core_data.db.epg.programschool.ProgramSchoolDao;
import com.belvavo.android.core_data.db.epg.programschool.ProgramSchoolDao_Impl;
import com.belvavo.android.core_data.db.epg.programsport.ProgramSportDao;
import com.belvavo.android.core_data.db.epg.programsport.ProgramSportDao_Impl;
import com.belvavo.android.core_data.db.event.EventContextDao;
import com.belvavo.android.core_data.db.event.EventContextDao_Impl;
import com.belvavo.android.core_data.db.event.EventDao;
import com.belvavo.android.core_data.db.event.EventDao_Impl;
import com.belvavo.android.core_data.db.event.EventSchoolDao;
import com.belvavo.android.core_data.db.event.EventSchoolDao_Impl;
import com.belvavo.android.core_data.db.eventloader.EventLoaderDao;
import com.belvavo.android.core_data.db.eventloader.EventLoaderDao_Impl;
import com.belvavo.android.core_data.db.favorites.FavoriteDao;
import com.belvavo.android.core_data.db.favorites.FavoriteDao_Impl;
import com.belvavo.android.core_data.db.network.NetworkDao;
import com.belvavo.android.core_data.db.network.NetworkDao_Impl;
import com.belvavo.android.core_data.db.newsalert.NewsAlertDao;
import com.belvavo.android.core_data.db.newsalert.NewsAlertDao_Impl;
import com.belvavo.android.core_data.db.provider.ProviderDao;
import com.belvavo.android.core_data.db.provider.ProviderDao_Impl;
import com.belvavo.android.core_data.db.school.SchoolDao;
import com.belvavo.android.core_data.db.school.SchoolDao_Impl;
import com.belvavo.android.core_data.db.school.SchoolSportDao;
import com.belvavo.android.core_data.db.school.SchoolSportDao_Impl;
import com.belvavo.android.core_data.db.sport.SportDao;
import com.belvavo.android.core_data.db.sport.SportDao_Impl;
import com.belvavo.android.core_data.db.vod.VodContentTypeDao;
import com.belvavo.android.core_data.db.vod.VodContentTypeDao_Impl;
import com.belvavo.android.core_data.db.vod.VodDao;
import com.belvavo.android.core_data.db.vod.VodDao_Impl;
import com.belvavo.android.core_data.db.vod.VodEventDao;
import com.belvavo.android.core_data.db.vod.VodEventDao_Impl;
import com.belvavo.android.core_data.db.vod.VodMetaTagDao;
import com.belvavo.android.core_data.db.vod.VodMetaTagDao_Impl;
import com.belvavo.android.core_data.db.vod.VodPlaylistDao;
import com.belvavo.android.core_data.db.vod.VodPlaylistDao_Impl;
import com.belvavo.android.core_data.db.vod.VodSchoolDao;
import com.belvavo.android.core_data.db.vod.VodSchoolDao_Impl;
import com.belvavo.android.core_data.db.vod.VodSportDao;
import com.belvavo.android.core_data.db.vod.VodSportDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Pac12AppDatabase implementation. It owns the schema for 26 tables, checks an existing file
 * against that schema on open, and hands out one lazily created DAO per table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Pac12AppDatabase_Impl extends Pac12AppDatabase {
  // Each DAO field is volatile so that a thread reading a non-null value through the
  // unsynchronised check also sees a fully constructed DAO. Without volatile, another thread could
  // observe the reference before the constructor's writes.
  private volatile SchoolDao _schoolDao;

  private volatile SportDao _sportDao;

  private volatile NetworkDao _networkDao;

  private volatile ProviderDao _providerDao;

  private volatile SponsorDao _sponsorDao;

  private volatile EpgDao _epgDao;

  private volatile EventDao _eventDao;

  private volatile EventContextDao _eventContextDao;

  private volatile TeamAlertDao _teamAlertDao;

  private volatile ProgramTimeDao _programTimeDao;

  private volatile ProgramSchoolDao _programSchoolDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile EventAlertDao _eventAlertDao;

  private volatile SchoolSportDao _schoolSportDao;

  private volatile ProgramSportDao _programSportDao;

  private volatile VodDao _vodDao;

  private volatile VodSportDao _vodSportDao;

  private volatile VodSchoolDao _vodSchoolDao;

  private volatile VodEventDao _vodEventDao;

  private volatile VodContentTypeDao _vodContentTypeDao;

  private volatile VodPlaylistDao _vodPlaylistDao;

  private volatile VodMetaTagDao _vodMetaTagDao;

  private volatile EventSchoolDao _eventSchoolDao;

  private volatile EventLoaderDao _eventLoaderDao;

  private volatile ScoresCalendarDao _scoresCalendarDao;

  private volatile NewsAlertDao _newsAlertDao;

  // Builds the file's open helper. The delegate supplies table creation, dropping, the open hooks
  // and the schema check, all tied to one version number and one identity hash.
  @Override
  protected h_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the Delegate is the schema version. It must equal the target version of
    // the last auto-migration in getAutoMigrations. Any change to a CREATE statement, the
    // validation maps or the table list also needs a new version and a matching identity hash;
    // otherwise devices holding the old file fail the open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20231128) {
      // Creates the 26 entity tables and then stamps room_master_table. With IF NOT EXISTS on each
      // statement, running this over a file that already holds some of the tables leaves those
      // tables and their rows as they are. The schema check is what catches an outdated shape.
      @Override
      public void createAllTables(g_2 db) {
        // sports is the only NOT NULL column besides the key. A School row may leave every other
        // column NULL, but not sports.
        db.A("CREATE TABLE IF NOT EXISTS `School` (`id` INTEGER NOT NULL, `name` TEXT, `abbr` TEXT, `mascot` TEXT, `sports` TEXT NOT NULL, `url` TEXT, `pac12` INTEGER, `images` TEXT, `imagesGrayscale` TEXT, `expirationDate` TEXT, `homeTeam` INTEGER, PRIMARY KEY(`id`))");
        // hasEnhancedScoreUnits is the only column with a DEFAULT. SQLite allows ALTER TABLE ADD
        // COLUMN for a NOT NULL column only when it has a non-null default, so rows written before
        // the column existed read back as 0. Dropping the DEFAULT here without also changing the
        // validation entry breaks the schema check.
        db.A("CREATE TABLE IF NOT EXISTS `Sport` (`sportId` INTEGER NOT NULL, `sportName` TEXT, `shortName` TEXT, `menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, `defaultSeasonDisplayed` TEXT, `featured` INTEGER NOT NULL, `featuredWeight` INTEGER, `videoFilterWeight` INTEGER, `weight` INTEGER, `hasContext` INTEGER NOT NULL, `hasScores` INTEGER NOT NULL, `hasEnhancedScoreUnits` INTEGER NOT NULL DEFAULT 0, `icon` TEXT, `inSeason` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `sportUrl` TEXT, `schedule` TEXT, `scores` TEXT, `standings` TEXT, PRIMARY KEY(`sportId`))");
        db.A("CREATE TABLE IF NOT EXISTS `Network` (`id` INTEGER NOT NULL, `name` TEXT, `weight` INTEGER, `abbr` TEXT, `trackId` TEXT, `embedCode` TEXT, `url` TEXT, `channelResourceId` TEXT, `typeString` TEXT, `locked` INTEGER, `isPac12` INTEGER, `manifestUrl` TEXT, `images` TEXT, `useDaiParams` INTEGER NOT NULL, `daiProperties` TEXT, PRIMARY KEY(`id`))");
        // The key is adobeId, which is TEXT. order_index is NOT NULL, so every provider row must
        // carry a position.
        db.A("CREATE TABLE IF NOT EXISTS `Pac12Provider` (`adobeId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `comingSoon` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `placeholder` INTEGER NOT NULL, `placeholderText` TEXT, `logoIpad` TEXT, `logoIpadAlt` TEXT, `logoWeb` TEXT, `logoWebAlt` TEXT, `logoDarkMode` TEXT, `ignoreAuthz` INTEGER NOT NULL, `titleline` INTEGER NOT NULL, `useChannelResourceIds` INTEGER NOT NULL, `useMrss` INTEGER NOT NULL, `msoLinkWeb` TEXT, `msoLinkIos` TEXT, `msoLinkAndroid` TEXT, `deniedNetworks` TEXT, `authzOverrideText` TEXT, `featuredMso` INTEGER NOT NULL, `logoFeaturedMso` TEXT, `logoSubscriptionMso` TEXT, `msoLinkSubscription` TEXT, `msoImmediateSubscription` TEXT, `msoSubscriptionCta` TEXT, `order_index` INTEGER NOT NULL, PRIMARY KEY(`adobeId`))");
        // name is the key. shareOfVoice is REAL and NOT NULL, so every sponsor row needs a number
        // there.
        db.A("CREATE TABLE IF NOT EXISTS `AndroidSponsor` (`name` TEXT NOT NULL, `text` TEXT, `shareOfVoice` REAL NOT NULL, `smallImage` TEXT, `largeImage` TEXT, PRIMARY KEY(`name`))");
        // Epg stores event and sport fields inline, and every one of those columns is nullable
        // here. That includes published, featured and hasScores, which are NOT NULL in Event or
        // Sport. An Epg row therefore may have no event or sport data at all. The nullable flags
        // in the Epg validation map must stay false to match.
        db.A("CREATE TABLE IF NOT EXISTS `Epg` (`epgId` TEXT NOT NULL, `slotId` TEXT, `epgTitle` TEXT, `shortTitle` TEXT, `epgUrl` TEXT, `show` TEXT, `overrideUrl` TEXT, `description` TEXT, `duration` TEXT, `images` TEXT, `programTimes` TEXT NOT NULL, `sports` TEXT NOT NULL, `schools` TEXT NOT NULL, `campaign` TEXT, `createdEpgDate` TEXT NOT NULL, `updatedEpgDate` TEXT NOT NULL, `onNow` INTEGER NOT NULL, `order` INTEGER NOT NULL, `eventId` TEXT, `eventUrl` TEXT, `eventTitle` TEXT, `eventName` TEXT, `published` INTEGER, `deleted` INTEGER, `createdEventDate` TEXT, `updatedEventDate` TEXT, `statCrewId` TEXT, `gameType` TEXT, `eventSchools` TEXT, `h2h` INTEGER, `hidden` INTEGER, `cancelled` INTEGER, `bracketId` TEXT, `isChampionshipGame` INTEGER, `seasonName` TEXT, `timespan` TEXT, `year` TEXT, `startDate` TEXT, `endDate` TEXT, `weeks` TEXT, `tbd` INTEGER, `allDay` INTEGER, `startTime` TEXT, `endTime` TEXT, `tapeDelay` INTEGER, `broadcastNetworks` TEXT, `sportId` INTEGER, `sportName` TEXT, `shortName` TEXT, `menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, `defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, `videoFilterWeight` INTEGER, `weight` INTEGER, `hasContext` INTEGER, `hasScores` INTEGER, `hasEnhancedScoreUnits` INTEGER DEFAULT 0, `icon` TEXT, `inSeason` INTEGER, `isVisible` INTEGER, `sportUrl` TEXT, `schedule` TEXT, `scores` TEXT, `standings` TEXT, PRIMARY KEY(`epgId`))");
        // The event flags are NOT NULL here, while the inline sport columns are all nullable. An
        // Event row may have no sport details.
        db.A("CREATE TABLE IF NOT EXISTS `Event` (`eventId` TEXT NOT NULL, `eventUrl` TEXT, `eventTitle` TEXT, `eventName` TEXT, `published` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdEventDate` TEXT, `updatedEventDate` TEXT, `statCrewId` TEXT, `gameType` TEXT, `eventSchools` TEXT NOT NULL, `h2h` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `cancelled` INTEGER NOT NULL, `bracketId` TEXT, `isChampionshipGame` INTEGER NOT NULL, `seasonName` TEXT, `timespan` TEXT, `year` TEXT, `startDate` TEXT, `endDate` TEXT, `weeks` TEXT, `tbd` INTEGER, `allDay` INTEGER, `startTime` TEXT, `endTime` TEXT, `tapeDelay` INTEGER, `broadcastNetworks` TEXT, `sportId` INTEGER, `sportName` TEXT, `shortName` TEXT, `menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, `defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, `videoFilterWeight` INTEGER, `weight` INTEGER, `hasContext` INTEGER, `hasScores` INTEGER, `hasEnhancedScoreUnits` INTEGER DEFAULT 0, `icon` TEXT, `inSeason` INTEGER, `isVisible` INTEGER, `sportUrl` TEXT, `schedule` TEXT, `scores` TEXT, `standings` TEXT, PRIMARY KEY(`eventId`))");
        // One row per event. The runner and closeGameAlert flags are NOT NULL even though scores
        // and counts may be NULL, so a row must set those flags for every sport.
        db.A("CREATE TABLE IF NOT EXISTS `EventContext` (`eventId` TEXT NOT NULL, `type` TEXT NOT NULL, `startDateTime` TEXT, `gameStatus` TEXT, `eventStatus` TEXT, `automated` INTEGER NOT NULL, `flipScores` INTEGER NOT NULL, `league` TEXT, `period` INTEGER, `timeRemaining` TEXT, `awayOverallLosses` INTEGER, `awayOverallWins` INTEGER, `awayOverallTies` INTEGER, `awaySchool` INTEGER, `awaySchoolRank` INTEGER, `awayScore` INTEGER, `awayTeam` TEXT, `awayTimeoutsRemaining` INTEGER, `awayTimeoutsUsed` INTEGER, `awayRecordString` TEXT, `homeOverallLosses` INTEGER, `homeOverallWins` INTEGER, `homeOverallTies` INTEGER, `homeSchool` INTEGER, `homeSchoolRank` INTEGER, `homeScore` INTEGER, `homeTeam` TEXT, `homeTimeoutsRemaining` INTEGER, `homeTimeoutsUsed` INTEGER, `homeRecordString` TEXT, `inning` TEXT, `inningPart` TEXT, `inningString` TEXT, `homeHits` INTEGER, `awayHits` INTEGER, `homeErrors` INTEGER, `awayErrors` INTEGER, `balls` INTEGER, `strikes` INTEGER, `outs` INTEGER, `runnerOnFirst` INTEGER NOT NULL, `runnerOnSecond` INTEGER NOT NULL, `runnerOnThird` INTEGER NOT NULL, `closeGameAlert` INTEGER NOT NULL, `awayBaseballStats` TEXT, `homeBaseballStats` TEXT, `ballOn` TEXT, `down` INTEGER, `distance` TEXT, `possession` TEXT, `playClock` TEXT, `gameTime` TEXT, `awayStats` TEXT, `homeStats` TEXT, `homeBonus` TEXT, `homePeriodFouls` INTEGER, `homeTeamFouls` INTEGER, `awayBonus` TEXT, `awayPeriodFouls` INTEGER, `awayTeamFouls` INTEGER, `awayBasketballStats` TEXT, `homeBasketballStats` TEXT, `clock` TEXT, `eventType` TEXT, `summary` TEXT, PRIMARY KEY(`eventId`))");
        // A row is keyed by school, sport and alert type together. One school and sport can hold
        // one row per alert type, and enabled and lastSync are per row.
        db.A("CREATE TABLE IF NOT EXISTS `TeamAlert` (`schoolId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `teamAlertType` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `lastSync` TEXT NOT NULL, PRIMARY KEY(`schoolId`, `sportId`, `teamAlertType`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted. epgId is not unique, so one Epg can own many ProgramTime rows. `order` and
        // `end` are SQL keywords, and the backticks are what let them be column names.
        db.A("CREATE TABLE IF NOT EXISTS `ProgramTime` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epgId` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `broadcastStatus` TEXT NOT NULL, `networks` TEXT NOT NULL, `order` INTEGER NOT NULL)");
        // One row per Epg and school pair. homeTeam is outside the key, so a school can be marked
        // home or away only once per Epg.
        db.A("CREATE TABLE IF NOT EXISTS `ProgramSchool` (`epgId` TEXT NOT NULL, `schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, PRIMARY KEY(`epgId`, `schoolId`))");
        // One row per school and sport pair. active lets a favourite be switched off without
        // deleting the row.
        db.A("CREATE TABLE IF NOT EXISTS `Favorite` (`schoolId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`schoolId`, `sportId`))");
        // One row per event and alert timing, so an event can carry several alerts that differ
        // only in whenToAlert.
        db.A("CREATE TABLE IF NOT EXISTS `EventAlert` (`eventId` TEXT NOT NULL, `eventDate` TEXT NOT NULL, `whenToAlert` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `lastSync` TEXT NOT NULL, PRIMARY KEY(`eventId`, `whenToAlert`))");
        // This is a pure link table with no other columns. The key alone stops the same school and
        // sport pair from being stored twice.
        db.A("CREATE TABLE IF NOT EXISTS `SchoolSport` (`schoolId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`schoolId`, `sportId`))");
        db.A("CREATE TABLE IF NOT EXISTS `ProgramSport` (`epgId` TEXT NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`epgId`, `sportId`))");
        // The list-like columns (contentTypes, sports, schools, events, metatags, playlists) are
        // NOT NULL TEXT. A video with none of them must still store a non-null value.
        db.A("CREATE TABLE IF NOT EXISTS `Vod` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `shortTitle` TEXT, `description` TEXT, `locked` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `pac12Now` INTEGER NOT NULL, `publishedBy` TEXT, `contentTypes` TEXT NOT NULL, `sports` TEXT NOT NULL, `schools` TEXT NOT NULL, `events` TEXT NOT NULL, `show` TEXT, `metatags` TEXT NOT NULL, `images` TEXT, `followOnVodId` TEXT, `manifestUrl` TEXT, `campaign` TEXT, `disableHighlightAlert` INTEGER NOT NULL, `playlists` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `captions` TEXT, `adParamSchools` TEXT, `adParamSports` TEXT, `shortRank` INTEGER, `mediumRank` INTEGER, `longRank` INTEGER, PRIMARY KEY(`id`))");
        // homeTeam is outside the key, so a video can list a school only once, either as home or
        // not.
        db.A("CREATE TABLE IF NOT EXISTS `VodSchool` (`vodId` TEXT NOT NULL, `schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `schoolId`))");
        db.A("CREATE TABLE IF NOT EXISTS `VodSport` (`vodId` TEXT NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `sportId`))");
        // Both ids are TEXT and both belong to the key, so a video links to each event at most
        // once.
        db.A("CREATE TABLE IF NOT EXISTS `VodEvent` (`vodId` TEXT NOT NULL, `eventId` TEXT NOT NULL, PRIMARY KEY(`vodId`, `eventId`))");
        db.A("CREATE TABLE IF NOT EXISTS `VodContentType` (`vodId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`vodId`, `type`))");
        db.A("CREATE TABLE IF NOT EXISTS `VodPlaylist` (`vodId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `playlistId`))");
        db.A("CREATE TABLE IF NOT EXISTS `VodMetaTag` (`vodId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`vodId`, `name`))");
        // Same shape as ProgramSchool and VodSchool. homeTeam is NOT NULL, so each link must say
        // whether the school is home.
        db.A("CREATE TABLE IF NOT EXISTS `EventSchool` (`eventId` TEXT NOT NULL, `schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, PRIMARY KEY(`eventId`, `schoolId`))");
        // The id is AUTOINCREMENT, and nothing constrains eventLoadId or eventId. The same event
        // can therefore be queued in several rows, and each gets a new id.
        db.A("CREATE TABLE IF NOT EXISTS `EventLoader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventLoadId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `loadEpg` INTEGER NOT NULL, `loadVods` INTEGER NOT NULL, `loadBasicEpg` INTEGER NOT NULL)");
        // sportId is the only key, so storing a calendar for a sport replaces that sport's single
        // row.
        db.A("CREATE TABLE IF NOT EXISTS `scores_calendar` (`sportId` INTEGER NOT NULL, `calendar` TEXT NOT NULL, `seasons` TEXT NOT NULL, `timeout` INTEGER NOT NULL, PRIMARY KEY(`sportId`))");
        // The primary key spans all three text columns. The same label and text with a different
        // url are two separate alerts, and each keeps its own display counters.
        db.A("CREATE TABLE IF NOT EXISTS `NewsAlertRoom` (`label` TEXT NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL, `displayCountLimit` INTEGER NOT NULL, `currentDisplayCount` INTEGER NOT NULL, PRIMARY KEY(`label`, `text`, `url`))");
        // room_master_table is left out of dropAllTables, clearAllTables and the invalidation
        // tracker on purpose. It holds no entity rows, only the identity hash, and the INSERT OR
        // REPLACE below rewrites that single row whenever the tables are created.
        db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is a fixed primary-key value, so INSERT OR REPLACE overwrites one row instead of
        // adding a row on each run. The hash literal here must stay identical to the first hash
        // passed to RoomOpenHelper after the delegate. The helper compares the stored value with
        // the expected one on open, so if only one copy changes, every existing file is rejected
        // as a schema mismatch.
        db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '793523e8b410e79df8216d4ccf3ca947')");
      }

      // Drops the 26 entity tables, then passes db to each registered callback. The table list
      // must match createAllTables, or a table survives a destructive reset with rows in an
      // outdated shape.
      @Override
      public void dropAllTables(g_2 db) {
        // Every DROP uses IF EXISTS, so dropping a file that lacks some of these tables does not
        // fail part-way and leave the rest in place.
        db.A("DROP TABLE IF EXISTS `School`");
        db.A("DROP TABLE IF EXISTS `Sport`");
        db.A("DROP TABLE IF EXISTS `Network`");
        db.A("DROP TABLE IF EXISTS `Pac12Provider`");
        db.A("DROP TABLE IF EXISTS `AndroidSponsor`");
        db.A("DROP TABLE IF EXISTS `Epg`");
        db.A("DROP TABLE IF EXISTS `Event`");
        db.A("DROP TABLE IF EXISTS `EventContext`");
        db.A("DROP TABLE IF EXISTS `TeamAlert`");
        db.A("DROP TABLE IF EXISTS `ProgramTime`");
        db.A("DROP TABLE IF EXISTS `ProgramSchool`");
        db.A("DROP TABLE IF EXISTS `Favorite`");
        db.A("DROP TABLE IF EXISTS `EventAlert`");
        db.A("DROP TABLE IF EXISTS `SchoolSport`");
        db.A("DROP TABLE IF EXISTS `ProgramSport`");
        db.A("DROP TABLE IF EXISTS `Vod`");
        db.A("DROP TABLE IF EXISTS `VodSchool`");
        db.A("DROP TABLE IF EXISTS `VodSport`");
        db.A("DROP TABLE IF EXISTS `VodEvent`");
        db.A("DROP TABLE IF EXISTS `VodContentType`");
        db.A("DROP TABLE IF EXISTS `VodPlaylist`");
        db.A("DROP TABLE IF EXISTS `VodMetaTag`");
        db.A("DROP TABLE IF EXISTS `EventSchool`");
        db.A("DROP TABLE IF EXISTS `EventLoader`");
        db.A("DROP TABLE IF EXISTS `scores_calendar`");
        db.A("DROP TABLE IF EXISTS `NewsAlertRoom`");
        // mCallbacks may be null when no callback was registered. The size is read once before the
        // loop, and each callback receives db in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      // Passes db to each registered callback in list order after the tables are first created. A
      // null list skips the loop.
      @Override
      public void onCreate(g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      // Runs on every open. It records the connection, prepares change tracking, and only then
      // notifies callbacks.
      @Override
      public void onOpen(g_2 db) {
        // mDatabase is set before the invalidation tracker is initialised and before any callback
        // runs, so both work on this connection. Moving the callback loop above these two lines
        // would hand callbacks a database whose tracker is not yet set up.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 db) {
        z4.b_2.b(db);
      }

      @Override
      public void onPostMigrate(g_2 db) {
      }

      // Compares each of the 26 tables against the expected columns, key positions, nullability
      // and defaults, in the same order as createAllTables. It stops at the first mismatch.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(g_2 db) {
        // The capacity equals the column count, 11 here, 67 for Epg and 65 for EventContext. It is
        // only a sizing hint, and a wrong number does not change the check.
        final HashMap<String, z4.f_2.a_2> _columnsSchool = new HashMap<String, z4.f_2.a_2>(11);
        // Every entry in these maps must mirror the CREATE statement for the same table. The
        // boolean follows NOT NULL. The number is the column's position inside PRIMARY KEY, with 0
        // meaning the column is not part of the key. The string before the last argument mirrors
        // the DEFAULT clause, or is null when there is none. A column added to the CREATE
        // statement and not here, or the other way round, makes the check fail on every device.
        _columnsSchool.put("id", new z4.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSchool.put("name", new z4.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsSchool.put("abbr", new z4.f_2.a_2("abbr", "TEXT", false, 0, null, 1));
        _columnsSchool.put("mascot", new z4.f_2.a_2("mascot", "TEXT", false, 0, null, 1));
        _columnsSchool.put("sports", new z4.f_2.a_2("sports", "TEXT", true, 0, null, 1));
        _columnsSchool.put("url", new z4.f_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsSchool.put("pac12", new z4.f_2.a_2("pac12", "INTEGER", false, 0, null, 1));
        _columnsSchool.put("images", new z4.f_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsSchool.put("imagesGrayscale", new z4.f_2.a_2("imagesGrayscale", "TEXT", false, 0, null, 1));
        _columnsSchool.put("expirationDate", new z4.f_2.a_2("expirationDate", "TEXT", false, 0, null, 1));
        _columnsSchool.put("homeTeam", new z4.f_2.a_2("homeTeam", "INTEGER", false, 0, null, 1));
        // Every table in this check is expected to have no foreign keys and no indices, so the
        // sets are always empty. Adding an index or foreign key to an entity means adding it both
        // to the CREATE statement and to the set for that table.
        final HashSet _foreignKeysSchool = new HashSet<>(0);
        final HashSet _indicesSchool = new HashSet<>(0);
        final z4.f_2 _infoSchool = new z4.f_2("School", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final z4.f_2 _existingSchool = z4.f_2.a(db, "School");
        // The check returns on the first table that differs. Later tables are not examined, so a
        // failure message names exactly one table even when several are out of step.
        if (!_infoSchool.equals(_existingSchool)) {
          // The message pairs the table name with its entity class and prints the expected and
          // found descriptions. It is built only on mismatch, so a correct schema costs no string
          // work.
          return new RoomOpenHelper.ValidationResult(false, "School(com.belvavo.android.core_data.db.school.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
        final HashMap<String, z4.f_2.a_2> _columnsSport = new HashMap<String, z4.f_2.a_2>(21);
        _columnsSport.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", true, 1, null, 1));
        _columnsSport.put("sportName", new z4.f_2.a_2("sportName", "TEXT", false, 0, null, 1));
        _columnsSport.put("shortName", new z4.f_2.a_2("shortName", "TEXT", false, 0, null, 1));
        _columnsSport.put("menuLabel", new z4.f_2.a_2("menuLabel", "TEXT", false, 0, null, 1));
        _columnsSport.put("abbreviation", new z4.f_2.a_2("abbreviation", "TEXT", false, 0, null, 1));
        _columnsSport.put("defaultDuration", new z4.f_2.a_2("defaultDuration", "INTEGER", false, 0, null, 1));
        _columnsSport.put("defaultSeasonDisplayed", new z4.f_2.a_2("defaultSeasonDisplayed", "TEXT", false, 0, null, 1));
        _columnsSport.put("featured", new z4.f_2.a_2("featured", "INTEGER", true, 0, null, 1));
        _columnsSport.put("featuredWeight", new z4.f_2.a_2("featuredWeight", "INTEGER", false, 0, null, 1));
        _columnsSport.put("videoFilterWeight", new z4.f_2.a_2("videoFilterWeight", "INTEGER", false, 0, null, 1));
        _columnsSport.put("weight", new z4.f_2.a_2("weight", "INTEGER", false, 0, null, 1));
        _columnsSport.put("hasContext", new z4.f_2.a_2("hasContext", "INTEGER", true, 0, null, 1));
        _columnsSport.put("hasScores", new z4.f_2.a_2("hasScores", "INTEGER", true, 0, null, 1));
        // The "0" must match the DEFAULT 0 in the Sport CREATE statement character for character.
        // Epg and Event carry the same default on their copies of this column.
        _columnsSport.put("hasEnhancedScoreUnits", new z4.f_2.a_2("hasEnhancedScoreUnits", "INTEGER", true, 0, "0", 1));
        _columnsSport.put("icon", new z4.f_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsSport.put("inSeason", new z4.f_2.a_2("inSeason", "INTEGER", true, 0, null, 1));
        _columnsSport.put("isVisible", new z4.f_2.a_2("isVisible", "INTEGER", true, 0, null, 1));
        _columnsSport.put("sportUrl", new z4.f_2.a_2("sportUrl", "TEXT", false, 0, null, 1));
        _columnsSport.put("schedule", new z4.f_2.a_2("schedule", "TEXT", false, 0, null, 1));
        _columnsSport.put("scores", new z4.f_2.a_2("scores", "TEXT", false, 0, null, 1));
        _columnsSport.put("standings", new z4.f_2.a_2("standings", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSport = new HashSet<>(0);
        final HashSet _indicesSport = new HashSet<>(0);
        final z4.f_2 _infoSport = new z4.f_2("Sport", _columnsSport, _foreignKeysSport, _indicesSport);
        final z4.f_2 _existingSport = z4.f_2.a(db, "Sport");
        if (!_infoSport.equals(_existingSport)) {
          return new RoomOpenHelper.ValidationResult(false, "Sport(com.belvavo.android.core_data.db.sport.Sport).\n"
                  + " Expected:\n" + _infoSport + "\n"
                  + " Found:\n" + _existingSport);
        }
        final HashMap<String, z4.f_2.a_2> _columnsNetwork = new HashMap<String, z4.f_2.a_2>(15);
        _columnsNetwork.put("id", new z4.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNetwork.put("name", new z4.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("weight", new z4.f_2.a_2("weight", "INTEGER", false, 0, null, 1));
        _columnsNetwork.put("abbr", new z4.f_2.a_2("abbr", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("trackId", new z4.f_2.a_2("trackId", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("embedCode", new z4.f_2.a_2("embedCode", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("url", new z4.f_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("channelResourceId", new z4.f_2.a_2("channelResourceId", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("typeString", new z4.f_2.a_2("typeString", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("locked", new z4.f_2.a_2("locked", "INTEGER", false, 0, null, 1));
        _columnsNetwork.put("isPac12", new z4.f_2.a_2("isPac12", "INTEGER", false, 0, null, 1));
        _columnsNetwork.put("manifestUrl", new z4.f_2.a_2("manifestUrl", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("images", new z4.f_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("useDaiParams", new z4.f_2.a_2("useDaiParams", "INTEGER", true, 0, null, 1));
        _columnsNetwork.put("daiProperties", new z4.f_2.a_2("daiProperties", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNetwork = new HashSet<>(0);
        final HashSet _indicesNetwork = new HashSet<>(0);
        final z4.f_2 _infoNetwork = new z4.f_2("Network", _columnsNetwork, _foreignKeysNetwork, _indicesNetwork);
        final z4.f_2 _existingNetwork = z4.f_2.a(db, "Network");
        if (!_infoNetwork.equals(_existingNetwork)) {
          return new RoomOpenHelper.ValidationResult(false, "Network(com.belvavo.android.core_data.db.network.Network).\n"
                  + " Expected:\n" + _infoNetwork + "\n"
                  + " Found:\n" + _existingNetwork);
        }
        final HashMap<String, z4.f_2.a_2> _columnsPac12Provider = new HashMap<String, z4.f_2.a_2>(27);
        _columnsPac12Provider.put("adobeId", new z4.f_2.a_2("adobeId", "TEXT", true, 1, null, 1));
        _columnsPac12Provider.put("displayName", new z4.f_2.a_2("displayName", "TEXT", true, 0, null, 1));
        _columnsPac12Provider.put("comingSoon", new z4.f_2.a_2("comingSoon", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("visible", new z4.f_2.a_2("visible", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("placeholder", new z4.f_2.a_2("placeholder", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("placeholderText", new z4.f_2.a_2("placeholderText", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoIpad", new z4.f_2.a_2("logoIpad", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoIpadAlt", new z4.f_2.a_2("logoIpadAlt", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoWeb", new z4.f_2.a_2("logoWeb", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoWebAlt", new z4.f_2.a_2("logoWebAlt", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoDarkMode", new z4.f_2.a_2("logoDarkMode", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("ignoreAuthz", new z4.f_2.a_2("ignoreAuthz", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("titleline", new z4.f_2.a_2("titleline", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("useChannelResourceIds", new z4.f_2.a_2("useChannelResourceIds", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("useMrss", new z4.f_2.a_2("useMrss", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("msoLinkWeb", new z4.f_2.a_2("msoLinkWeb", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoLinkIos", new z4.f_2.a_2("msoLinkIos", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoLinkAndroid", new z4.f_2.a_2("msoLinkAndroid", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("deniedNetworks", new z4.f_2.a_2("deniedNetworks", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("authzOverrideText", new z4.f_2.a_2("authzOverrideText", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("featuredMso", new z4.f_2.a_2("featuredMso", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("logoFeaturedMso", new z4.f_2.a_2("logoFeaturedMso", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoSubscriptionMso", new z4.f_2.a_2("logoSubscriptionMso", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoLinkSubscription", new z4.f_2.a_2("msoLinkSubscription", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoImmediateSubscription", new z4.f_2.a_2("msoImmediateSubscription", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoSubscriptionCta", new z4.f_2.a_2("msoSubscriptionCta", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("order_index", new z4.f_2.a_2("order_index", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPac12Provider = new HashSet<>(0);
        final HashSet _indicesPac12Provider = new HashSet<>(0);
        final z4.f_2 _infoPac12Provider = new z4.f_2("Pac12Provider", _columnsPac12Provider, _foreignKeysPac12Provider, _indicesPac12Provider);
        final z4.f_2 _existingPac12Provider = z4.f_2.a(db, "Pac12Provider");
        if (!_infoPac12Provider.equals(_existingPac12Provider)) {
          return new RoomOpenHelper.ValidationResult(false, "Pac12Provider(com.belvavo.android.core_data.db.provider.Pac12Provider).\n"
                  + " Expected:\n" + _infoPac12Provider + "\n"
                  + " Found:\n" + _existingPac12Provider);
        }
        final HashMap<String, z4.f_2.a_2> _columnsAndroidSponsor = new HashMap<String, z4.f_2.a_2>(5);
        _columnsAndroidSponsor.put("name", new z4.f_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsAndroidSponsor.put("text", new z4.f_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsAndroidSponsor.put("shareOfVoice", new z4.f_2.a_2("shareOfVoice", "REAL", true, 0, null, 1));
        _columnsAndroidSponsor.put("smallImage", new z4.f_2.a_2("smallImage", "TEXT", false, 0, null, 1));
        _columnsAndroidSponsor.put("largeImage", new z4.f_2.a_2("largeImage", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAndroidSponsor = new HashSet<>(0);
        final HashSet _indicesAndroidSponsor = new HashSet<>(0);
        final z4.f_2 _infoAndroidSponsor = new z4.f_2("AndroidSponsor", _columnsAndroidSponsor, _foreignKeysAndroidSponsor, _indicesAndroidSponsor);
        final z4.f_2 _existingAndroidSponsor = z4.f_2.a(db, "AndroidSponsor");
        if (!_infoAndroidSponsor.equals(_existingAndroidSponsor)) {
          // This entity's class lives under network.models.config, not under db.config like its
          // DAO. The message prints the class path exactly as shown.
          return new RoomOpenHelper.ValidationResult(false, "AndroidSponsor(com.belvavo.android.core_data.network.models.config.AndroidSponsor).\n"
                  + " Expected:\n" + _infoAndroidSponsor + "\n"
                  + " Found:\n" + _existingAndroidSponsor);
        }
        final HashMap<String, z4.f_2.a_2> _columnsEpg = new HashMap<String, z4.f_2.a_2>(67);
        _columnsEpg.put("epgId", new z4.f_2.a_2("epgId", "TEXT", true, 1, null, 1));
        _columnsEpg.put("slotId", new z4.f_2.a_2("slotId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("epgTitle", new z4.f_2.a_2("epgTitle", "TEXT", false, 0, null, 1));
        // The Epg map needs one entry for each of the 67 columns in the Epg CREATE statement. The
        // inline event and sport entries are all marked nullable.
        _columnsEpg.put("shortTitle", new z4.f_2.a_2("shortTitle", "TEXT", false, 0, null, 1));
        _columnsEpg.put("epgUrl", new z4.f_2.a_2("epgUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("show", new z4.f_2.a_2("show", "TEXT", false, 0, null, 1));
        _columnsEpg.put("overrideUrl", new z4.f_2.a_2("overrideUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("description", new z4.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsEpg.put("duration", new z4.f_2.a_2("duration", "TEXT", false, 0, null, 1));
        _columnsEpg.put("images", new z4.f_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsEpg.put("programTimes", new z4.f_2.a_2("programTimes", "TEXT", true, 0, null, 1));
        _columnsEpg.put("sports", new z4.f_2.a_2("sports", "TEXT", true, 0, null, 1));
        _columnsEpg.put("schools", new z4.f_2.a_2("schools", "TEXT", true, 0, null, 1));
        _columnsEpg.put("campaign", new z4.f_2.a_2("campaign", "TEXT", false, 0, null, 1));
        _columnsEpg.put("createdEpgDate", new z4.f_2.a_2("createdEpgDate", "TEXT", true, 0, null, 1));
        _columnsEpg.put("updatedEpgDate", new z4.f_2.a_2("updatedEpgDate", "TEXT", true, 0, null, 1));
        _columnsEpg.put("onNow", new z4.f_2.a_2("onNow", "INTEGER", true, 0, null, 1));
        _columnsEpg.put("order", new z4.f_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsEpg.put("eventId", new z4.f_2.a_2("eventId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventUrl", new z4.f_2.a_2("eventUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventTitle", new z4.f_2.a_2("eventTitle", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventName", new z4.f_2.a_2("eventName", "TEXT", false, 0, null, 1));
        _columnsEpg.put("published", new z4.f_2.a_2("published", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("deleted", new z4.f_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("createdEventDate", new z4.f_2.a_2("createdEventDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("updatedEventDate", new z4.f_2.a_2("updatedEventDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("statCrewId", new z4.f_2.a_2("statCrewId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("gameType", new z4.f_2.a_2("gameType", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventSchools", new z4.f_2.a_2("eventSchools", "TEXT", false, 0, null, 1));
        _columnsEpg.put("h2h", new z4.f_2.a_2("h2h", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("hidden", new z4.f_2.a_2("hidden", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("cancelled", new z4.f_2.a_2("cancelled", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("bracketId", new z4.f_2.a_2("bracketId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("isChampionshipGame", new z4.f_2.a_2("isChampionshipGame", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("seasonName", new z4.f_2.a_2("seasonName", "TEXT", false, 0, null, 1));
        _columnsEpg.put("timespan", new z4.f_2.a_2("timespan", "TEXT", false, 0, null, 1));
        _columnsEpg.put("year", new z4.f_2.a_2("year", "TEXT", false, 0, null, 1));
        _columnsEpg.put("startDate", new z4.f_2.a_2("startDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("endDate", new z4.f_2.a_2("endDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("weeks", new z4.f_2.a_2("weeks", "TEXT", false, 0, null, 1));
        _columnsEpg.put("tbd", new z4.f_2.a_2("tbd", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("allDay", new z4.f_2.a_2("allDay", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("startTime", new z4.f_2.a_2("startTime", "TEXT", false, 0, null, 1));
        _columnsEpg.put("endTime", new z4.f_2.a_2("endTime", "TEXT", false, 0, null, 1));
        _columnsEpg.put("tapeDelay", new z4.f_2.a_2("tapeDelay", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("broadcastNetworks", new z4.f_2.a_2("broadcastNetworks", "TEXT", false, 0, null, 1));
        _columnsEpg.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("sportName", new z4.f_2.a_2("sportName", "TEXT", false, 0, null, 1));
        _columnsEpg.put("shortName", new z4.f_2.a_2("shortName", "TEXT", false, 0, null, 1));
        _columnsEpg.put("menuLabel", new z4.f_2.a_2("menuLabel", "TEXT", false, 0, null, 1));
        _columnsEpg.put("abbreviation", new z4.f_2.a_2("abbreviation", "TEXT", false, 0, null, 1));
        _columnsEpg.put("defaultDuration", new z4.f_2.a_2("defaultDuration", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("defaultSeasonDisplayed", new z4.f_2.a_2("defaultSeasonDisplayed", "TEXT", false, 0, null, 1));
        _columnsEpg.put("featured", new z4.f_2.a_2("featured", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("featuredWeight", new z4.f_2.a_2("featuredWeight", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("videoFilterWeight", new z4.f_2.a_2("videoFilterWeight", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("weight", new z4.f_2.a_2("weight", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("hasContext", new z4.f_2.a_2("hasContext", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("hasScores", new z4.f_2.a_2("hasScores", "INTEGER", false, 0, null, 1));
        // Unlike Sport, this copy of hasEnhancedScoreUnits is nullable but still has the default
        // "0". The flag and the default must both mirror the Epg CREATE statement.
        _columnsEpg.put("hasEnhancedScoreUnits", new z4.f_2.a_2("hasEnhancedScoreUnits", "INTEGER", false, 0, "0", 1));
        _columnsEpg.put("icon", new z4.f_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsEpg.put("inSeason", new z4.f_2.a_2("inSeason", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("isVisible", new z4.f_2.a_2("isVisible", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("sportUrl", new z4.f_2.a_2("sportUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("schedule", new z4.f_2.a_2("schedule", "TEXT", false, 0, null, 1));
        _columnsEpg.put("scores", new z4.f_2.a_2("scores", "TEXT", false, 0, null, 1));
        _columnsEpg.put("standings", new z4.f_2.a_2("standings", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEpg = new HashSet<>(0);
        final HashSet _indicesEpg = new HashSet<>(0);
        final z4.f_2 _infoEpg = new z4.f_2("Epg", _columnsEpg, _foreignKeysEpg, _indicesEpg);
        final z4.f_2 _existingEpg = z4.f_2.a(db, "Epg");
        if (!_infoEpg.equals(_existingEpg)) {
          return new RoomOpenHelper.ValidationResult(false, "Epg(com.belvavo.android.core_data.db.epg.Epg).\n"
                  + " Expected:\n" + _infoEpg + "\n"
                  + " Found:\n" + _existingEpg);
        }
        final HashMap<String, z4.f_2.a_2> _columnsEvent = new HashMap<String, z4.f_2.a_2>(49);
        _columnsEvent.put("eventId", new z4.f_2.a_2("eventId", "TEXT", true, 1, null, 1));
        _columnsEvent.put("eventUrl", new z4.f_2.a_2("eventUrl", "TEXT", false, 0, null, 1));
        _columnsEvent.put("eventTitle", new z4.f_2.a_2("eventTitle", "TEXT", false, 0, null, 1));
        _columnsEvent.put("eventName", new z4.f_2.a_2("eventName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("published", new z4.f_2.a_2("published", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("deleted", new z4.f_2.a_2("deleted", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("createdEventDate", new z4.f_2.a_2("createdEventDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("updatedEventDate", new z4.f_2.a_2("updatedEventDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("statCrewId", new z4.f_2.a_2("statCrewId", "TEXT", false, 0, null, 1));
        _columnsEvent.put("gameType", new z4.f_2.a_2("gameType", "TEXT", false, 0, null, 1));
        _columnsEvent.put("eventSchools", new z4.f_2.a_2("eventSchools", "TEXT", true, 0, null, 1));
        _columnsEvent.put("h2h", new z4.f_2.a_2("h2h", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("hidden", new z4.f_2.a_2("hidden", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("cancelled", new z4.f_2.a_2("cancelled", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("bracketId", new z4.f_2.a_2("bracketId", "TEXT", false, 0, null, 1));
        _columnsEvent.put("isChampionshipGame", new z4.f_2.a_2("isChampionshipGame", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("seasonName", new z4.f_2.a_2("seasonName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("timespan", new z4.f_2.a_2("timespan", "TEXT", false, 0, null, 1));
        _columnsEvent.put("year", new z4.f_2.a_2("year", "TEXT", false, 0, null, 1));
        _columnsEvent.put("startDate", new z4.f_2.a_2("startDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("endDate", new z4.f_2.a_2("endDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("weeks", new z4.f_2.a_2("weeks", "TEXT", false, 0, null, 1));
        _columnsEvent.put("tbd", new z4.f_2.a_2("tbd", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("allDay", new z4.f_2.a_2("allDay", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("startTime", new z4.f_2.a_2("startTime", "TEXT", false, 0, null, 1));
        _columnsEvent.put("endTime", new z4.f_2.a_2("endTime", "TEXT", false, 0, null, 1));
        _columnsEvent.put("tapeDelay", new z4.f_2.a_2("tapeDelay", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("broadcastNetworks", new z4.f_2.a_2("broadcastNetworks", "TEXT", false, 0, null, 1));
        _columnsEvent.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("sportName", new z4.f_2.a_2("sportName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("shortName", new z4.f_2.a_2("shortName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("menuLabel", new z4.f_2.a_2("menuLabel", "TEXT", false, 0, null, 1));
        _columnsEvent.put("abbreviation", new z4.f_2.a_2("abbreviation", "TEXT", false, 0, null, 1));
        _columnsEvent.put("defaultDuration", new z4.f_2.a_2("defaultDuration", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("defaultSeasonDisplayed", new z4.f_2.a_2("defaultSeasonDisplayed", "TEXT", false, 0, null, 1));
        _columnsEvent.put("featured", new z4.f_2.a_2("featured", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("featuredWeight", new z4.f_2.a_2("featuredWeight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("videoFilterWeight", new z4.f_2.a_2("videoFilterWeight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("weight", new z4.f_2.a_2("weight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("hasContext", new z4.f_2.a_2("hasContext", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("hasScores", new z4.f_2.a_2("hasScores", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("hasEnhancedScoreUnits", new z4.f_2.a_2("hasEnhancedScoreUnits", "INTEGER", false, 0, "0", 1));
        _columnsEvent.put("icon", new z4.f_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsEvent.put("inSeason", new z4.f_2.a_2("inSeason", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("isVisible", new z4.f_2.a_2("isVisible", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("sportUrl", new z4.f_2.a_2("sportUrl", "TEXT", false, 0, null, 1));
        _columnsEvent.put("schedule", new z4.f_2.a_2("schedule", "TEXT", false, 0, null, 1));
        _columnsEvent.put("scores", new z4.f_2.a_2("scores", "TEXT", false, 0, null, 1));
        _columnsEvent.put("standings", new z4.f_2.a_2("standings", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEvent = new HashSet<>(0);
        final HashSet _indicesEvent = new HashSet<>(0);
        final z4.f_2 _infoEvent = new z4.f_2("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final z4.f_2 _existingEvent = z4.f_2.a(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.belvavo.android.core_data.db.event.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, z4.f_2.a_2> _columnsEventContext = new HashMap<String, z4.f_2.a_2>(65);
        // eventId is the sole key column, at position 1. type is NOT NULL but not part of the key.
        _columnsEventContext.put("eventId", new z4.f_2.a_2("eventId", "TEXT", true, 1, null, 1));
        _columnsEventContext.put("type", new z4.f_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsEventContext.put("startDateTime", new z4.f_2.a_2("startDateTime", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("gameStatus", new z4.f_2.a_2("gameStatus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("eventStatus", new z4.f_2.a_2("eventStatus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("automated", new z4.f_2.a_2("automated", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("flipScores", new z4.f_2.a_2("flipScores", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("league", new z4.f_2.a_2("league", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("period", new z4.f_2.a_2("period", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("timeRemaining", new z4.f_2.a_2("timeRemaining", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayOverallLosses", new z4.f_2.a_2("awayOverallLosses", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayOverallWins", new z4.f_2.a_2("awayOverallWins", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayOverallTies", new z4.f_2.a_2("awayOverallTies", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awaySchool", new z4.f_2.a_2("awaySchool", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awaySchoolRank", new z4.f_2.a_2("awaySchoolRank", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayScore", new z4.f_2.a_2("awayScore", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayTeam", new z4.f_2.a_2("awayTeam", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayTimeoutsRemaining", new z4.f_2.a_2("awayTimeoutsRemaining", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayTimeoutsUsed", new z4.f_2.a_2("awayTimeoutsUsed", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayRecordString", new z4.f_2.a_2("awayRecordString", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeOverallLosses", new z4.f_2.a_2("homeOverallLosses", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeOverallWins", new z4.f_2.a_2("homeOverallWins", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeOverallTies", new z4.f_2.a_2("homeOverallTies", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeSchool", new z4.f_2.a_2("homeSchool", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeSchoolRank", new z4.f_2.a_2("homeSchoolRank", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeScore", new z4.f_2.a_2("homeScore", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeTeam", new z4.f_2.a_2("homeTeam", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeTimeoutsRemaining", new z4.f_2.a_2("homeTimeoutsRemaining", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeTimeoutsUsed", new z4.f_2.a_2("homeTimeoutsUsed", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeRecordString", new z4.f_2.a_2("homeRecordString", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("inning", new z4.f_2.a_2("inning", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("inningPart", new z4.f_2.a_2("inningPart", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("inningString", new z4.f_2.a_2("inningString", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeHits", new z4.f_2.a_2("homeHits", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayHits", new z4.f_2.a_2("awayHits", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeErrors", new z4.f_2.a_2("homeErrors", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayErrors", new z4.f_2.a_2("awayErrors", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("balls", new z4.f_2.a_2("balls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("strikes", new z4.f_2.a_2("strikes", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("outs", new z4.f_2.a_2("outs", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("runnerOnFirst", new z4.f_2.a_2("runnerOnFirst", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("runnerOnSecond", new z4.f_2.a_2("runnerOnSecond", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("runnerOnThird", new z4.f_2.a_2("runnerOnThird", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("closeGameAlert", new z4.f_2.a_2("closeGameAlert", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("awayBaseballStats", new z4.f_2.a_2("awayBaseballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeBaseballStats", new z4.f_2.a_2("homeBaseballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("ballOn", new z4.f_2.a_2("ballOn", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("down", new z4.f_2.a_2("down", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("distance", new z4.f_2.a_2("distance", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("possession", new z4.f_2.a_2("possession", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("playClock", new z4.f_2.a_2("playClock", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("gameTime", new z4.f_2.a_2("gameTime", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayStats", new z4.f_2.a_2("awayStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeStats", new z4.f_2.a_2("homeStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeBonus", new z4.f_2.a_2("homeBonus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homePeriodFouls", new z4.f_2.a_2("homePeriodFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeTeamFouls", new z4.f_2.a_2("homeTeamFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayBonus", new z4.f_2.a_2("awayBonus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayPeriodFouls", new z4.f_2.a_2("awayPeriodFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayTeamFouls", new z4.f_2.a_2("awayTeamFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayBasketballStats", new z4.f_2.a_2("awayBasketballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeBasketballStats", new z4.f_2.a_2("homeBasketballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("clock", new z4.f_2.a_2("clock", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("eventType", new z4.f_2.a_2("eventType", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("summary", new z4.f_2.a_2("summary", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEventContext = new HashSet<>(0);
        final HashSet _indicesEventContext = new HashSet<>(0);
        final z4.f_2 _infoEventContext = new z4.f_2("EventContext", _columnsEventContext, _foreignKeysEventContext, _indicesEventContext);
        final z4.f_2 _existingEventContext = z4.f_2.a(db, "EventContext");
        if (!_infoEventContext.equals(_existingEventContext)) {
          return new RoomOpenHelper.ValidationResult(false, "EventContext(com.belvavo.android.core_data.db.event.EventContext).\n"
                  + " Expected:\n" + _infoEventContext + "\n"
                  + " Found:\n" + _existingEventContext);
        }
        final HashMap<String, z4.f_2.a_2> _columnsTeamAlert = new HashMap<String, z4.f_2.a_2>(5);
        _columnsTeamAlert.put("schoolId", new z4.f_2.a_2("schoolId", "INTEGER", true, 1, null, 1));
        // The key positions 1, 2 and 3 follow the order in PRIMARY KEY(`schoolId`, `sportId`,
        // `teamAlertType`). Reordering the key in the CREATE statement means renumbering these
        // entries.
        _columnsTeamAlert.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", true, 2, null, 1));
        _columnsTeamAlert.put("teamAlertType", new z4.f_2.a_2("teamAlertType", "TEXT", true, 3, null, 1));
        _columnsTeamAlert.put("enabled", new z4.f_2.a_2("enabled", "INTEGER", true, 0, null, 1));
        _columnsTeamAlert.put("lastSync", new z4.f_2.a_2("lastSync", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTeamAlert = new HashSet<>(0);
        final HashSet _indicesTeamAlert = new HashSet<>(0);
        final z4.f_2 _infoTeamAlert = new z4.f_2("TeamAlert", _columnsTeamAlert, _foreignKeysTeamAlert, _indicesTeamAlert);
        final z4.f_2 _existingTeamAlert = z4.f_2.a(db, "TeamAlert");
        if (!_infoTeamAlert.equals(_existingTeamAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamAlert(com.belvavo.android.core_data.db.alerts.TeamAlert).\n"
                  + " Expected:\n" + _infoTeamAlert + "\n"
                  + " Found:\n" + _existingTeamAlert);
        }
        final HashMap<String, z4.f_2.a_2> _columnsProgramTime = new HashMap<String, z4.f_2.a_2>(7);
        // dbId is the only key column. AUTOINCREMENT does not show up in these entries, so the
        // expectation is the same as for a plain INTEGER primary key.
        _columnsProgramTime.put("dbId", new z4.f_2.a_2("dbId", "INTEGER", true, 1, null, 1));
        _columnsProgramTime.put("epgId", new z4.f_2.a_2("epgId", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("start", new z4.f_2.a_2("start", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("end", new z4.f_2.a_2("end", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("broadcastStatus", new z4.f_2.a_2("broadcastStatus", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("networks", new z4.f_2.a_2("networks", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("order", new z4.f_2.a_2("order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysProgramTime = new HashSet<>(0);
        final HashSet _indicesProgramTime = new HashSet<>(0);
        final z4.f_2 _infoProgramTime = new z4.f_2("ProgramTime", _columnsProgramTime, _foreignKeysProgramTime, _indicesProgramTime);
        final z4.f_2 _existingProgramTime = z4.f_2.a(db, "ProgramTime");
        if (!_infoProgramTime.equals(_existingProgramTime)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramTime(com.belvavo.android.core_data.db.epg.ProgramTime).\n"
                  + " Expected:\n" + _infoProgramTime + "\n"
                  + " Found:\n" + _existingProgramTime);
        }
        final HashMap<String, z4.f_2.a_2> _columnsProgramSchool = new HashMap<String, z4.f_2.a_2>(3);
        _columnsProgramSchool.put("epgId", new z4.f_2.a_2("epgId", "TEXT", true, 1, null, 1));
        _columnsProgramSchool.put("schoolId", new z4.f_2.a_2("schoolId", "INTEGER", true, 2, null, 1));
        _columnsProgramSchool.put("homeTeam", new z4.f_2.a_2("homeTeam", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysProgramSchool = new HashSet<>(0);
        final HashSet _indicesProgramSchool = new HashSet<>(0);
        final z4.f_2 _infoProgramSchool = new z4.f_2("ProgramSchool", _columnsProgramSchool, _foreignKeysProgramSchool, _indicesProgramSchool);
        final z4.f_2 _existingProgramSchool = z4.f_2.a(db, "ProgramSchool");
        if (!_infoProgramSchool.equals(_existingProgramSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramSchool(com.belvavo.android.core_data.db.epg.programschool.ProgramSchool).\n"
                  + " Expected:\n" + _infoProgramSchool + "\n"
                  + " Found:\n" + _existingProgramSchool);
        }
        final HashMap<String, z4.f_2.a_2> _columnsFavorite = new HashMap<String, z4.f_2.a_2>(3);
        _columnsFavorite.put("schoolId", new z4.f_2.a_2("schoolId", "INTEGER", true, 1, null, 1));
        _columnsFavorite.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", true, 2, null, 1));
        _columnsFavorite.put("active", new z4.f_2.a_2("active", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavorite = new HashSet<>(0);
        final HashSet _indicesFavorite = new HashSet<>(0);
        final z4.f_2 _infoFavorite = new z4.f_2("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final z4.f_2 _existingFavorite = z4.f_2.a(db, "Favorite");
        if (!_infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "Favorite(com.belvavo.android.core_data.db.favorites.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, z4.f_2.a_2> _columnsEventAlert = new HashMap<String, z4.f_2.a_2>(5);
        _columnsEventAlert.put("eventId", new z4.f_2.a_2("eventId", "TEXT", true, 1, null, 1));
        _columnsEventAlert.put("eventDate", new z4.f_2.a_2("eventDate", "TEXT", true, 0, null, 1));
        // whenToAlert is the third column but the second key column, because the key is
        // (`eventId`, `whenToAlert`). eventDate sits outside the key, so it carries 0.
        _columnsEventAlert.put("whenToAlert", new z4.f_2.a_2("whenToAlert", "TEXT", true, 2, null, 1));
        _columnsEventAlert.put("enabled", new z4.f_2.a_2("enabled", "INTEGER", true, 0, null, 1));
        _columnsEventAlert.put("lastSync", new z4.f_2.a_2("lastSync", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEventAlert = new HashSet<>(0);
        final HashSet _indicesEventAlert = new HashSet<>(0);
        final z4.f_2 _infoEventAlert = new z4.f_2("EventAlert", _columnsEventAlert, _foreignKeysEventAlert, _indicesEventAlert);
        final z4.f_2 _existingEventAlert = z4.f_2.a(db, "EventAlert");
        if (!_infoEventAlert.equals(_existingEventAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "EventAlert(com.belvavo.android.core_data.db.alerts.EventAlert).\n"
                  + " Expected:\n" + _infoEventAlert + "\n"
                  + " Found:\n" + _existingEventAlert);
        }
        final HashMap<String, z4.f_2.a_2> _columnsSchoolSport = new HashMap<String, z4.f_2.a_2>(2);
        _columnsSchoolSport.put("schoolId", new z4.f_2.a_2("schoolId", "INTEGER", true, 1, null, 1));
        _columnsSchoolSport.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysSchoolSport = new HashSet<>(0);
        final HashSet _indicesSchoolSport = new HashSet<>(0);
        final z4.f_2 _infoSchoolSport = new z4.f_2("SchoolSport", _columnsSchoolSport, _foreignKeysSchoolSport, _indicesSchoolSport);
        final z4.f_2 _existingSchoolSport = z4.f_2.a(db, "SchoolSport");
        if (!_infoSchoolSport.equals(_existingSchoolSport)) {
          return new RoomOpenHelper.ValidationResult(false, "SchoolSport(com.belvavo.android.core_data.db.school.SchoolSport).\n"
                  + " Expected:\n" + _infoSchoolSport + "\n"
                  + " Found:\n" + _existingSchoolSport);
        }
        final HashMap<String, z4.f_2.a_2> _columnsProgramSport = new HashMap<String, z4.f_2.a_2>(2);
        _columnsProgramSport.put("epgId", new z4.f_2.a_2("epgId", "TEXT", true, 1, null, 1));
        _columnsProgramSport.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysProgramSport = new HashSet<>(0);
        final HashSet _indicesProgramSport = new HashSet<>(0);
        final z4.f_2 _infoProgramSport = new z4.f_2("ProgramSport", _columnsProgramSport, _foreignKeysProgramSport, _indicesProgramSport);
        final z4.f_2 _existingProgramSport = z4.f_2.a(db, "ProgramSport");
        if (!_infoProgramSport.equals(_existingProgramSport)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramSport(com.belvavo.android.core_data.db.epg.programsport.ProgramSport).\n"
                  + " Expected:\n" + _infoProgramSport + "\n"
                  + " Found:\n" + _existingProgramSport);
        }
        final HashMap<String, z4.f_2.a_2> _columnsVod = new HashMap<String, z4.f_2.a_2>(29);
        // The Vod key is a TEXT id, and url and title are also required. The remaining optional
        // columns are marked false.
        _columnsVod.put("id", new z4.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsVod.put("url", new z4.f_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsVod.put("title", new z4.f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsVod.put("shortTitle", new z4.f_2.a_2("shortTitle", "TEXT", false, 0, null, 1));
        _columnsVod.put("description", new z4.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsVod.put("locked", new z4.f_2.a_2("locked", "INTEGER", true, 0, null, 1));
        _columnsVod.put("duration", new z4.f_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsVod.put("pac12Now", new z4.f_2.a_2("pac12Now", "INTEGER", true, 0, null, 1));
        _columnsVod.put("publishedBy", new z4.f_2.a_2("publishedBy", "TEXT", false, 0, null, 1));
        _columnsVod.put("contentTypes", new z4.f_2.a_2("contentTypes", "TEXT", true, 0, null, 1));
        _columnsVod.put("sports", new z4.f_2.a_2("sports", "TEXT", true, 0, null, 1));
        _columnsVod.put("schools", new z4.f_2.a_2("schools", "TEXT", true, 0, null, 1));
        _columnsVod.put("events", new z4.f_2.a_2("events", "TEXT", true, 0, null, 1));
        _columnsVod.put("show", new z4.f_2.a_2("show", "TEXT", false, 0, null, 1));
        _columnsVod.put("metatags", new z4.f_2.a_2("metatags", "TEXT", true, 0, null, 1));
        _columnsVod.put("images", new z4.f_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsVod.put("followOnVodId", new z4.f_2.a_2("followOnVodId", "TEXT", false, 0, null, 1));
        _columnsVod.put("manifestUrl", new z4.f_2.a_2("manifestUrl", "TEXT", false, 0, null, 1));
        _columnsVod.put("campaign", new z4.f_2.a_2("campaign", "TEXT", false, 0, null, 1));
        _columnsVod.put("disableHighlightAlert", new z4.f_2.a_2("disableHighlightAlert", "INTEGER", true, 0, null, 1));
        _columnsVod.put("playlists", new z4.f_2.a_2("playlists", "TEXT", true, 0, null, 1));
        _columnsVod.put("created", new z4.f_2.a_2("created", "TEXT", true, 0, null, 1));
        _columnsVod.put("updated", new z4.f_2.a_2("updated", "TEXT", true, 0, null, 1));
        _columnsVod.put("captions", new z4.f_2.a_2("captions", "TEXT", false, 0, null, 1));
        _columnsVod.put("adParamSchools", new z4.f_2.a_2("adParamSchools", "TEXT", false, 0, null, 1));
        _columnsVod.put("adParamSports", new z4.f_2.a_2("adParamSports", "TEXT", false, 0, null, 1));
        _columnsVod.put("shortRank", new z4.f_2.a_2("shortRank", "INTEGER", false, 0, null, 1));
        _columnsVod.put("mediumRank", new z4.f_2.a_2("mediumRank", "INTEGER", false, 0, null, 1));
        _columnsVod.put("longRank", new z4.f_2.a_2("longRank", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysVod = new HashSet<>(0);
        final HashSet _indicesVod = new HashSet<>(0);
        final z4.f_2 _infoVod = new z4.f_2("Vod", _columnsVod, _foreignKeysVod, _indicesVod);
        final z4.f_2 _existingVod = z4.f_2.a(db, "Vod");
        if (!_infoVod.equals(_existingVod)) {
          return new RoomOpenHelper.ValidationResult(false, "Vod(com.belvavo.android.core_data.db.vod.Vod).\n"
                  + " Expected:\n" + _infoVod + "\n"
                  + " Found:\n" + _existingVod);
        }
        final HashMap<String, z4.f_2.a_2> _columnsVodSchool = new HashMap<String, z4.f_2.a_2>(3);
        _columnsVodSchool.put("vodId", new z4.f_2.a_2("vodId", "TEXT", true, 1, null, 1));
        _columnsVodSchool.put("schoolId", new z4.f_2.a_2("schoolId", "INTEGER", true, 2, null, 1));
        _columnsVodSchool.put("homeTeam", new z4.f_2.a_2("homeTeam", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysVodSchool = new HashSet<>(0);
        final HashSet _indicesVodSchool = new HashSet<>(0);
        final z4.f_2 _infoVodSchool = new z4.f_2("VodSchool", _columnsVodSchool, _foreignKeysVodSchool, _indicesVodSchool);
        final z4.f_2 _existingVodSchool = z4.f_2.a(db, "VodSchool");
        if (!_infoVodSchool.equals(_existingVodSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "VodSchool(com.belvavo.android.core_data.db.vod.VodSchool).\n"
                  + " Expected:\n" + _infoVodSchool + "\n"
                  + " Found:\n" + _existingVodSchool);
        }
        final HashMap<String, z4.f_2.a_2> _columnsVodSport = new HashMap<String, z4.f_2.a_2>(2);
        _columnsVodSport.put("vodId", new z4.f_2.a_2("vodId", "TEXT", true, 1, null, 1));
        _columnsVodSport.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysVodSport = new HashSet<>(0);
        final HashSet _indicesVodSport = new HashSet<>(0);
        final z4.f_2 _infoVodSport = new z4.f_2("VodSport", _columnsVodSport, _foreignKeysVodSport, _indicesVodSport);
        final z4.f_2 _existingVodSport = z4.f_2.a(db, "VodSport");
        if (!_infoVodSport.equals(_existingVodSport)) {
          return new RoomOpenHelper.ValidationResult(false, "VodSport(com.belvavo.android.core_data.db.vod.VodSport).\n"
                  + " Expected:\n" + _infoVodSport + "\n"
                  + " Found:\n" + _existingVodSport);
        }
        final HashMap<String, z4.f_2.a_2> _columnsVodEvent = new HashMap<String, z4.f_2.a_2>(2);
        _columnsVodEvent.put("vodId", new z4.f_2.a_2("vodId", "TEXT", true, 1, null, 1));
        _columnsVodEvent.put("eventId", new z4.f_2.a_2("eventId", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysVodEvent = new HashSet<>(0);
        final HashSet _indicesVodEvent = new HashSet<>(0);
        final z4.f_2 _infoVodEvent = new z4.f_2("VodEvent", _columnsVodEvent, _foreignKeysVodEvent, _indicesVodEvent);
        final z4.f_2 _existingVodEvent = z4.f_2.a(db, "VodEvent");
        if (!_infoVodEvent.equals(_existingVodEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "VodEvent(com.belvavo.android.core_data.db.vod.VodEvent).\n"
                  + " Expected:\n" + _infoVodEvent + "\n"
                  + " Found:\n" + _existingVodEvent);
        }
        final HashMap<String, z4.f_2.a_2> _columnsVodContentType = new HashMap<String, z4.f_2.a_2>(2);
        _columnsVodContentType.put("vodId", new z4.f_2.a_2("vodId", "TEXT", true, 1, null, 1));
        _columnsVodContentType.put("type", new z4.f_2.a_2("type", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysVodContentType = new HashSet<>(0);
        final HashSet _indicesVodContentType = new HashSet<>(0);
        final z4.f_2 _infoVodContentType = new z4.f_2("VodContentType", _columnsVodContentType, _foreignKeysVodContentType, _indicesVodContentType);
        final z4.f_2 _existingVodContentType = z4.f_2.a(db, "VodContentType");
        if (!_infoVodContentType.equals(_existingVodContentType)) {
          return new RoomOpenHelper.ValidationResult(false, "VodContentType(com.belvavo.android.core_data.db.vod.VodContentType).\n"
                  + " Expected:\n" + _infoVodContentType + "\n"
                  + " Found:\n" + _existingVodContentType);
        }
        final HashMap<String, z4.f_2.a_2> _columnsVodPlaylist = new HashMap<String, z4.f_2.a_2>(2);
        _columnsVodPlaylist.put("vodId", new z4.f_2.a_2("vodId", "TEXT", true, 1, null, 1));
        _columnsVodPlaylist.put("playlistId", new z4.f_2.a_2("playlistId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysVodPlaylist = new HashSet<>(0);
        final HashSet _indicesVodPlaylist = new HashSet<>(0);
        final z4.f_2 _infoVodPlaylist = new z4.f_2("VodPlaylist", _columnsVodPlaylist, _foreignKeysVodPlaylist, _indicesVodPlaylist);
        final z4.f_2 _existingVodPlaylist = z4.f_2.a(db, "VodPlaylist");
        if (!_infoVodPlaylist.equals(_existingVodPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "VodPlaylist(com.belvavo.android.core_data.db.vod.VodPlaylist).\n"
                  + " Expected:\n" + _infoVodPlaylist + "\n"
                  + " Found:\n" + _existingVodPlaylist);
        }
        final HashMap<String, z4.f_2.a_2> _columnsVodMetaTag = new HashMap<String, z4.f_2.a_2>(2);
        _columnsVodMetaTag.put("vodId", new z4.f_2.a_2("vodId", "TEXT", true, 1, null, 1));
        _columnsVodMetaTag.put("name", new z4.f_2.a_2("name", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysVodMetaTag = new HashSet<>(0);
        final HashSet _indicesVodMetaTag = new HashSet<>(0);
        final z4.f_2 _infoVodMetaTag = new z4.f_2("VodMetaTag", _columnsVodMetaTag, _foreignKeysVodMetaTag, _indicesVodMetaTag);
        final z4.f_2 _existingVodMetaTag = z4.f_2.a(db, "VodMetaTag");
        if (!_infoVodMetaTag.equals(_existingVodMetaTag)) {
          return new RoomOpenHelper.ValidationResult(false, "VodMetaTag(com.belvavo.android.core_data.db.vod.VodMetaTag).\n"
                  + " Expected:\n" + _infoVodMetaTag + "\n"
                  + " Found:\n" + _existingVodMetaTag);
        }
        final HashMap<String, z4.f_2.a_2> _columnsEventSchool = new HashMap<String, z4.f_2.a_2>(3);
        _columnsEventSchool.put("eventId", new z4.f_2.a_2("eventId", "TEXT", true, 1, null, 1));
        _columnsEventSchool.put("schoolId", new z4.f_2.a_2("schoolId", "INTEGER", true, 2, null, 1));
        _columnsEventSchool.put("homeTeam", new z4.f_2.a_2("homeTeam", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEventSchool = new HashSet<>(0);
        final HashSet _indicesEventSchool = new HashSet<>(0);
        final z4.f_2 _infoEventSchool = new z4.f_2("EventSchool", _columnsEventSchool, _foreignKeysEventSchool, _indicesEventSchool);
        final z4.f_2 _existingEventSchool = z4.f_2.a(db, "EventSchool");
        if (!_infoEventSchool.equals(_existingEventSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "EventSchool(com.belvavo.android.core_data.db.event.EventSchool).\n"
                  + " Expected:\n" + _infoEventSchool + "\n"
                  + " Found:\n" + _existingEventSchool);
        }
        final HashMap<String, z4.f_2.a_2> _columnsEventLoader = new HashMap<String, z4.f_2.a_2>(6);
        // The key entry for this AUTOINCREMENT id looks like any INTEGER key entry. eventLoadId
        // and eventId are required but carry key position 0.
        _columnsEventLoader.put("id", new z4.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEventLoader.put("eventLoadId", new z4.f_2.a_2("eventLoadId", "TEXT", true, 0, null, 1));
        _columnsEventLoader.put("eventId", new z4.f_2.a_2("eventId", "TEXT", true, 0, null, 1));
        _columnsEventLoader.put("loadEpg", new z4.f_2.a_2("loadEpg", "INTEGER", true, 0, null, 1));
        _columnsEventLoader.put("loadVods", new z4.f_2.a_2("loadVods", "INTEGER", true, 0, null, 1));
        _columnsEventLoader.put("loadBasicEpg", new z4.f_2.a_2("loadBasicEpg", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEventLoader = new HashSet<>(0);
        final HashSet _indicesEventLoader = new HashSet<>(0);
        final z4.f_2 _infoEventLoader = new z4.f_2("EventLoader", _columnsEventLoader, _foreignKeysEventLoader, _indicesEventLoader);
        final z4.f_2 _existingEventLoader = z4.f_2.a(db, "EventLoader");
        if (!_infoEventLoader.equals(_existingEventLoader)) {
          return new RoomOpenHelper.ValidationResult(false, "EventLoader(com.belvavo.android.core_data.db.eventloader.EventLoader).\n"
                  + " Expected:\n" + _infoEventLoader + "\n"
                  + " Found:\n" + _existingEventLoader);
        }
        final HashMap<String, z4.f_2.a_2> _columnsScoresCalendar = new HashMap<String, z4.f_2.a_2>(4);
        // sportId alone is the key. calendar, seasons and timeout are all required.
        _columnsScoresCalendar.put("sportId", new z4.f_2.a_2("sportId", "INTEGER", true, 1, null, 1));
        _columnsScoresCalendar.put("calendar", new z4.f_2.a_2("calendar", "TEXT", true, 0, null, 1));
        _columnsScoresCalendar.put("seasons", new z4.f_2.a_2("seasons", "TEXT", true, 0, null, 1));
        _columnsScoresCalendar.put("timeout", new z4.f_2.a_2("timeout", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysScoresCalendar = new HashSet<>(0);
        final HashSet _indicesScoresCalendar = new HashSet<>(0);
        // The table name scores_calendar differs from its class name ScoresCalendar. Every place
        // that names the table must use scores_calendar: create, drop, tracker, delete and this
        // check.
        final z4.f_2 _infoScoresCalendar = new z4.f_2("scores_calendar", _columnsScoresCalendar, _foreignKeysScoresCalendar, _indicesScoresCalendar);
        final z4.f_2 _existingScoresCalendar = z4.f_2.a(db, "scores_calendar");
        if (!_infoScoresCalendar.equals(_existingScoresCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "scores_calendar(com.belvavo.android.core_data.db.calendar.ScoresCalendar).\n"
                  + " Expected:\n" + _infoScoresCalendar + "\n"
                  + " Found:\n" + _existingScoresCalendar);
        }
        final HashMap<String, z4.f_2.a_2> _columnsNewsAlertRoom = new HashMap<String, z4.f_2.a_2>(5);
        // All three text columns are key columns, at positions 1 to 3, matching the PRIMARY KEY
        // order in the CREATE statement.
        _columnsNewsAlertRoom.put("label", new z4.f_2.a_2("label", "TEXT", true, 1, null, 1));
        _columnsNewsAlertRoom.put("text", new z4.f_2.a_2("text", "TEXT", true, 2, null, 1));
        _columnsNewsAlertRoom.put("url", new z4.f_2.a_2("url", "TEXT", true, 3, null, 1));
        _columnsNewsAlertRoom.put("displayCountLimit", new z4.f_2.a_2("displayCountLimit", "INTEGER", true, 0, null, 1));
        _columnsNewsAlertRoom.put("currentDisplayCount", new z4.f_2.a_2("currentDisplayCount", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNewsAlertRoom = new HashSet<>(0);
        final HashSet _indicesNewsAlertRoom = new HashSet<>(0);
        final z4.f_2 _infoNewsAlertRoom = new z4.f_2("NewsAlertRoom", _columnsNewsAlertRoom, _foreignKeysNewsAlertRoom, _indicesNewsAlertRoom);
        final z4.f_2 _existingNewsAlertRoom = z4.f_2.a(db, "NewsAlertRoom");
        if (!_infoNewsAlertRoom.equals(_existingNewsAlertRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsAlertRoom(com.belvavo.android.core_data.db.newsalert.NewsAlertRoom).\n"
                  + " Expected:\n" + _infoNewsAlertRoom + "\n"
                  + " Found:\n" + _existingNewsAlertRoom);
        }
        // Success is returned only after all 26 tables compared equal, in the same order as
        // createAllTables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "793523e8b410e79df8216d4ccf3ca947", "8866b33bc2ddacafecb8932d2f7f5eb1");
    // _openHelper is passed into this builder. It is the only link from opening the file to the
    // create, migrate and validate hooks above.
    final h_2.b_2 _sqliteConfigBuilder = h_2.b_2.a(configuration.a).d(configuration.b).c(_openHelper).b();
    final h_2 _helper = configuration.c.a(_sqliteConfigBuilder);
    return _helper;
  }

  // The tracker's table list defines which writes can wake observers. It must name the same tables
  // as createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a shadow table and no view is declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here notify observers when they change, and all 26 entity tables are
    // listed. A new table left out of this list compiles and stores data, but queries observing it
    // never refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "School","Sport","Network","Pac12Provider","AndroidSponsor","Epg","Event","EventContext","TeamAlert","ProgramTime","ProgramSchool","Favorite","EventAlert","SchoolSport","ProgramSport","Vod","VodSchool","VodSport","VodEvent","VodContentType","VodPlaylist","VodMetaTag","EventSchool","EventLoader","scores_calendar","NewsAlertRoom");
  }

  // Empties every entity table in one transaction, then compacts the file. room_master_table is
  // kept, so the identity hash survives and the next open does not treat the file as new.
  @Override
  public void clearAllTables() {
    // Emptying 26 tables and then vacuuming is a blocking disk operation. The assertion rejects
    // calls made on the main thread before any statement runs.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().W0();
    try {
      // All 26 DELETEs share one transaction, so a failure in any of them leaves every table as it
      // was. No table declares a foreign key, which is why the order of the DELETEs does not
      // matter. If a foreign key is ever added, child tables must be emptied before their parents.
      super.beginTransaction();
      // Every entity table is emptied here. A new table must be added to this list as well, or it
      // keeps its rows when everything else is cleared.
      _db.A("DELETE FROM `School`");
      _db.A("DELETE FROM `Sport`");
      _db.A("DELETE FROM `Network`");
      _db.A("DELETE FROM `Pac12Provider`");
      _db.A("DELETE FROM `AndroidSponsor`");
      _db.A("DELETE FROM `Epg`");
      _db.A("DELETE FROM `Event`");
      _db.A("DELETE FROM `EventContext`");
      _db.A("DELETE FROM `TeamAlert`");
      _db.A("DELETE FROM `ProgramTime`");
      _db.A("DELETE FROM `ProgramSchool`");
      _db.A("DELETE FROM `Favorite`");
      _db.A("DELETE FROM `EventAlert`");
      _db.A("DELETE FROM `SchoolSport`");
      _db.A("DELETE FROM `ProgramSport`");
      _db.A("DELETE FROM `Vod`");
      _db.A("DELETE FROM `VodSchool`");
      _db.A("DELETE FROM `VodSport`");
      _db.A("DELETE FROM `VodEvent`");
      _db.A("DELETE FROM `VodContentType`");
      _db.A("DELETE FROM `VodPlaylist`");
      _db.A("DELETE FROM `VodMetaTag`");
      _db.A("DELETE FROM `EventSchool`");
      _db.A("DELETE FROM `EventLoader`");
      _db.A("DELETE FROM `scores_calendar`");
      _db.A("DELETE FROM `NewsAlertRoom`");
      // If this line is not reached because a DELETE threw, endTransaction in the finally block
      // rolls back every DELETE above it.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.Y0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. Keep this statement after endTransaction
      // and behind the guard, or clearing from within an outer transaction would throw from the
      // finally block and hide the original exception.
      if (!_db.i1()) {
        _db.A("VACUUM");
      }
    }
  }

  // Lists, per DAO, the converter classes its implementation needs, so that missing converters can
  // be detected when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by the DAO interface, and each value comes from its own _Impl. All 26 DAOs
    // appear once, and the order does not matter because this is a HashMap. A DAO missing from the
    // map gets none of its required converters checked.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SchoolDao.class, SchoolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkDao.class, NetworkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProviderDao.class, ProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SponsorDao.class, SponsorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpgDao.class, EpgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamAlertDao.class, TeamAlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramTimeDao.class, ProgramTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventContextDao.class, EventContextDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramSchoolDao.class, ProgramSchoolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventAlertDao.class, EventAlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolSportDao.class, SchoolSportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramSportDao.class, ProgramSportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodDao.class, VodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodSportDao.class, VodSportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodSchoolDao.class, VodSchoolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodEventDao.class, VodEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodContentTypeDao.class, VodContentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodPlaylistDao.class, VodPlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMetaTagDao.class, VodMetaTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventSchoolDao.class, EventSchoolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventLoaderDao.class, EventLoaderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoresCalendarDao.class, ScoresCalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsAlertDao.class, NewsAlertDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration in this database uses a spec, so this is always an empty set.
  @Override
  public Set<Class<? extends y4.a_2>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so none of the three auto-migrations needs a spec object, and
    // getAutoMigrations never reads the map it is given.
    final HashSet<Class<? extends y4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends y4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the three auto-migration steps in version order. The specs map is unused because no
  // step needs one.
  @Override
  public List<y4.b_2> getAutoMigrations(
      Map<Class<? extends y4.a_2>, y4.a_2> autoMigrationSpecs) {
    final List<y4.b_2> _autoMigrations = new ArrayList<y4.b_2>();
    // The names carry the from and to versions. The steps run in sequence: the first two chain
    // directly, and the third starts from a later version than the second ends at. Reaching the
    // third step's start from the end of the second therefore needs a migration registered outside
    // this list.
    _autoMigrations.add(new Pac12AppDatabase_AutoMigration_20230525_20230927_Impl());
    _autoMigrations.add(new Pac12AppDatabase_AutoMigration_20230927_20231026_Impl());
    _autoMigrations.add(new Pac12AppDatabase_AutoMigration_20231120_20231128_Impl());
    return _autoMigrations;
  }

  @Override
  public SchoolDao schoolDao() {
    // The fast path takes no lock once the DAO exists. The null check is repeated inside
    // synchronized(this) so that two threads racing here still create only one SchoolDao_Impl for
    // this database. Every DAO getter below follows the same pattern.
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        // The return stays inside the lock. The caller gets the instance that won the race, not
        // the one it may have just built.
        return _schoolDao;
      }
    }
  }

  @Override
  public SportDao sportDao() {
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  @Override
  public NetworkDao networkDao() {
    if (_networkDao != null) {
      return _networkDao;
    } else {
      synchronized(this) {
        if(_networkDao == null) {
          _networkDao = new NetworkDao_Impl(this);
        }
        return _networkDao;
      }
    }
  }

  @Override
  public ProviderDao providerDao() {
    if (_providerDao != null) {
      return _providerDao;
    } else {
      synchronized(this) {
        if(_providerDao == null) {
          _providerDao = new ProviderDao_Impl(this);
        }
        return _providerDao;
      }
    }
  }

  @Override
  public SponsorDao sponsorDao() {
    if (_sponsorDao != null) {
      return _sponsorDao;
    } else {
      synchronized(this) {
        if(_sponsorDao == null) {
          _sponsorDao = new SponsorDao_Impl(this);
        }
        return _sponsorDao;
      }
    }
  }

  @Override
  public EpgDao epgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgDao_Impl(this);
        }
        return _epgDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public EventContextDao eventContextDao() {
    if (_eventContextDao != null) {
      return _eventContextDao;
    } else {
      synchronized(this) {
        if(_eventContextDao == null) {
          _eventContextDao = new EventContextDao_Impl(this);
        }
        return _eventContextDao;
      }
    }
  }

  @Override
  public TeamAlertDao teamAlertDao() {
    if (_teamAlertDao != null) {
      return _teamAlertDao;
    } else {
      synchronized(this) {
        if(_teamAlertDao == null) {
          _teamAlertDao = new TeamAlertDao_Impl(this);
        }
        return _teamAlertDao;
      }
    }
  }

  @Override
  public ProgramTimeDao programTimeDao() {
    if (_programTimeDao != null) {
      return _programTimeDao;
    } else {
      synchronized(this) {
        if(_programTimeDao == null) {
          _programTimeDao = new ProgramTimeDao_Impl(this);
        }
        return _programTimeDao;
      }
    }
  }

  @Override
  public ProgramSchoolDao programSchoolDao() {
    if (_programSchoolDao != null) {
      return _programSchoolDao;
    } else {
      synchronized(this) {
        if(_programSchoolDao == null) {
          _programSchoolDao = new ProgramSchoolDao_Impl(this);
        }
        return _programSchoolDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public EventAlertDao eventAlertDao() {
    if (_eventAlertDao != null) {
      return _eventAlertDao;
    } else {
      synchronized(this) {
        if(_eventAlertDao == null) {
          _eventAlertDao = new EventAlertDao_Impl(this);
        }
        return _eventAlertDao;
      }
    }
  }

  @Override
  public SchoolSportDao schoolSportDao() {
    if (_schoolSportDao != null) {
      return _schoolSportDao;
    } else {
      synchronized(this) {
        if(_schoolSportDao == null) {
          _schoolSportDao = new SchoolSportDao_Impl(this);
        }
        return _schoolSportDao;
      }
    }
  }

  @Override
  public ProgramSportDao programSportDao() {
    if (_programSportDao != null) {
      return _programSportDao;
    } else {
      synchronized(this) {
        if(_programSportDao == null) {
          _programSportDao = new ProgramSportDao_Impl(this);
        }
        return _programSportDao;
      }
    }
  }

  @Override
  public VodDao vodDao() {
    if (_vodDao != null) {
      return _vodDao;
    } else {
      synchronized(this) {
        if(_vodDao == null) {
          _vodDao = new VodDao_Impl(this);
        }
        return _vodDao;
      }
    }
  }

  @Override
  public VodSportDao vodSportDao() {
    if (_vodSportDao != null) {
      return _vodSportDao;
    } else {
      synchronized(this) {
        if(_vodSportDao == null) {
          _vodSportDao = new VodSportDao_Impl(this);
        }
        return _vodSportDao;
      }
    }
  }

  @Override
  public VodSchoolDao vodSchoolDao() {
    if (_vodSchoolDao != null) {
      return _vodSchoolDao;
    } else {
      synchronized(this) {
        if(_vodSchoolDao == null) {
          _vodSchoolDao = new VodSchoolDao_Impl(this);
        }
        return _vodSchoolDao;
      }
    }
  }

  @Override
  public VodEventDao vodEventDao() {
    if (_vodEventDao != null) {
      return _vodEventDao;
    } else {
      synchronized(this) {
        if(_vodEventDao == null) {
          _vodEventDao = new VodEventDao_Impl(this);
        }
        return _vodEventDao;
      }
    }
  }

  @Override
  public VodContentTypeDao vodContentTypeDao() {
    if (_vodContentTypeDao != null) {
      return _vodContentTypeDao;
    } else {
      synchronized(this) {
        if(_vodContentTypeDao == null) {
          _vodContentTypeDao = new VodContentTypeDao_Impl(this);
        }
        return _vodContentTypeDao;
      }
    }
  }

  @Override
  public VodPlaylistDao vodPlaylistDao() {
    if (_vodPlaylistDao != null) {
      return _vodPlaylistDao;
    } else {
      synchronized(this) {
        if(_vodPlaylistDao == null) {
          _vodPlaylistDao = new VodPlaylistDao_Impl(this);
        }
        return _vodPlaylistDao;
      }
    }
  }

  @Override
  public VodMetaTagDao vodMetaTagDao() {
    if (_vodMetaTagDao != null) {
      return _vodMetaTagDao;
    } else {
      synchronized(this) {
        if(_vodMetaTagDao == null) {
          _vodMetaTagDao = new VodMetaTagDao_Impl(this);
        }
        return _vodMetaTagDao;
      }
    }
  }

  @Override
  public EventSchoolDao eventSchoolDao() {
    if (_eventSchoolDao != null) {
      return _eventSchoolDao;
    } else {
      synchronized(this) {
        if(_eventSchoolDao == null) {
          _eventSchoolDao = new EventSchoolDao_Impl(this);
        }
        return _eventSchoolDao;
      }
    }
  }

  @Override
  public EventLoaderDao eventLoaderDao() {
    if (_eventLoaderDao != null) {
      return _eventLoaderDao;
    } else {
      synchronized(this) {
        if(_eventLoaderDao == null) {
          _eventLoaderDao = new EventLoaderDao_Impl(this);
        }
        return _eventLoaderDao;
      }
    }
  }

  @Override
  public ScoresCalendarDao scoresCalendarDao() {
    if (_scoresCalendarDao != null) {
      return _scoresCalendarDao;
    } else {
      synchronized(this) {
        if(_scoresCalendarDao == null) {
          _scoresCalendarDao = new ScoresCalendarDao_Impl(this);
        }
        return _scoresCalendarDao;
      }
    }
  }

  @Override
  public NewsAlertDao newsAlertDao() {
    if (_newsAlertDao != null) {
      return _newsAlertDao;
    } else {
      synchronized(this) {
        if(_newsAlertDao == null) {
          _newsAlertDao = new NewsAlertDao_Impl(this);
        }
        return _newsAlertDao;
      }
    }
  }
}
