/*
 * Defines the concrete database class: it tells the open helper how to create, drop and check
 * twenty-six tables, sets up an invalidation tracker over the same table names, and hands out
 * twenty-six DAO objects that are each built on first request. Control starts in createOpenHelper,
 * whose delegate the open helper calls when a file is created, opened or migrated. After creation
 * or migration, onValidateSchema compares each live table with its expected columns and stops at
 * the first mismatch. The identity hash, the create, drop, validate, tracker and DELETE lists all
 * describe one schema and must change together. All DAO getters lock on the database instance.
 */
package com.belvavo.android.core_data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * The unchecked suppression covers the raw HashSet locals that onValidateSchema passes to
 * TableInfo for foreign keys and indices. The deprecation suppression covers any deprecated
 * library members this subclass uses directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Pac12AppDatabase_Impl extends Pac12AppDatabase {
  // Cache for schoolDao(). It is null until that getter first runs and then holds the one instance
  // this database hands out.
  private volatile SchoolDao _schoolDao;

  // Assigned once by sportDao(), inside the block that locks the database object.
  private volatile SportDao _sportDao;

  // volatile so that the unlocked null check in networkDao() sees a fully built object, never a
  // reference published before its construction is visible.
  private volatile NetworkDao _networkDao;

  // Holds the DAO built by providerDao(). Nothing in this class sets it back to null, so it lives
  // as long as the database object.
  private volatile ProviderDao _providerDao;

  // The sponsorDao() instance, shared by every caller of this database object.
  private volatile SponsorDao _sponsorDao;

  // Stays null until epgDao() is first called, so a DAO that is never requested is never
  // constructed.
  private volatile EpgDao _epgDao;

  // Filled by eventDao() through double-checked locking on this instance.
  private volatile EventDao _eventDao;

  // Backing field for eventContextDao(). It follows the same volatile, lock-on-first-use rule as
  // the other DAO fields.
  private volatile EventContextDao _eventContextDao;

  // The teamAlertDao() cache. If the DAO constructor throws, the field stays null and the next
  // call tries again.
  private volatile TeamAlertDao _teamAlertDao;

  // Written only inside programTimeDao(), under the database lock.
  private volatile ProgramTimeDao _programTimeDao;

  // Cache for programSchoolDao(). After the first successful call, reads of it take no lock.
  private volatile ProgramSchoolDao _programSchoolDao;

  // Holds the favoriteDao() result for the life of this database object.
  private volatile FavoriteDao _favoriteDao;

  // Assigned by eventAlertDao(). A second database object opened on the same file keeps its own
  // separate instance.
  private volatile EventAlertDao _eventAlertDao;

  // Backing field for schoolSportDao().
  private volatile SchoolSportDao _schoolSportDao;

  // Cached by programSportDao(). It is volatile for safe publication across threads.
  private volatile ProgramSportDao _programSportDao;

  // Null until vodDao() first builds the DAO with this database.
  private volatile VodDao _vodDao;

  // The vodSportDao() cache, written once under the instance lock.
  private volatile VodSportDao _vodSportDao;

  // Backing field for vodSchoolDao().
  private volatile VodSchoolDao _vodSchoolDao;

  // The vodEventDao() instance. It is never reassigned after the first successful build.
  private volatile VodEventDao _vodEventDao;

  // Cache for vodContentTypeDao().
  private volatile VodContentTypeDao _vodContentTypeDao;

  // Backing field for vodPlaylistDao(), published through volatile.
  private volatile VodPlaylistDao _vodPlaylistDao;

  // Holds the vodMetaTagDao() instance once it is created.
  private volatile VodMetaTagDao _vodMetaTagDao;

  // Cache for eventSchoolDao(). It is shared by every thread using this database.
  private volatile EventSchoolDao _eventSchoolDao;

  // Backing field for eventLoaderDao().
  private volatile EventLoaderDao _eventLoaderDao;

  // The scoresCalendarDao() cache. The DAO name differs from its table's snake_case SQL name,
  // which only the schema code below uses.
  private volatile ScoresCalendarDao _scoresCalendarDao;

  // Backing field for newsAlertDao(), the last of the twenty-six DAO caches.
  private volatile NewsAlertDao _newsAlertDao;

  // Called by the library while the database object initialises. It wraps the schema delegate in a
  // RoomOpenHelper and installs that as the callback of a platform helper built by the configured
  // factory, so every create, upgrade, downgrade and open of the file passes through the delegate
  // methods below. Nothing here opens the file: the returned helper does that when a readable or
  // writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries the schema version. RoomOpenHelper passes it to the platform callback,
    // which compares it with the version stored in the file to choose between create, upgrade and
    // downgrade. The two strings after the delegate are the expected identity hash and an
    // older-format hash that is accepted in its place when room_master_table is checked.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20231128) {
      // Runs on a brand-new file before the delegate's onCreate, and also after dropAllTables when
      // a destructive fallback rebuilds the file. Every statement uses IF NOT EXISTS, so running
      // it on a partly built file only adds the missing tables. It never changes an existing
      // table's columns, which is why the result is still checked by onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each CREATE statement must stay in step with the matching column specs in
        // onValidateSchema. A column added in only one place makes validation fail on the next
        // create or migration. School is keyed by its integer id, and sports is its only NOT NULL
        // column besides the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `School` (`id` INTEGER NOT NULL, `name` TEXT, `abbr` TEXT, `mascot` TEXT, `sports` TEXT NOT NULL, `url` TEXT, `pac12` INTEGER, `images` TEXT, `imagesGrayscale` TEXT, `expirationDate` TEXT, `homeTeam` INTEGER, PRIMARY KEY(`id`))");
        // hasEnhancedScoreUnits is NOT NULL DEFAULT 0. SQLite only accepts ALTER TABLE ADD COLUMN
        // for a NOT NULL column on a table with rows when a non-null default is given, and those
        // rows then read 0. The validator records the same default as the string "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `Sport` (`sportId` INTEGER NOT NULL, `sportName` TEXT, `shortName` TEXT, `menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, `defaultSeasonDisplayed` TEXT, `featured` INTEGER NOT NULL, `featuredWeight` INTEGER, `videoFilterWeight` INTEGER, `weight` INTEGER, `hasContext` INTEGER NOT NULL, `hasScores` INTEGER NOT NULL, `hasEnhancedScoreUnits` INTEGER NOT NULL DEFAULT 0, `icon` TEXT, `inSeason` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `sportUrl` TEXT, `schedule` TEXT, `scores` TEXT, `standings` TEXT, PRIMARY KEY(`sportId`))");
        // In Network only id and useDaiParams reject nulls. Every other column may be null,
        // including the boolean-looking ones stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Network` (`id` INTEGER NOT NULL, `name` TEXT, `weight` INTEGER, `abbr` TEXT, `trackId` TEXT, `embedCode` TEXT, `url` TEXT, `channelResourceId` TEXT, `typeString` TEXT, `locked` INTEGER, `isPac12` INTEGER, `manifestUrl` TEXT, `images` TEXT, `useDaiParams` INTEGER NOT NULL, `daiProperties` TEXT, PRIMARY KEY(`id`))");
        // The provider table is keyed by a TEXT column, so its key is not a rowid alias. Of its
        // twenty-seven columns, order_index is the only one spelled in snake_case, and that
        // spelling must be repeated exactly in the validator.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pac12Provider` (`adobeId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `comingSoon` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `placeholder` INTEGER NOT NULL, `placeholderText` TEXT, `logoIpad` TEXT, `logoIpadAlt` TEXT, `logoWeb` TEXT, `logoWebAlt` TEXT, `logoDarkMode` TEXT, `ignoreAuthz` INTEGER NOT NULL, `titleline` INTEGER NOT NULL, `useChannelResourceIds` INTEGER NOT NULL, `useMrss` INTEGER NOT NULL, `msoLinkWeb` TEXT, `msoLinkIos` TEXT, `msoLinkAndroid` TEXT, `deniedNetworks` TEXT, `authzOverrideText` TEXT, `featuredMso` INTEGER NOT NULL, `logoFeaturedMso` TEXT, `logoSubscriptionMso` TEXT, `msoLinkSubscription` TEXT, `msoImmediateSubscription` TEXT, `msoSubscriptionCta` TEXT, `order_index` INTEGER NOT NULL, PRIMARY KEY(`adobeId`))");
        // shareOfVoice is the only REAL column in the schema. Because it is NOT NULL, a row
        // without a value is rejected by SQLite with a constraint error instead of being stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AndroidSponsor` (`name` TEXT NOT NULL, `text` TEXT, `shareOfVoice` REAL NOT NULL, `smallImage` TEXT, `largeImage` TEXT, PRIMARY KEY(`name`))");
        // Epg rows carry event and sport columns flattened beside the guide columns, and here
        // every one of them is nullable. The same names are NOT NULL in Event or Sport, for
        // example published there and featured in Sport. hasEnhancedScoreUnits keeps DEFAULT 0 but
        // allows null. `order` is backquoted because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Epg` (`epgId` TEXT NOT NULL, `slotId` TEXT, `epgTitle` TEXT, `shortTitle` TEXT, `epgUrl` TEXT, `show` TEXT, `overrideUrl` TEXT, `description` TEXT, `duration` TEXT, `images` TEXT, `programTimes` TEXT NOT NULL, `sports` TEXT NOT NULL, `schools` TEXT NOT NULL, `campaign` TEXT, `createdEpgDate` TEXT NOT NULL, `updatedEpgDate` TEXT NOT NULL, `onNow` INTEGER NOT NULL, `order` INTEGER NOT NULL, `eventId` TEXT, `eventUrl` TEXT, `eventTitle` TEXT, `eventName` TEXT, `published` INTEGER, `deleted` INTEGER, `createdEventDate` TEXT, `updatedEventDate` TEXT, `statCrewId` TEXT, `gameType` TEXT, `eventSchools` TEXT, `h2h` INTEGER, `hidden` INTEGER, `cancelled` INTEGER, `bracketId` TEXT, `isChampionshipGame` INTEGER, `seasonName` TEXT, `timespan` TEXT, `year` TEXT, `startDate` TEXT, `endDate` TEXT, `weeks` TEXT, `tbd` INTEGER, `allDay` INTEGER, `startTime` TEXT, `endTime` TEXT, `tapeDelay` INTEGER, `broadcastNetworks` TEXT, `sportId` INTEGER, `sportName` TEXT, `shortName` TEXT, `menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, `defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, `videoFilterWeight` INTEGER, `weight` INTEGER, `hasContext` INTEGER, `hasScores` INTEGER, `hasEnhancedScoreUnits` INTEGER DEFAULT 0, `icon` TEXT, `inSeason` INTEGER, `isVisible` INTEGER, `sportUrl` TEXT, `schedule` TEXT, `scores` TEXT, `standings` TEXT, PRIMARY KEY(`epgId`))");
        // Event repeats the sport columns as nullable, but its own published, deleted, h2h,
        // hidden, cancelled, isChampionshipGame and eventSchools columns are NOT NULL. An insert
        // that leaves any of these null fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`eventId` TEXT NOT NULL, `eventUrl` TEXT, `eventTitle` TEXT, `eventName` TEXT, `published` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdEventDate` TEXT, `updatedEventDate` TEXT, `statCrewId` TEXT, `gameType` TEXT, `eventSchools` TEXT NOT NULL, `h2h` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `cancelled` INTEGER NOT NULL, `bracketId` TEXT, `isChampionshipGame` INTEGER NOT NULL, `seasonName` TEXT, `timespan` TEXT, `year` TEXT, `startDate` TEXT, `endDate` TEXT, `weeks` TEXT, `tbd` INTEGER, `allDay` INTEGER, `startTime` TEXT, `endTime` TEXT, `tapeDelay` INTEGER, `broadcastNetworks` TEXT, `sportId` INTEGER, `sportName` TEXT, `shortName` TEXT, `menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, `defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, `videoFilterWeight` INTEGER, `weight` INTEGER, `hasContext` INTEGER, `hasScores` INTEGER, `hasEnhancedScoreUnits` INTEGER DEFAULT 0, `icon` TEXT, `inSeason` INTEGER, `isVisible` INTEGER, `sportUrl` TEXT, `schedule` TEXT, `scores` TEXT, `standings` TEXT, PRIMARY KEY(`eventId`))");
        // One row per eventId, with sixty-five columns. Only eventId, type, automated, flipScores,
        // the three runnerOn columns and closeGameAlert are NOT NULL, so every other column may
        // hold null on any row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventContext` (`eventId` TEXT NOT NULL, `type` TEXT NOT NULL, `startDateTime` TEXT, `gameStatus` TEXT, `eventStatus` TEXT, `automated` INTEGER NOT NULL, `flipScores` INTEGER NOT NULL, `league` TEXT, `period` INTEGER, `timeRemaining` TEXT, `awayOverallLosses` INTEGER, `awayOverallWins` INTEGER, `awayOverallTies` INTEGER, `awaySchool` INTEGER, `awaySchoolRank` INTEGER, `awayScore` INTEGER, `awayTeam` TEXT, `awayTimeoutsRemaining` INTEGER, `awayTimeoutsUsed` INTEGER, `awayRecordString` TEXT, `homeOverallLosses` INTEGER, `homeOverallWins` INTEGER, `homeOverallTies` INTEGER, `homeSchool` INTEGER, `homeSchoolRank` INTEGER, `homeScore` INTEGER, `homeTeam` TEXT, `homeTimeoutsRemaining` INTEGER, `homeTimeoutsUsed` INTEGER, `homeRecordString` TEXT, `inning` TEXT, `inningPart` TEXT, `inningString` TEXT, `homeHits` INTEGER, `awayHits` INTEGER, `homeErrors` INTEGER, `awayErrors` INTEGER, `balls` INTEGER, `strikes` INTEGER, `outs` INTEGER, `runnerOnFirst` INTEGER NOT NULL, `runnerOnSecond` INTEGER NOT NULL, `runnerOnThird` INTEGER NOT NULL, `closeGameAlert` INTEGER NOT NULL, `awayBaseballStats` TEXT, `homeBaseballStats` TEXT, `ballOn` TEXT, `down` INTEGER, `distance` TEXT, `possession` TEXT, `playClock` TEXT, `gameTime` TEXT, `awayStats` TEXT, `homeStats` TEXT, `homeBonus` TEXT, `homePeriodFouls` INTEGER, `homeTeamFouls` INTEGER, `awayBonus` TEXT, `awayPeriodFouls` INTEGER, `awayTeamFouls` INTEGER, `awayBasketballStats` TEXT, `homeBasketballStats` TEXT, `clock` TEXT, `eventType` TEXT, `summary` TEXT, PRIMARY KEY(`eventId`))");
        // The key is (schoolId, sportId, teamAlertType), so one school and sport pair can have one
        // row per alert type. A second row with all three values equal conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeamAlert` (`schoolId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `teamAlertType` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `lastSync` TEXT NOT NULL, PRIMARY KEY(`schoolId`, `sportId`, `teamAlertType`))");
        // dbId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an id when none is given
        // and never reuses one, even after deletes. epgId is not part of the key, so one Epg id
        // can have many ProgramTime rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramTime` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epgId` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `broadcastStatus` TEXT NOT NULL, `networks` TEXT NOT NULL, `order` INTEGER NOT NULL)");
        // The key (epgId, schoolId) allows one row per school per guide entry. homeTeam is a
        // required flag on that pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramSchool` (`epgId` TEXT NOT NULL, `schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, PRIMARY KEY(`epgId`, `schoolId`))");
        // The key (schoolId, sportId) allows at most one row per pair, and active is a required
        // integer on that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`schoolId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`schoolId`, `sportId`))");
        // The key is (eventId, whenToAlert) and leaves out eventDate. Two rows for the same event
        // and timing therefore collide even if their dates differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventAlert` (`eventId` TEXT NOT NULL, `eventDate` TEXT NOT NULL, `whenToAlert` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `lastSync` TEXT NOT NULL, PRIMARY KEY(`eventId`, `whenToAlert`))");
        // A pair table in which both columns form the key, so inserting the same school and sport
        // pair twice conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolSport` (`schoolId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`schoolId`, `sportId`))");
        // Same shape as SchoolSport, but the first key column is the TEXT epgId instead of an
        // integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramSport` (`epgId` TEXT NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`epgId`, `sportId`))");
        // Vod keeps list-like TEXT columns (contentTypes, sports, schools, events, metatags,
        // playlists), all NOT NULL, next to separate Vod pair tables keyed by vodId. No foreign
        // keys are declared, so deleting a Vod row does not touch its rows in those tables at the
        // database level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Vod` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `shortTitle` TEXT, `description` TEXT, `locked` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `pac12Now` INTEGER NOT NULL, `publishedBy` TEXT, `contentTypes` TEXT NOT NULL, `sports` TEXT NOT NULL, `schools` TEXT NOT NULL, `events` TEXT NOT NULL, `show` TEXT, `metatags` TEXT NOT NULL, `images` TEXT, `followOnVodId` TEXT, `manifestUrl` TEXT, `campaign` TEXT, `disableHighlightAlert` INTEGER NOT NULL, `playlists` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `captions` TEXT, `adParamSchools` TEXT, `adParamSports` TEXT, `shortRank` INTEGER, `mediumRank` INTEGER, `longRank` INTEGER, PRIMARY KEY(`id`))");
        // The key is (vodId, schoolId) with a required homeTeam flag, the same layout as
        // ProgramSchool and EventSchool.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodSchool` (`vodId` TEXT NOT NULL, `schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `schoolId`))");
        // The key is (vodId, sportId). The sport id is an INTEGER while vodId is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodSport` (`vodId` TEXT NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `sportId`))");
        // Both key columns are TEXT here, unlike the integer school and sport ids in the other Vod
        // pair tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodEvent` (`vodId` TEXT NOT NULL, `eventId` TEXT NOT NULL, PRIMARY KEY(`vodId`, `eventId`))");
        // type is part of the key, so a video can list several content types but each only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodContentType` (`vodId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`vodId`, `type`))");
        // playlistId is an INTEGER that joins the TEXT vodId in the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodPlaylist` (`vodId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `playlistId`))");
        // name is part of the key, so a tag name can repeat across videos but not within one
        // video.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodMetaTag` (`vodId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`vodId`, `name`))");
        // Same three-column layout as ProgramSchool, keyed by event instead of guide entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventSchool` (`eventId` TEXT NOT NULL, `schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, PRIMARY KEY(`eventId`, `schoolId`))");
        // The id is AUTOINCREMENT and no other column is unique, so the same eventLoadId and
        // eventId pair can appear in many rows. The three load flags are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventLoader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventLoadId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `loadEpg` INTEGER NOT NULL, `loadVods` INTEGER NOT NULL, `loadBasicEpg` INTEGER NOT NULL)");
        // This is the only snake_case table name in the schema. The drop, validate, tracker and
        // clear lists must all use this exact SQL name, not the entity class name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scores_calendar` (`sportId` INTEGER NOT NULL, `calendar` TEXT NOT NULL, `seasons` TEXT NOT NULL, `timeout` INTEGER NOT NULL, PRIMARY KEY(`sportId`))");
        // The key spans label, text and url, so any change to one of those three values gives a
        // different key rather than the same row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsAlertRoom` (`label` TEXT NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL, `displayCountLimit` INTEGER NOT NULL, `currentDisplayCount` INTEGER NOT NULL, PRIMARY KEY(`label`, `text`, `url`))");
        // Holds the identity hash that RoomOpenHelper reads back on open. dropAllTables leaves
        // this table in place. On a rebuild, this create does nothing and the INSERT OR REPLACE
        // below overwrites its single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity under the fixed row id 42, which the open helper queries.
        // This hash string must equal the first hash argument given to RoomOpenHelper, or every
        // later open fails the identity check with an IllegalStateException.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '793523e8b410e79df8216d4ccf3ca947')");
      }

      // Called when the open helper falls back to a destructive migration. It drops every entity
      // table, keeps room_master_table, and then notifies callbacks. The helper follows this with
      // createAllTables, so all rows in these tables are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The order of the drops does not affect the result, because no table declares foreign
        // keys: every foreign-key set in onValidateSchema is empty.
        db.execSQL("DROP TABLE IF EXISTS `School`");
        db.execSQL("DROP TABLE IF EXISTS `Sport`");
        db.execSQL("DROP TABLE IF EXISTS `Network`");
        db.execSQL("DROP TABLE IF EXISTS `Pac12Provider`");
        db.execSQL("DROP TABLE IF EXISTS `AndroidSponsor`");
        db.execSQL("DROP TABLE IF EXISTS `Epg`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `EventContext`");
        db.execSQL("DROP TABLE IF EXISTS `TeamAlert`");
        db.execSQL("DROP TABLE IF EXISTS `ProgramTime`");
        db.execSQL("DROP TABLE IF EXISTS `ProgramSchool`");
        db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        db.execSQL("DROP TABLE IF EXISTS `EventAlert`");
        db.execSQL("DROP TABLE IF EXISTS `SchoolSport`");
        db.execSQL("DROP TABLE IF EXISTS `ProgramSport`");
        db.execSQL("DROP TABLE IF EXISTS `Vod`");
        db.execSQL("DROP TABLE IF EXISTS `VodSchool`");
        db.execSQL("DROP TABLE IF EXISTS `VodSport`");
        db.execSQL("DROP TABLE IF EXISTS `VodEvent`");
        db.execSQL("DROP TABLE IF EXISTS `VodContentType`");
        db.execSQL("DROP TABLE IF EXISTS `VodPlaylist`");
        db.execSQL("DROP TABLE IF EXISTS `VodMetaTag`");
        db.execSQL("DROP TABLE IF EXISTS `EventSchool`");
        db.execSQL("DROP TABLE IF EXISTS `EventLoader`");
        db.execSQL("DROP TABLE IF EXISTS `scores_calendar`");
        db.execSQL("DROP TABLE IF EXISTS `NewsAlertRoom`");
        // mCallbacks is null when no callback was added to the database builder. Otherwise each
        // registered callback's onDestructiveMigration runs once, in list order, after every table
        // is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once the tables of a brand-new file exist, so builder callbacks can add starting
      // rows. With no callbacks registered it does nothing.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished and passed validation.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Hands the open connection to the base class before the tracker and callbacks below use
        // the database.
        mDatabase = db;
        // Installs the invalidation tracker's bookkeeping on this connection. It runs before the
        // callbacks so the tracker is ready by the time they touch the database.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations. It removes any triggers the library uses to keep FTS content
      // tables in sync, so migration SQL can change tables without them firing.
      // createInvalidationTracker lists no shadow tables, so this schema defines no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS entities, there are no sync triggers to recreate after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Called by the open helper after createAllTables or after migrations. For each table it
      // builds the expected TableInfo from column specs, reads the live one with TableInfo.read,
      // and compares the two. Tables are checked in creation order, and the method returns at the
      // first mismatch, so later tables are not inspected. A failed result makes the helper throw
      // with this message, so a database with the wrong shape is never used.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity hint equals the column count (11 here). The map is keyed by column name, so
        // the order of the puts does not matter to the comparison.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSchool = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        // The Column arguments are the name, the declared type, the NOT NULL flag, the primary-key
        // position (0 outside the key, 1-based inside it), the default value as SQL text, and
        // where the spec came from. id is NOT NULL at key position 1, matching PRIMARY KEY(`id`).
        _columnsSchool.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Nullable columns pass false, matching the lack of NOT NULL in the CREATE statement.
        // Passing true here would fail against a file built by createAllTables.
        _columnsSchool.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSchool.put("abbr", new androidx.room.util.TableInfo.Column("abbr", "TEXT", false, 0, null, 1));
        _columnsSchool.put("mascot", new androidx.room.util.TableInfo.Column("mascot", "TEXT", false, 0, null, 1));
        // sports is the one NOT NULL column outside the key, so its flag is true while its key
        // position stays 0.
        _columnsSchool.put("sports", new androidx.room.util.TableInfo.Column("sports", "TEXT", true, 0, null, 1));
        _columnsSchool.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSchool.put("pac12", new androidx.room.util.TableInfo.Column("pac12", "INTEGER", false, 0, null, 1));
        _columnsSchool.put("images", new androidx.room.util.TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsSchool.put("imagesGrayscale", new androidx.room.util.TableInfo.Column("imagesGrayscale", "TEXT", false, 0, null, 1));
        _columnsSchool.put("expirationDate", new androidx.room.util.TableInfo.Column("expirationDate", "TEXT", false, 0, null, 1));
        _columnsSchool.put("homeTeam", new androidx.room.util.TableInfo.Column("homeTeam", "INTEGER", false, 0, null, 1));
        // The empty foreign-key and index sets are compared as well. An index created on School
        // outside this schema would make the live table differ from the expected one.
        final HashSet _foreignKeysSchool = new HashSet<>(0);
        final HashSet _indicesSchool = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoSchool = new androidx.room.util.TableInfo("School", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        // Reads columns, foreign keys and indices from the live file. If the table is missing, the
        // result has no columns and the comparison below fails.
        final androidx.room.util.TableInfo _existingSchool = androidx.room.util.TableInfo.read(db, "School");
        // Returning at once means a failed open reports only the first mismatched table, even when
        // several differ.
        if (!_infoSchool.equals(_existingSchool)) {
          // The message gives the table name, the entity class in parentheses, then the expected
          // and found TableInfo dumps on separate lines. This text is what shows up in the
          // exception thrown by the open helper.
          return new RoomOpenHelper.ValidationResult(false, "School(com.belvavo.android.core_data.db.school.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
        // Twenty-one columns. Besides sportId, the NOT NULL flag is set for featured, hasContext,
        // hasScores, hasEnhancedScoreUnits, inSeason and isVisible.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSport = new HashMap<String, androidx.room.util.TableInfo.Column>(21);
        _columnsSport.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", true, 1, null, 1));
        _columnsSport.put("sportName", new androidx.room.util.TableInfo.Column("sportName", "TEXT", false, 0, null, 1));
        _columnsSport.put("shortName", new androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
        _columnsSport.put("menuLabel", new androidx.room.util.TableInfo.Column("menuLabel", "TEXT", false, 0, null, 1));
        _columnsSport.put("abbreviation", new androidx.room.util.TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
        _columnsSport.put("defaultDuration", new androidx.room.util.TableInfo.Column("defaultDuration", "INTEGER", false, 0, null, 1));
        _columnsSport.put("defaultSeasonDisplayed", new androidx.room.util.TableInfo.Column("defaultSeasonDisplayed", "TEXT", false, 0, null, 1));
        _columnsSport.put("featured", new androidx.room.util.TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        _columnsSport.put("featuredWeight", new androidx.room.util.TableInfo.Column("featuredWeight", "INTEGER", false, 0, null, 1));
        _columnsSport.put("videoFilterWeight", new androidx.room.util.TableInfo.Column("videoFilterWeight", "INTEGER", false, 0, null, 1));
        _columnsSport.put("weight", new androidx.room.util.TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsSport.put("hasContext", new androidx.room.util.TableInfo.Column("hasContext", "INTEGER", true, 0, null, 1));
        _columnsSport.put("hasScores", new androidx.room.util.TableInfo.Column("hasScores", "INTEGER", true, 0, null, 1));
        // The fifth argument "0" is the default as SQL text, matching DEFAULT 0 in
        // createAllTables. Change both together if the default ever changes.
        _columnsSport.put("hasEnhancedScoreUnits", new androidx.room.util.TableInfo.Column("hasEnhancedScoreUnits", "INTEGER", true, 0, "0", 1));
        _columnsSport.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsSport.put("inSeason", new androidx.room.util.TableInfo.Column("inSeason", "INTEGER", true, 0, null, 1));
        _columnsSport.put("isVisible", new androidx.room.util.TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
        _columnsSport.put("sportUrl", new androidx.room.util.TableInfo.Column("sportUrl", "TEXT", false, 0, null, 1));
        _columnsSport.put("schedule", new androidx.room.util.TableInfo.Column("schedule", "TEXT", false, 0, null, 1));
        _columnsSport.put("scores", new androidx.room.util.TableInfo.Column("scores", "TEXT", false, 0, null, 1));
        _columnsSport.put("standings", new androidx.room.util.TableInfo.Column("standings", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSport = new HashSet<>(0);
        final HashSet _indicesSport = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoSport = new androidx.room.util.TableInfo("Sport", _columnsSport, _foreignKeysSport, _indicesSport);
        final androidx.room.util.TableInfo _existingSport = androidx.room.util.TableInfo.read(db, "Sport");
        if (!_infoSport.equals(_existingSport)) {
          return new RoomOpenHelper.ValidationResult(false, "Sport(com.belvavo.android.core_data.db.sport.Sport).\n"
                  + " Expected:\n" + _infoSport + "\n"
                  + " Found:\n" + _existingSport);
        }
        // Fifteen entries, two with the NOT NULL flag: id at key position 1, and useDaiParams.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNetwork = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsNetwork.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNetwork.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("weight", new androidx.room.util.TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsNetwork.put("abbr", new androidx.room.util.TableInfo.Column("abbr", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("trackId", new androidx.room.util.TableInfo.Column("trackId", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("embedCode", new androidx.room.util.TableInfo.Column("embedCode", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("channelResourceId", new androidx.room.util.TableInfo.Column("channelResourceId", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("typeString", new androidx.room.util.TableInfo.Column("typeString", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("locked", new androidx.room.util.TableInfo.Column("locked", "INTEGER", false, 0, null, 1));
        _columnsNetwork.put("isPac12", new androidx.room.util.TableInfo.Column("isPac12", "INTEGER", false, 0, null, 1));
        _columnsNetwork.put("manifestUrl", new androidx.room.util.TableInfo.Column("manifestUrl", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("images", new androidx.room.util.TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsNetwork.put("useDaiParams", new androidx.room.util.TableInfo.Column("useDaiParams", "INTEGER", true, 0, null, 1));
        _columnsNetwork.put("daiProperties", new androidx.room.util.TableInfo.Column("daiProperties", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNetwork = new HashSet<>(0);
        final HashSet _indicesNetwork = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoNetwork = new androidx.room.util.TableInfo("Network", _columnsNetwork, _foreignKeysNetwork, _indicesNetwork);
        final androidx.room.util.TableInfo _existingNetwork = androidx.room.util.TableInfo.read(db, "Network");
        if (!_infoNetwork.equals(_existingNetwork)) {
          return new RoomOpenHelper.ValidationResult(false, "Network(com.belvavo.android.core_data.db.network.Network).\n"
                  + " Expected:\n" + _infoNetwork + "\n"
                  + " Found:\n" + _existingNetwork);
        }
        // Twenty-seven columns keyed by the TEXT column at position 1. Column names are compared
        // as exact map keys, so order_index must keep the same spelling as in the CREATE
        // statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPac12Provider = new HashMap<String, androidx.room.util.TableInfo.Column>(27);
        _columnsPac12Provider.put("adobeId", new androidx.room.util.TableInfo.Column("adobeId", "TEXT", true, 1, null, 1));
        _columnsPac12Provider.put("displayName", new androidx.room.util.TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsPac12Provider.put("comingSoon", new androidx.room.util.TableInfo.Column("comingSoon", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("visible", new androidx.room.util.TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("placeholder", new androidx.room.util.TableInfo.Column("placeholder", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("placeholderText", new androidx.room.util.TableInfo.Column("placeholderText", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoIpad", new androidx.room.util.TableInfo.Column("logoIpad", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoIpadAlt", new androidx.room.util.TableInfo.Column("logoIpadAlt", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoWeb", new androidx.room.util.TableInfo.Column("logoWeb", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoWebAlt", new androidx.room.util.TableInfo.Column("logoWebAlt", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoDarkMode", new androidx.room.util.TableInfo.Column("logoDarkMode", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("ignoreAuthz", new androidx.room.util.TableInfo.Column("ignoreAuthz", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("titleline", new androidx.room.util.TableInfo.Column("titleline", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("useChannelResourceIds", new androidx.room.util.TableInfo.Column("useChannelResourceIds", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("useMrss", new androidx.room.util.TableInfo.Column("useMrss", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("msoLinkWeb", new androidx.room.util.TableInfo.Column("msoLinkWeb", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoLinkIos", new androidx.room.util.TableInfo.Column("msoLinkIos", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoLinkAndroid", new androidx.room.util.TableInfo.Column("msoLinkAndroid", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("deniedNetworks", new androidx.room.util.TableInfo.Column("deniedNetworks", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("authzOverrideText", new androidx.room.util.TableInfo.Column("authzOverrideText", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("featuredMso", new androidx.room.util.TableInfo.Column("featuredMso", "INTEGER", true, 0, null, 1));
        _columnsPac12Provider.put("logoFeaturedMso", new androidx.room.util.TableInfo.Column("logoFeaturedMso", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("logoSubscriptionMso", new androidx.room.util.TableInfo.Column("logoSubscriptionMso", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoLinkSubscription", new androidx.room.util.TableInfo.Column("msoLinkSubscription", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoImmediateSubscription", new androidx.room.util.TableInfo.Column("msoImmediateSubscription", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("msoSubscriptionCta", new androidx.room.util.TableInfo.Column("msoSubscriptionCta", "TEXT", false, 0, null, 1));
        _columnsPac12Provider.put("order_index", new androidx.room.util.TableInfo.Column("order_index", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPac12Provider = new HashSet<>(0);
        final HashSet _indicesPac12Provider = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoPac12Provider = new androidx.room.util.TableInfo("Pac12Provider", _columnsPac12Provider, _foreignKeysPac12Provider, _indicesPac12Provider);
        final androidx.room.util.TableInfo _existingPac12Provider = androidx.room.util.TableInfo.read(db, "Pac12Provider");
        if (!_infoPac12Provider.equals(_existingPac12Provider)) {
          return new RoomOpenHelper.ValidationResult(false, "Pac12Provider(com.belvavo.android.core_data.db.provider.Pac12Provider).\n"
                  + " Expected:\n" + _infoPac12Provider + "\n"
                  + " Found:\n" + _existingPac12Provider);
        }
        // Five columns keyed by name. Only name and shareOfVoice carry the NOT NULL flag.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAndroidSponsor = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsAndroidSponsor.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsAndroidSponsor.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
        // The declared type is REAL, the only one in the schema. Keep it in step with the CREATE
        // statement, because a type that maps to a different affinity makes the columns unequal.
        _columnsAndroidSponsor.put("shareOfVoice", new androidx.room.util.TableInfo.Column("shareOfVoice", "REAL", true, 0, null, 1));
        _columnsAndroidSponsor.put("smallImage", new androidx.room.util.TableInfo.Column("smallImage", "TEXT", false, 0, null, 1));
        _columnsAndroidSponsor.put("largeImage", new androidx.room.util.TableInfo.Column("largeImage", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAndroidSponsor = new HashSet<>(0);
        final HashSet _indicesAndroidSponsor = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoAndroidSponsor = new androidx.room.util.TableInfo("AndroidSponsor", _columnsAndroidSponsor, _foreignKeysAndroidSponsor, _indicesAndroidSponsor);
        final androidx.room.util.TableInfo _existingAndroidSponsor = androidx.room.util.TableInfo.read(db, "AndroidSponsor");
        if (!_infoAndroidSponsor.equals(_existingAndroidSponsor)) {
          return new RoomOpenHelper.ValidationResult(false, "AndroidSponsor(com.belvavo.android.core_data.network.models.config.AndroidSponsor).\n"
                  + " Expected:\n" + _infoAndroidSponsor + "\n"
                  + " Found:\n" + _existingAndroidSponsor);
        }
        // Sixty-seven columns keyed by epgId. Besides the key, only programTimes, sports, schools,
        // createdEpgDate, updatedEpgDate, onNow and order carry the NOT NULL flag.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEpg = new HashMap<String, androidx.room.util.TableInfo.Column>(67);
        _columnsEpg.put("epgId", new androidx.room.util.TableInfo.Column("epgId", "TEXT", true, 1, null, 1));
        _columnsEpg.put("slotId", new androidx.room.util.TableInfo.Column("slotId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("epgTitle", new androidx.room.util.TableInfo.Column("epgTitle", "TEXT", false, 0, null, 1));
        _columnsEpg.put("shortTitle", new androidx.room.util.TableInfo.Column("shortTitle", "TEXT", false, 0, null, 1));
        _columnsEpg.put("epgUrl", new androidx.room.util.TableInfo.Column("epgUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("show", new androidx.room.util.TableInfo.Column("show", "TEXT", false, 0, null, 1));
        _columnsEpg.put("overrideUrl", new androidx.room.util.TableInfo.Column("overrideUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsEpg.put("duration", new androidx.room.util.TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsEpg.put("images", new androidx.room.util.TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsEpg.put("programTimes", new androidx.room.util.TableInfo.Column("programTimes", "TEXT", true, 0, null, 1));
        _columnsEpg.put("sports", new androidx.room.util.TableInfo.Column("sports", "TEXT", true, 0, null, 1));
        _columnsEpg.put("schools", new androidx.room.util.TableInfo.Column("schools", "TEXT", true, 0, null, 1));
        _columnsEpg.put("campaign", new androidx.room.util.TableInfo.Column("campaign", "TEXT", false, 0, null, 1));
        _columnsEpg.put("createdEpgDate", new androidx.room.util.TableInfo.Column("createdEpgDate", "TEXT", true, 0, null, 1));
        _columnsEpg.put("updatedEpgDate", new androidx.room.util.TableInfo.Column("updatedEpgDate", "TEXT", true, 0, null, 1));
        _columnsEpg.put("onNow", new androidx.room.util.TableInfo.Column("onNow", "INTEGER", true, 0, null, 1));
        // The column is stored under the plain name order. The backquotes exist only in the SQL
        // text, not in TableInfo names.
        _columnsEpg.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsEpg.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventUrl", new androidx.room.util.TableInfo.Column("eventUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventTitle", new androidx.room.util.TableInfo.Column("eventTitle", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventName", new androidx.room.util.TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        // published is nullable in Epg but NOT NULL in Event. Copying Event's column specs into
        // this block would flip the flag and fail validation.
        _columnsEpg.put("published", new androidx.room.util.TableInfo.Column("published", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("createdEventDate", new androidx.room.util.TableInfo.Column("createdEventDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("updatedEventDate", new androidx.room.util.TableInfo.Column("updatedEventDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("statCrewId", new androidx.room.util.TableInfo.Column("statCrewId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("gameType", new androidx.room.util.TableInfo.Column("gameType", "TEXT", false, 0, null, 1));
        _columnsEpg.put("eventSchools", new androidx.room.util.TableInfo.Column("eventSchools", "TEXT", false, 0, null, 1));
        _columnsEpg.put("h2h", new androidx.room.util.TableInfo.Column("h2h", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("hidden", new androidx.room.util.TableInfo.Column("hidden", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("cancelled", new androidx.room.util.TableInfo.Column("cancelled", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("bracketId", new androidx.room.util.TableInfo.Column("bracketId", "TEXT", false, 0, null, 1));
        _columnsEpg.put("isChampionshipGame", new androidx.room.util.TableInfo.Column("isChampionshipGame", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("seasonName", new androidx.room.util.TableInfo.Column("seasonName", "TEXT", false, 0, null, 1));
        _columnsEpg.put("timespan", new androidx.room.util.TableInfo.Column("timespan", "TEXT", false, 0, null, 1));
        _columnsEpg.put("year", new androidx.room.util.TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsEpg.put("startDate", new androidx.room.util.TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("endDate", new androidx.room.util.TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsEpg.put("weeks", new androidx.room.util.TableInfo.Column("weeks", "TEXT", false, 0, null, 1));
        _columnsEpg.put("tbd", new androidx.room.util.TableInfo.Column("tbd", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("allDay", new androidx.room.util.TableInfo.Column("allDay", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("startTime", new androidx.room.util.TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsEpg.put("endTime", new androidx.room.util.TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsEpg.put("tapeDelay", new androidx.room.util.TableInfo.Column("tapeDelay", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("broadcastNetworks", new androidx.room.util.TableInfo.Column("broadcastNetworks", "TEXT", false, 0, null, 1));
        _columnsEpg.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("sportName", new androidx.room.util.TableInfo.Column("sportName", "TEXT", false, 0, null, 1));
        _columnsEpg.put("shortName", new androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
        _columnsEpg.put("menuLabel", new androidx.room.util.TableInfo.Column("menuLabel", "TEXT", false, 0, null, 1));
        _columnsEpg.put("abbreviation", new androidx.room.util.TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
        _columnsEpg.put("defaultDuration", new androidx.room.util.TableInfo.Column("defaultDuration", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("defaultSeasonDisplayed", new androidx.room.util.TableInfo.Column("defaultSeasonDisplayed", "TEXT", false, 0, null, 1));
        _columnsEpg.put("featured", new androidx.room.util.TableInfo.Column("featured", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("featuredWeight", new androidx.room.util.TableInfo.Column("featuredWeight", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("videoFilterWeight", new androidx.room.util.TableInfo.Column("videoFilterWeight", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("weight", new androidx.room.util.TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("hasContext", new androidx.room.util.TableInfo.Column("hasContext", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("hasScores", new androidx.room.util.TableInfo.Column("hasScores", "INTEGER", false, 0, null, 1));
        // Same "0" default as in Sport, but with the NOT NULL flag false, matching the Epg CREATE
        // statement.
        _columnsEpg.put("hasEnhancedScoreUnits", new androidx.room.util.TableInfo.Column("hasEnhancedScoreUnits", "INTEGER", false, 0, "0", 1));
        _columnsEpg.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsEpg.put("inSeason", new androidx.room.util.TableInfo.Column("inSeason", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("isVisible", new androidx.room.util.TableInfo.Column("isVisible", "INTEGER", false, 0, null, 1));
        _columnsEpg.put("sportUrl", new androidx.room.util.TableInfo.Column("sportUrl", "TEXT", false, 0, null, 1));
        _columnsEpg.put("schedule", new androidx.room.util.TableInfo.Column("schedule", "TEXT", false, 0, null, 1));
        _columnsEpg.put("scores", new androidx.room.util.TableInfo.Column("scores", "TEXT", false, 0, null, 1));
        _columnsEpg.put("standings", new androidx.room.util.TableInfo.Column("standings", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEpg = new HashSet<>(0);
        final HashSet _indicesEpg = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoEpg = new androidx.room.util.TableInfo("Epg", _columnsEpg, _foreignKeysEpg, _indicesEpg);
        final androidx.room.util.TableInfo _existingEpg = androidx.room.util.TableInfo.read(db, "Epg");
        if (!_infoEpg.equals(_existingEpg)) {
          return new RoomOpenHelper.ValidationResult(false, "Epg(com.belvavo.android.core_data.db.epg.Epg).\n"
                  + " Expected:\n" + _infoEpg + "\n"
                  + " Found:\n" + _existingEpg);
        }
        // Forty-nine columns keyed by eventId at position 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEvent = new HashMap<String, androidx.room.util.TableInfo.Column>(49);
        _columnsEvent.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
        _columnsEvent.put("eventUrl", new androidx.room.util.TableInfo.Column("eventUrl", "TEXT", false, 0, null, 1));
        _columnsEvent.put("eventTitle", new androidx.room.util.TableInfo.Column("eventTitle", "TEXT", false, 0, null, 1));
        _columnsEvent.put("eventName", new androidx.room.util.TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        // published and deleted are NOT NULL in the Event table, so their flags are true here,
        // unlike the same names in Epg.
        _columnsEvent.put("published", new androidx.room.util.TableInfo.Column("published", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("createdEventDate", new androidx.room.util.TableInfo.Column("createdEventDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("updatedEventDate", new androidx.room.util.TableInfo.Column("updatedEventDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("statCrewId", new androidx.room.util.TableInfo.Column("statCrewId", "TEXT", false, 0, null, 1));
        _columnsEvent.put("gameType", new androidx.room.util.TableInfo.Column("gameType", "TEXT", false, 0, null, 1));
        // eventSchools is required here, while Epg's copy of the same column accepts null.
        _columnsEvent.put("eventSchools", new androidx.room.util.TableInfo.Column("eventSchools", "TEXT", true, 0, null, 1));
        _columnsEvent.put("h2h", new androidx.room.util.TableInfo.Column("h2h", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("hidden", new androidx.room.util.TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("cancelled", new androidx.room.util.TableInfo.Column("cancelled", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("bracketId", new androidx.room.util.TableInfo.Column("bracketId", "TEXT", false, 0, null, 1));
        _columnsEvent.put("isChampionshipGame", new androidx.room.util.TableInfo.Column("isChampionshipGame", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("seasonName", new androidx.room.util.TableInfo.Column("seasonName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("timespan", new androidx.room.util.TableInfo.Column("timespan", "TEXT", false, 0, null, 1));
        _columnsEvent.put("year", new androidx.room.util.TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsEvent.put("startDate", new androidx.room.util.TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("endDate", new androidx.room.util.TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsEvent.put("weeks", new androidx.room.util.TableInfo.Column("weeks", "TEXT", false, 0, null, 1));
        _columnsEvent.put("tbd", new androidx.room.util.TableInfo.Column("tbd", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("allDay", new androidx.room.util.TableInfo.Column("allDay", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("startTime", new androidx.room.util.TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsEvent.put("endTime", new androidx.room.util.TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsEvent.put("tapeDelay", new androidx.room.util.TableInfo.Column("tapeDelay", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("broadcastNetworks", new androidx.room.util.TableInfo.Column("broadcastNetworks", "TEXT", false, 0, null, 1));
        // From sportId on, the sport fields repeat with every NOT NULL flag false, including
        // featured and inSeason, which are required in Sport itself.
        _columnsEvent.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("sportName", new androidx.room.util.TableInfo.Column("sportName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("shortName", new androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("menuLabel", new androidx.room.util.TableInfo.Column("menuLabel", "TEXT", false, 0, null, 1));
        _columnsEvent.put("abbreviation", new androidx.room.util.TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
        _columnsEvent.put("defaultDuration", new androidx.room.util.TableInfo.Column("defaultDuration", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("defaultSeasonDisplayed", new androidx.room.util.TableInfo.Column("defaultSeasonDisplayed", "TEXT", false, 0, null, 1));
        _columnsEvent.put("featured", new androidx.room.util.TableInfo.Column("featured", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("featuredWeight", new androidx.room.util.TableInfo.Column("featuredWeight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("videoFilterWeight", new androidx.room.util.TableInfo.Column("videoFilterWeight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("weight", new androidx.room.util.TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("hasContext", new androidx.room.util.TableInfo.Column("hasContext", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("hasScores", new androidx.room.util.TableInfo.Column("hasScores", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("hasEnhancedScoreUnits", new androidx.room.util.TableInfo.Column("hasEnhancedScoreUnits", "INTEGER", false, 0, "0", 1));
        _columnsEvent.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsEvent.put("inSeason", new androidx.room.util.TableInfo.Column("inSeason", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("isVisible", new androidx.room.util.TableInfo.Column("isVisible", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("sportUrl", new androidx.room.util.TableInfo.Column("sportUrl", "TEXT", false, 0, null, 1));
        _columnsEvent.put("schedule", new androidx.room.util.TableInfo.Column("schedule", "TEXT", false, 0, null, 1));
        _columnsEvent.put("scores", new androidx.room.util.TableInfo.Column("scores", "TEXT", false, 0, null, 1));
        _columnsEvent.put("standings", new androidx.room.util.TableInfo.Column("standings", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEvent = new HashSet<>(0);
        final HashSet _indicesEvent = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoEvent = new androidx.room.util.TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final androidx.room.util.TableInfo _existingEvent = androidx.room.util.TableInfo.read(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.belvavo.android.core_data.db.event.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Sixty-five columns, eight of them with the NOT NULL flag: eventId at key position 1,
        // type, automated, flipScores, the three runnerOn columns and closeGameAlert.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventContext = new HashMap<String, androidx.room.util.TableInfo.Column>(65);
        _columnsEventContext.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
        _columnsEventContext.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsEventContext.put("startDateTime", new androidx.room.util.TableInfo.Column("startDateTime", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("gameStatus", new androidx.room.util.TableInfo.Column("gameStatus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("eventStatus", new androidx.room.util.TableInfo.Column("eventStatus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("automated", new androidx.room.util.TableInfo.Column("automated", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("flipScores", new androidx.room.util.TableInfo.Column("flipScores", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("league", new androidx.room.util.TableInfo.Column("league", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("period", new androidx.room.util.TableInfo.Column("period", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("timeRemaining", new androidx.room.util.TableInfo.Column("timeRemaining", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayOverallLosses", new androidx.room.util.TableInfo.Column("awayOverallLosses", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayOverallWins", new androidx.room.util.TableInfo.Column("awayOverallWins", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayOverallTies", new androidx.room.util.TableInfo.Column("awayOverallTies", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awaySchool", new androidx.room.util.TableInfo.Column("awaySchool", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awaySchoolRank", new androidx.room.util.TableInfo.Column("awaySchoolRank", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayScore", new androidx.room.util.TableInfo.Column("awayScore", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayTeam", new androidx.room.util.TableInfo.Column("awayTeam", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayTimeoutsRemaining", new androidx.room.util.TableInfo.Column("awayTimeoutsRemaining", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayTimeoutsUsed", new androidx.room.util.TableInfo.Column("awayTimeoutsUsed", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayRecordString", new androidx.room.util.TableInfo.Column("awayRecordString", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeOverallLosses", new androidx.room.util.TableInfo.Column("homeOverallLosses", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeOverallWins", new androidx.room.util.TableInfo.Column("homeOverallWins", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeOverallTies", new androidx.room.util.TableInfo.Column("homeOverallTies", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeSchool", new androidx.room.util.TableInfo.Column("homeSchool", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeSchoolRank", new androidx.room.util.TableInfo.Column("homeSchoolRank", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeScore", new androidx.room.util.TableInfo.Column("homeScore", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeTeam", new androidx.room.util.TableInfo.Column("homeTeam", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeTimeoutsRemaining", new androidx.room.util.TableInfo.Column("homeTimeoutsRemaining", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeTimeoutsUsed", new androidx.room.util.TableInfo.Column("homeTimeoutsUsed", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeRecordString", new androidx.room.util.TableInfo.Column("homeRecordString", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("inning", new androidx.room.util.TableInfo.Column("inning", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("inningPart", new androidx.room.util.TableInfo.Column("inningPart", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("inningString", new androidx.room.util.TableInfo.Column("inningString", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeHits", new androidx.room.util.TableInfo.Column("homeHits", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayHits", new androidx.room.util.TableInfo.Column("awayHits", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeErrors", new androidx.room.util.TableInfo.Column("homeErrors", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayErrors", new androidx.room.util.TableInfo.Column("awayErrors", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("balls", new androidx.room.util.TableInfo.Column("balls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("strikes", new androidx.room.util.TableInfo.Column("strikes", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("outs", new androidx.room.util.TableInfo.Column("outs", "INTEGER", false, 0, null, 1));
        // The three runnerOn columns are required, while balls, strikes and outs just above them
        // accept null.
        _columnsEventContext.put("runnerOnFirst", new androidx.room.util.TableInfo.Column("runnerOnFirst", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("runnerOnSecond", new androidx.room.util.TableInfo.Column("runnerOnSecond", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("runnerOnThird", new androidx.room.util.TableInfo.Column("runnerOnThird", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("closeGameAlert", new androidx.room.util.TableInfo.Column("closeGameAlert", "INTEGER", true, 0, null, 1));
        _columnsEventContext.put("awayBaseballStats", new androidx.room.util.TableInfo.Column("awayBaseballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeBaseballStats", new androidx.room.util.TableInfo.Column("homeBaseballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("ballOn", new androidx.room.util.TableInfo.Column("ballOn", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("down", new androidx.room.util.TableInfo.Column("down", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("distance", new androidx.room.util.TableInfo.Column("distance", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("possession", new androidx.room.util.TableInfo.Column("possession", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("playClock", new androidx.room.util.TableInfo.Column("playClock", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("gameTime", new androidx.room.util.TableInfo.Column("gameTime", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayStats", new androidx.room.util.TableInfo.Column("awayStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeStats", new androidx.room.util.TableInfo.Column("homeStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeBonus", new androidx.room.util.TableInfo.Column("homeBonus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homePeriodFouls", new androidx.room.util.TableInfo.Column("homePeriodFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("homeTeamFouls", new androidx.room.util.TableInfo.Column("homeTeamFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayBonus", new androidx.room.util.TableInfo.Column("awayBonus", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("awayPeriodFouls", new androidx.room.util.TableInfo.Column("awayPeriodFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayTeamFouls", new androidx.room.util.TableInfo.Column("awayTeamFouls", "INTEGER", false, 0, null, 1));
        _columnsEventContext.put("awayBasketballStats", new androidx.room.util.TableInfo.Column("awayBasketballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("homeBasketballStats", new androidx.room.util.TableInfo.Column("homeBasketballStats", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("clock", new androidx.room.util.TableInfo.Column("clock", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("eventType", new androidx.room.util.TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
        _columnsEventContext.put("summary", new androidx.room.util.TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEventContext = new HashSet<>(0);
        final HashSet _indicesEventContext = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoEventContext = new androidx.room.util.TableInfo("EventContext", _columnsEventContext, _foreignKeysEventContext, _indicesEventContext);
        final androidx.room.util.TableInfo _existingEventContext = androidx.room.util.TableInfo.read(db, "EventContext");
        if (!_infoEventContext.equals(_existingEventContext)) {
          return new RoomOpenHelper.ValidationResult(false, "EventContext(com.belvavo.android.core_data.db.event.EventContext).\n"
                  + " Expected:\n" + _infoEventContext + "\n"
                  + " Found:\n" + _existingEventContext);
        }
        // Composite key: positions 1, 2 and 3 give the column order in PRIMARY KEY(`schoolId`,
        // `sportId`, `teamAlertType`). Swapping two positions can fail validation even when the
        // columns are otherwise identical.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTeamAlert = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsTeamAlert.put("schoolId", new androidx.room.util.TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        _columnsTeamAlert.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", true, 2, null, 1));
        _columnsTeamAlert.put("teamAlertType", new androidx.room.util.TableInfo.Column("teamAlertType", "TEXT", true, 3, null, 1));
        _columnsTeamAlert.put("enabled", new androidx.room.util.TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsTeamAlert.put("lastSync", new androidx.room.util.TableInfo.Column("lastSync", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTeamAlert = new HashSet<>(0);
        final HashSet _indicesTeamAlert = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoTeamAlert = new androidx.room.util.TableInfo("TeamAlert", _columnsTeamAlert, _foreignKeysTeamAlert, _indicesTeamAlert);
        final androidx.room.util.TableInfo _existingTeamAlert = androidx.room.util.TableInfo.read(db, "TeamAlert");
        if (!_infoTeamAlert.equals(_existingTeamAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamAlert(com.belvavo.android.core_data.db.alerts.TeamAlert).\n"
                  + " Expected:\n" + _infoTeamAlert + "\n"
                  + " Found:\n" + _existingTeamAlert);
        }
        // dbId sits at key position 1 with the NOT NULL flag. AUTOINCREMENT itself is not captured
        // by these column specs.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProgramTime = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsProgramTime.put("dbId", new androidx.room.util.TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
        _columnsProgramTime.put("epgId", new androidx.room.util.TableInfo.Column("epgId", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("start", new androidx.room.util.TableInfo.Column("start", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("end", new androidx.room.util.TableInfo.Column("end", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("broadcastStatus", new androidx.room.util.TableInfo.Column("broadcastStatus", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("networks", new androidx.room.util.TableInfo.Column("networks", "TEXT", true, 0, null, 1));
        _columnsProgramTime.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysProgramTime = new HashSet<>(0);
        final HashSet _indicesProgramTime = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoProgramTime = new androidx.room.util.TableInfo("ProgramTime", _columnsProgramTime, _foreignKeysProgramTime, _indicesProgramTime);
        final androidx.room.util.TableInfo _existingProgramTime = androidx.room.util.TableInfo.read(db, "ProgramTime");
        if (!_infoProgramTime.equals(_existingProgramTime)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramTime(com.belvavo.android.core_data.db.epg.ProgramTime).\n"
                  + " Expected:\n" + _infoProgramTime + "\n"
                  + " Found:\n" + _existingProgramTime);
        }
        // epgId takes key position 1 and schoolId position 2. homeTeam is outside the key (0) but
        // required.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProgramSchool = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsProgramSchool.put("epgId", new androidx.room.util.TableInfo.Column("epgId", "TEXT", true, 1, null, 1));
        _columnsProgramSchool.put("schoolId", new androidx.room.util.TableInfo.Column("schoolId", "INTEGER", true, 2, null, 1));
        _columnsProgramSchool.put("homeTeam", new androidx.room.util.TableInfo.Column("homeTeam", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysProgramSchool = new HashSet<>(0);
        final HashSet _indicesProgramSchool = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoProgramSchool = new androidx.room.util.TableInfo("ProgramSchool", _columnsProgramSchool, _foreignKeysProgramSchool, _indicesProgramSchool);
        final androidx.room.util.TableInfo _existingProgramSchool = androidx.room.util.TableInfo.read(db, "ProgramSchool");
        if (!_infoProgramSchool.equals(_existingProgramSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramSchool(com.belvavo.android.core_data.db.epg.programschool.ProgramSchool).\n"
                  + " Expected:\n" + _infoProgramSchool + "\n"
                  + " Found:\n" + _existingProgramSchool);
        }
        // schoolId and sportId hold key positions 1 and 2, and active is a required non-key
        // integer.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavorite = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsFavorite.put("schoolId", new androidx.room.util.TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        _columnsFavorite.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", true, 2, null, 1));
        _columnsFavorite.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavorite = new HashSet<>(0);
        final HashSet _indicesFavorite = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoFavorite = new androidx.room.util.TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final androidx.room.util.TableInfo _existingFavorite = androidx.room.util.TableInfo.read(db, "Favorite");
        if (!_infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "Favorite(com.belvavo.android.core_data.db.favorites.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // The key positions skip eventDate: eventId is 1 and whenToAlert is 2, even though
        // eventDate sits between them in the column list. Positions follow the PRIMARY KEY clause,
        // not the column order.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventAlert = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsEventAlert.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
        _columnsEventAlert.put("eventDate", new androidx.room.util.TableInfo.Column("eventDate", "TEXT", true, 0, null, 1));
        _columnsEventAlert.put("whenToAlert", new androidx.room.util.TableInfo.Column("whenToAlert", "TEXT", true, 2, null, 1));
        _columnsEventAlert.put("enabled", new androidx.room.util.TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsEventAlert.put("lastSync", new androidx.room.util.TableInfo.Column("lastSync", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEventAlert = new HashSet<>(0);
        final HashSet _indicesEventAlert = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoEventAlert = new androidx.room.util.TableInfo("EventAlert", _columnsEventAlert, _foreignKeysEventAlert, _indicesEventAlert);
        final androidx.room.util.TableInfo _existingEventAlert = androidx.room.util.TableInfo.read(db, "EventAlert");
        if (!_infoEventAlert.equals(_existingEventAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "EventAlert(com.belvavo.android.core_data.db.alerts.EventAlert).\n"
                  + " Expected:\n" + _infoEventAlert + "\n"
                  + " Found:\n" + _existingEventAlert);
        }
        // Both columns are key columns, at positions 1 and 2.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSchoolSport = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsSchoolSport.put("schoolId", new androidx.room.util.TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        _columnsSchoolSport.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysSchoolSport = new HashSet<>(0);
        final HashSet _indicesSchoolSport = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoSchoolSport = new androidx.room.util.TableInfo("SchoolSport", _columnsSchoolSport, _foreignKeysSchoolSport, _indicesSchoolSport);
        final androidx.room.util.TableInfo _existingSchoolSport = androidx.room.util.TableInfo.read(db, "SchoolSport");
        if (!_infoSchoolSport.equals(_existingSchoolSport)) {
          return new RoomOpenHelper.ValidationResult(false, "SchoolSport(com.belvavo.android.core_data.db.school.SchoolSport).\n"
                  + " Expected:\n" + _infoSchoolSport + "\n"
                  + " Found:\n" + _existingSchoolSport);
        }
        // epgId is at position 1 as TEXT and sportId at position 2 as INTEGER.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProgramSport = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsProgramSport.put("epgId", new androidx.room.util.TableInfo.Column("epgId", "TEXT", true, 1, null, 1));
        _columnsProgramSport.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysProgramSport = new HashSet<>(0);
        final HashSet _indicesProgramSport = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoProgramSport = new androidx.room.util.TableInfo("ProgramSport", _columnsProgramSport, _foreignKeysProgramSport, _indicesProgramSport);
        final androidx.room.util.TableInfo _existingProgramSport = androidx.room.util.TableInfo.read(db, "ProgramSport");
        if (!_infoProgramSport.equals(_existingProgramSport)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramSport(com.belvavo.android.core_data.db.epg.programsport.ProgramSport).\n"
                  + " Expected:\n" + _infoProgramSport + "\n"
                  + " Found:\n" + _existingProgramSport);
        }
        // Twenty-nine columns keyed by the TEXT id. Fourteen columns besides id carry the NOT NULL
        // flag, including all six list-like TEXT columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVod = new HashMap<String, androidx.room.util.TableInfo.Column>(29);
        _columnsVod.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVod.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsVod.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsVod.put("shortTitle", new androidx.room.util.TableInfo.Column("shortTitle", "TEXT", false, 0, null, 1));
        _columnsVod.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsVod.put("locked", new androidx.room.util.TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        _columnsVod.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsVod.put("pac12Now", new androidx.room.util.TableInfo.Column("pac12Now", "INTEGER", true, 0, null, 1));
        _columnsVod.put("publishedBy", new androidx.room.util.TableInfo.Column("publishedBy", "TEXT", false, 0, null, 1));
        _columnsVod.put("contentTypes", new androidx.room.util.TableInfo.Column("contentTypes", "TEXT", true, 0, null, 1));
        _columnsVod.put("sports", new androidx.room.util.TableInfo.Column("sports", "TEXT", true, 0, null, 1));
        _columnsVod.put("schools", new androidx.room.util.TableInfo.Column("schools", "TEXT", true, 0, null, 1));
        _columnsVod.put("events", new androidx.room.util.TableInfo.Column("events", "TEXT", true, 0, null, 1));
        _columnsVod.put("show", new androidx.room.util.TableInfo.Column("show", "TEXT", false, 0, null, 1));
        _columnsVod.put("metatags", new androidx.room.util.TableInfo.Column("metatags", "TEXT", true, 0, null, 1));
        _columnsVod.put("images", new androidx.room.util.TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsVod.put("followOnVodId", new androidx.room.util.TableInfo.Column("followOnVodId", "TEXT", false, 0, null, 1));
        _columnsVod.put("manifestUrl", new androidx.room.util.TableInfo.Column("manifestUrl", "TEXT", false, 0, null, 1));
        _columnsVod.put("campaign", new androidx.room.util.TableInfo.Column("campaign", "TEXT", false, 0, null, 1));
        _columnsVod.put("disableHighlightAlert", new androidx.room.util.TableInfo.Column("disableHighlightAlert", "INTEGER", true, 0, null, 1));
        _columnsVod.put("playlists", new androidx.room.util.TableInfo.Column("playlists", "TEXT", true, 0, null, 1));
        _columnsVod.put("created", new androidx.room.util.TableInfo.Column("created", "TEXT", true, 0, null, 1));
        _columnsVod.put("updated", new androidx.room.util.TableInfo.Column("updated", "TEXT", true, 0, null, 1));
        _columnsVod.put("captions", new androidx.room.util.TableInfo.Column("captions", "TEXT", false, 0, null, 1));
        _columnsVod.put("adParamSchools", new androidx.room.util.TableInfo.Column("adParamSchools", "TEXT", false, 0, null, 1));
        _columnsVod.put("adParamSports", new androidx.room.util.TableInfo.Column("adParamSports", "TEXT", false, 0, null, 1));
        // The three rank columns are nullable INTEGERs, so a row may leave any of them empty.
        _columnsVod.put("shortRank", new androidx.room.util.TableInfo.Column("shortRank", "INTEGER", false, 0, null, 1));
        _columnsVod.put("mediumRank", new androidx.room.util.TableInfo.Column("mediumRank", "INTEGER", false, 0, null, 1));
        _columnsVod.put("longRank", new androidx.room.util.TableInfo.Column("longRank", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysVod = new HashSet<>(0);
        final HashSet _indicesVod = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoVod = new androidx.room.util.TableInfo("Vod", _columnsVod, _foreignKeysVod, _indicesVod);
        final androidx.room.util.TableInfo _existingVod = androidx.room.util.TableInfo.read(db, "Vod");
        if (!_infoVod.equals(_existingVod)) {
          return new RoomOpenHelper.ValidationResult(false, "Vod(com.belvavo.android.core_data.db.vod.Vod).\n"
                  + " Expected:\n" + _infoVod + "\n"
                  + " Found:\n" + _existingVod);
        }
        // vodId at position 1, schoolId at position 2, and a required homeTeam outside the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVodSchool = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsVodSchool.put("vodId", new androidx.room.util.TableInfo.Column("vodId", "TEXT", true, 1, null, 1));
        _columnsVodSchool.put("schoolId", new androidx.room.util.TableInfo.Column("schoolId", "INTEGER", true, 2, null, 1));
        _columnsVodSchool.put("homeTeam", new androidx.room.util.TableInfo.Column("homeTeam", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysVodSchool = new HashSet<>(0);
        final HashSet _indicesVodSchool = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoVodSchool = new androidx.room.util.TableInfo("VodSchool", _columnsVodSchool, _foreignKeysVodSchool, _indicesVodSchool);
        final androidx.room.util.TableInfo _existingVodSchool = androidx.room.util.TableInfo.read(db, "VodSchool");
        if (!_infoVodSchool.equals(_existingVodSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "VodSchool(com.belvavo.android.core_data.db.vod.VodSchool).\n"
                  + " Expected:\n" + _infoVodSchool + "\n"
                  + " Found:\n" + _existingVodSchool);
        }
        // vodId and sportId form the key at positions 1 and 2.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVodSport = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsVodSport.put("vodId", new androidx.room.util.TableInfo.Column("vodId", "TEXT", true, 1, null, 1));
        _columnsVodSport.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysVodSport = new HashSet<>(0);
        final HashSet _indicesVodSport = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoVodSport = new androidx.room.util.TableInfo("VodSport", _columnsVodSport, _foreignKeysVodSport, _indicesVodSport);
        final androidx.room.util.TableInfo _existingVodSport = androidx.room.util.TableInfo.read(db, "VodSport");
        if (!_infoVodSport.equals(_existingVodSport)) {
          return new RoomOpenHelper.ValidationResult(false, "VodSport(com.belvavo.android.core_data.db.vod.VodSport).\n"
                  + " Expected:\n" + _infoVodSport + "\n"
                  + " Found:\n" + _existingVodSport);
        }
        // Both key columns are TEXT. vodId is position 1 and eventId position 2.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVodEvent = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsVodEvent.put("vodId", new androidx.room.util.TableInfo.Column("vodId", "TEXT", true, 1, null, 1));
        _columnsVodEvent.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysVodEvent = new HashSet<>(0);
        final HashSet _indicesVodEvent = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoVodEvent = new androidx.room.util.TableInfo("VodEvent", _columnsVodEvent, _foreignKeysVodEvent, _indicesVodEvent);
        final androidx.room.util.TableInfo _existingVodEvent = androidx.room.util.TableInfo.read(db, "VodEvent");
        if (!_infoVodEvent.equals(_existingVodEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "VodEvent(com.belvavo.android.core_data.db.vod.VodEvent).\n"
                  + " Expected:\n" + _infoVodEvent + "\n"
                  + " Found:\n" + _existingVodEvent);
        }
        // type joins vodId in the key at position 2, so it is both required and TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVodContentType = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsVodContentType.put("vodId", new androidx.room.util.TableInfo.Column("vodId", "TEXT", true, 1, null, 1));
        _columnsVodContentType.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysVodContentType = new HashSet<>(0);
        final HashSet _indicesVodContentType = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoVodContentType = new androidx.room.util.TableInfo("VodContentType", _columnsVodContentType, _foreignKeysVodContentType, _indicesVodContentType);
        final androidx.room.util.TableInfo _existingVodContentType = androidx.room.util.TableInfo.read(db, "VodContentType");
        if (!_infoVodContentType.equals(_existingVodContentType)) {
          return new RoomOpenHelper.ValidationResult(false, "VodContentType(com.belvavo.android.core_data.db.vod.VodContentType).\n"
                  + " Expected:\n" + _infoVodContentType + "\n"
                  + " Found:\n" + _existingVodContentType);
        }
        // playlistId is the INTEGER second key column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVodPlaylist = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsVodPlaylist.put("vodId", new androidx.room.util.TableInfo.Column("vodId", "TEXT", true, 1, null, 1));
        _columnsVodPlaylist.put("playlistId", new androidx.room.util.TableInfo.Column("playlistId", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysVodPlaylist = new HashSet<>(0);
        final HashSet _indicesVodPlaylist = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoVodPlaylist = new androidx.room.util.TableInfo("VodPlaylist", _columnsVodPlaylist, _foreignKeysVodPlaylist, _indicesVodPlaylist);
        final androidx.room.util.TableInfo _existingVodPlaylist = androidx.room.util.TableInfo.read(db, "VodPlaylist");
        if (!_infoVodPlaylist.equals(_existingVodPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "VodPlaylist(com.belvavo.android.core_data.db.vod.VodPlaylist).\n"
                  + " Expected:\n" + _infoVodPlaylist + "\n"
                  + " Found:\n" + _existingVodPlaylist);
        }
        // name is the second key column, required and TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVodMetaTag = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsVodMetaTag.put("vodId", new androidx.room.util.TableInfo.Column("vodId", "TEXT", true, 1, null, 1));
        _columnsVodMetaTag.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysVodMetaTag = new HashSet<>(0);
        final HashSet _indicesVodMetaTag = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoVodMetaTag = new androidx.room.util.TableInfo("VodMetaTag", _columnsVodMetaTag, _foreignKeysVodMetaTag, _indicesVodMetaTag);
        final androidx.room.util.TableInfo _existingVodMetaTag = androidx.room.util.TableInfo.read(db, "VodMetaTag");
        if (!_infoVodMetaTag.equals(_existingVodMetaTag)) {
          return new RoomOpenHelper.ValidationResult(false, "VodMetaTag(com.belvavo.android.core_data.db.vod.VodMetaTag).\n"
                  + " Expected:\n" + _infoVodMetaTag + "\n"
                  + " Found:\n" + _existingVodMetaTag);
        }
        // eventId at position 1, schoolId at position 2, and a required homeTeam outside the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventSchool = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsEventSchool.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
        _columnsEventSchool.put("schoolId", new androidx.room.util.TableInfo.Column("schoolId", "INTEGER", true, 2, null, 1));
        _columnsEventSchool.put("homeTeam", new androidx.room.util.TableInfo.Column("homeTeam", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEventSchool = new HashSet<>(0);
        final HashSet _indicesEventSchool = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoEventSchool = new androidx.room.util.TableInfo("EventSchool", _columnsEventSchool, _foreignKeysEventSchool, _indicesEventSchool);
        final androidx.room.util.TableInfo _existingEventSchool = androidx.room.util.TableInfo.read(db, "EventSchool");
        if (!_infoEventSchool.equals(_existingEventSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "EventSchool(com.belvavo.android.core_data.db.event.EventSchool).\n"
                  + " Expected:\n" + _infoEventSchool + "\n"
                  + " Found:\n" + _existingEventSchool);
        }
        // id is at key position 1 and backed by AUTOINCREMENT. The other five columns are
        // required.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventLoader = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsEventLoader.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEventLoader.put("eventLoadId", new androidx.room.util.TableInfo.Column("eventLoadId", "TEXT", true, 0, null, 1));
        _columnsEventLoader.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", true, 0, null, 1));
        _columnsEventLoader.put("loadEpg", new androidx.room.util.TableInfo.Column("loadEpg", "INTEGER", true, 0, null, 1));
        _columnsEventLoader.put("loadVods", new androidx.room.util.TableInfo.Column("loadVods", "INTEGER", true, 0, null, 1));
        _columnsEventLoader.put("loadBasicEpg", new androidx.room.util.TableInfo.Column("loadBasicEpg", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEventLoader = new HashSet<>(0);
        final HashSet _indicesEventLoader = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoEventLoader = new androidx.room.util.TableInfo("EventLoader", _columnsEventLoader, _foreignKeysEventLoader, _indicesEventLoader);
        final androidx.room.util.TableInfo _existingEventLoader = androidx.room.util.TableInfo.read(db, "EventLoader");
        if (!_infoEventLoader.equals(_existingEventLoader)) {
          return new RoomOpenHelper.ValidationResult(false, "EventLoader(com.belvavo.android.core_data.db.eventloader.EventLoader).\n"
                  + " Expected:\n" + _infoEventLoader + "\n"
                  + " Found:\n" + _existingEventLoader);
        }
        // The local names say ScoresCalendar, but the TableInfo and the read use the SQL table
        // name scores_calendar, because validation works on table names.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsScoresCalendar = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsScoresCalendar.put("sportId", new androidx.room.util.TableInfo.Column("sportId", "INTEGER", true, 1, null, 1));
        _columnsScoresCalendar.put("calendar", new androidx.room.util.TableInfo.Column("calendar", "TEXT", true, 0, null, 1));
        _columnsScoresCalendar.put("seasons", new androidx.room.util.TableInfo.Column("seasons", "TEXT", true, 0, null, 1));
        _columnsScoresCalendar.put("timeout", new androidx.room.util.TableInfo.Column("timeout", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysScoresCalendar = new HashSet<>(0);
        final HashSet _indicesScoresCalendar = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoScoresCalendar = new androidx.room.util.TableInfo("scores_calendar", _columnsScoresCalendar, _foreignKeysScoresCalendar, _indicesScoresCalendar);
        final androidx.room.util.TableInfo _existingScoresCalendar = androidx.room.util.TableInfo.read(db, "scores_calendar");
        if (!_infoScoresCalendar.equals(_existingScoresCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "scores_calendar(com.belvavo.android.core_data.db.calendar.ScoresCalendar).\n"
                  + " Expected:\n" + _infoScoresCalendar + "\n"
                  + " Found:\n" + _existingScoresCalendar);
        }
        // Three-part key with label at 1, text at 2 and url at 3. The two counters are required
        // integers outside the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNewsAlertRoom = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsNewsAlertRoom.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", true, 1, null, 1));
        _columnsNewsAlertRoom.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 2, null, 1));
        _columnsNewsAlertRoom.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 3, null, 1));
        _columnsNewsAlertRoom.put("displayCountLimit", new androidx.room.util.TableInfo.Column("displayCountLimit", "INTEGER", true, 0, null, 1));
        _columnsNewsAlertRoom.put("currentDisplayCount", new androidx.room.util.TableInfo.Column("currentDisplayCount", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNewsAlertRoom = new HashSet<>(0);
        final HashSet _indicesNewsAlertRoom = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoNewsAlertRoom = new androidx.room.util.TableInfo("NewsAlertRoom", _columnsNewsAlertRoom, _foreignKeysNewsAlertRoom, _indicesNewsAlertRoom);
        final androidx.room.util.TableInfo _existingNewsAlertRoom = androidx.room.util.TableInfo.read(db, "NewsAlertRoom");
        if (!_infoNewsAlertRoom.equals(_existingNewsAlertRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsAlertRoom(com.belvavo.android.core_data.db.newsalert.NewsAlertRoom).\n"
                  + " Expected:\n" + _infoNewsAlertRoom + "\n"
                  + " Found:\n" + _existingNewsAlertRoom);
        }
        // Reached only when all twenty-six tables matched. The null message is not used for a
        // valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "793523e8b410e79df8216d4ccf3ca947", "8866b33bc2ddacafecb8932d2f7f5eb1");
    // The helper configuration takes the context and file name from the builder configuration. A
    // null name gives an in-memory database with the framework helper. Because RoomOpenHelper is
    // the callback, the platform's create, upgrade, downgrade and open events all reach the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    // The factory comes from the builder configuration, so the SQLite helper implementation can be
    // changed without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    return _helper;
  }

  // Tells the tracker which tables observers may watch: the same twenty-six names as
  // createAllTables. The empty shadow-table and view maps mean no FTS tables or views need their
  // notifications redirected. A table missing from this list cannot be observed, and registering
  // an observer for it fails with an IllegalArgumentException.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "School","Sport","Network","Pac12Provider","AndroidSponsor","Epg","Event","EventContext","TeamAlert","ProgramTime","ProgramSchool","Favorite","EventAlert","SchoolSport","ProgramSport","Vod","VodSchool","VodSport","VodEvent","VodContentType","VodPlaylist","VodMetaTag","EventSchool","EventLoader","scores_calendar","NewsAlertRoom");
  }

  // Deletes every row from every entity table in one transaction, then checkpoints the write-ahead
  // log and runs VACUUM to shrink the file. The table definitions and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Takes the writable connection from the open helper, opening the file first if nothing has
    // opened it yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the base class, rather than on _db directly, lets it sync
      // invalidation triggers first, so observers are told about the cleared tables.
      super.beginTransaction();
      // The order of the deletes does not matter because no foreign keys exist. DELETE leaves
      // sqlite_sequence unchanged, so ProgramTime and EventLoader keep numbering ids from their
      // previous maximum after a clear.
      _db.execSQL("DELETE FROM `School`");
      _db.execSQL("DELETE FROM `Sport`");
      _db.execSQL("DELETE FROM `Network`");
      _db.execSQL("DELETE FROM `Pac12Provider`");
      _db.execSQL("DELETE FROM `AndroidSponsor`");
      _db.execSQL("DELETE FROM `Epg`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `EventContext`");
      _db.execSQL("DELETE FROM `TeamAlert`");
      _db.execSQL("DELETE FROM `ProgramTime`");
      _db.execSQL("DELETE FROM `ProgramSchool`");
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `EventAlert`");
      _db.execSQL("DELETE FROM `SchoolSport`");
      _db.execSQL("DELETE FROM `ProgramSport`");
      _db.execSQL("DELETE FROM `Vod`");
      _db.execSQL("DELETE FROM `VodSchool`");
      _db.execSQL("DELETE FROM `VodSport`");
      _db.execSQL("DELETE FROM `VodEvent`");
      _db.execSQL("DELETE FROM `VodContentType`");
      _db.execSQL("DELETE FROM `VodPlaylist`");
      _db.execSQL("DELETE FROM `VodMetaTag`");
      _db.execSQL("DELETE FROM `EventSchool`");
      _db.execSQL("DELETE FROM `EventLoader`");
      _db.execSQL("DELETE FROM `scores_calendar`");
      _db.execSQL("DELETE FROM `NewsAlertRoom`");
      // Only marks the transaction as successful. If any DELETE above throws, endTransaction in
      // the finally block rolls all of them back, so tables are never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs before the checkpoint and VACUUM because VACUUM cannot run inside an
      // open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already had a transaction open, the transaction above was nested and the
      // outer one is still active. VACUUM would fail there, so it is skipped and the file keeps
      // its size until a later clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The
  // library matches these against converter instances supplied on the builder, and a required one
  // that is missing makes initialisation fail. The order of the puts does not matter, because the
  // result is a map.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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

  // Returns an empty set because none of the auto migrations below needs a spec class, so the map
  // passed to getAutoMigrations is never read.
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Lists three automatic migrations, each a class whose name gives the schema versions it moves
    // between. The library adds them to the migration path together with any manual migrations
    // from the builder.
    final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    _autoMigrations.add(new Pac12AppDatabase_AutoMigration_20230525_20230927_Impl());
    _autoMigrations.add(new Pac12AppDatabase_AutoMigration_20230927_20231026_Impl());
    _autoMigrations.add(new Pac12AppDatabase_AutoMigration_20231120_20231128_Impl());
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on the common path.
  // Only when the field is null does the method lock the database instance, check again, and build
  // SchoolDao_Impl with this database. Traced case: two threads both see null; the first builds
  // the DAO inside the lock, and the second then finds the field set and returns the same object.
  @Override
  public SchoolDao schoolDao() {
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        // The second null check, made under the lock, is what stops a thread that waited on the
        // lock from building a second DAO and overwriting the first.
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        // The return inside the block reads the field while holding the lock, so it sees whichever
        // thread's write came first.
        return _schoolDao;
      }
    }
  }

  // The lock is the database object itself. A first call here therefore briefly contends with
  // every other getter's first call and with any other code that synchronizes on this instance.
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

  // After the first call this always returns the existing instance, so callers may keep the result
  // or fetch it again.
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

  // The DAO is built from this database object, so it works through this instance's open helper
  // and transactions rather than through a separate connection.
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

  // Once the field is non-null it is never reassigned in this class, so the two unlocked reads of
  // it (the check and the return) always give the same object.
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

  // This getter runs no SQL itself. It only constructs and caches the DAO.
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

  // Without volatile on the field, the unlocked check could see a reference whose construction is
  // not yet visible to this thread. The field declaration prevents that.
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

  // Locking happens only on the slow path, so after the first call no thread takes the lock here
  // again.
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

  // If TeamAlertDao_Impl's constructor throws, nothing is assigned, and the next call repeats the
  // attempt under the lock.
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

  // Both branches return the same field, so once construction succeeds the result is never null.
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

  // Each database object has its own DAO. A second database object built for the same file
  // constructs a separate one.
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

  // Overrides the base class's abstract accessor, so callers reach this DAO through the base
  // database type.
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

  // Because creation is lazy, a run that never asks for this DAO never constructs it.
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

  // Same locking and caching as schoolDao(). The instance is created on the first call and shared
  // afterwards.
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

  // The DAO is constructed from this database, and the result is cached so that repeated calls
  // cost one volatile read.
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

  // The fast path takes no lock, so concurrent readers of an already built DAO never block one
  // another.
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

  // The first caller pays the construction cost while holding the instance lock. Later callers
  // skip the lock entirely.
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

  // The field is written in only one place, inside the synchronized block, so at most one instance
  // is ever assigned.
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

  // Concurrent first calls wait on the instance lock, and all of them receive the one DAO built by
  // whichever thread entered first.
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

  // Same pattern as the other getters. Nothing in this class resets the cached DAO, so it lives as
  // long as the database object.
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

  // The DAO is created on demand and shared by every thread that calls this getter.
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

  // The null check outside the lock costs one volatile read, after which the cached DAO is
  // returned directly.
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

  // The lock is held only long enough to check the field and, on first use, construct the DAO.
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

  // Returns the single cached DAO. Constructing it touches no table until one of its methods runs.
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

  // Same double-checked pattern. The DAO gets this database object, whose schema code refers to
  // the table by its snake_case name.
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

  // The last of the twenty-six getters. Like the others, it builds its DAO once under the database
  // lock and returns the cached object on every later call.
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
