/*
 * Upgrades the app's SQLite database from one Room schema version to the next, one step at a time.
 * Each step is a Migration object: its constructor takes the version it upgrades from and the
 * version it upgrades to, and its migrate runs raw SQL through SupportSQLiteDatabase.execSQL. Room
 * chains these steps by those two numbers, so each one assumes the exact tables and columns left
 * by the steps before it. Small steps use ALTER TABLE ADD COLUMN. Larger ones rebuild a table:
 * they create a staging copy, move rows across with INSERT ... SELECT, drop the original and
 * rename the copy. The migrations array at the end collects every step in one place.
 */
package com.belvavo.android.core_data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Warning: Never alter past migrations in the following code block!  ======VVVVVVV

val MIGRATION_20190515_20190612 = object : Migration(20190515, 20190612) {
    // Adds order_index to Pac12Provider. SQLite only accepts ADD COLUMN ... NOT NULL when a
    // non-null default is given, so DEFAULT -1 is required here. Every row already present reads
    // -1 afterwards; for example, a table of 5 providers ends with 5 rows holding order_index -1.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Pac12Provider ADD COLUMN order_index INTEGER NOT NULL DEFAULT -1")
    }
}

val MIGRATION_20190612_20190614 = object : Migration(20190612, 20190614) {
    // Both columns are nullable with no default, so existing Vod rows get NULL in each. The two
    // statements are independent of each other.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Vod ADD COLUMN ad_params_schools TEXT")
        database.execSQL("ALTER TABLE Vod ADD COLUMN ad_params_sports TEXT")
    }
}

val MIGRATION_20190614_20190705 = object : Migration(20190614, 20190705) {
    // Drops the five child tables and then Vod itself, discarding every stored row; nothing is
    // copied first. DROP TABLE has no IF EXISTS here, so if any of the six tables is absent the
    // statement throws and the upgrade stops at that point. A later migration in this file
    // recreates all of these tables, empty.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE VodContentType")
        database.execSQL("DROP TABLE VodEvent")
        database.execSQL("DROP TABLE VodMetaTag")
        database.execSQL("DROP TABLE VodSchool")
        database.execSQL("DROP TABLE VodSport")
        database.execSQL("DROP TABLE Vod")
    }
}

val MIGRATION_20190705_20190823 = object : Migration(20190705, 20190823) {
    // Adds a nullable TEXT column to Sport; existing rows hold NULL.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Sport ADD COLUMN defaultSeasonDisplayed TEXT")
    }
}

val MIGRATION_20190823_20191021 = object : Migration(20190823, 20191021) {
    // Makes several unrelated changes in sequence: a new Pac12Provider column, recreation of Vod
    // and its link tables, a new School column, and two new tables. Every CREATE uses IF NOT
    // EXISTS, so a table that already exists under that name is left as it is rather than raising
    // an error. The two ALTER statements, by contrast, throw with a duplicate column error if
    // their column is already present.
    override fun migrate(database: SupportSQLiteDatabase) {
        // An explicit DEFAULT NULL behaves the same as leaving the default out: existing providers
        // get NULL.
        database.execSQL("ALTER TABLE Pac12Provider ADD COLUMN logoDarkMode TEXT DEFAULT NULL")
        // Recreates Vod with ad_params_schools and ad_params_sports already in the definition, so
        // those columns exist again without another ALTER. Room checks the migrated tables against
        // the schema it builds from its entities. The column names, types, NOT NULL flags and
        // primary key written here therefore have to match what Room expects for Vod.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Vod` (" +
                    "`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                    "`shortTitle` TEXT, `description` TEXT, `locked` INTEGER NOT NULL, " +
                    "`duration` INTEGER NOT NULL, `pac12Now` INTEGER NOT NULL, " +
                    "`publishedBy` TEXT, `showId` INTEGER, `images` TEXT, " +
                    "`emailImage` TEXT, `followOnVodId` TEXT, `manifestUrl` TEXT NOT NULL, " +
                    "`campaign` TEXT, `disableHighlightAlert` INTEGER NOT NULL, " +
                    "`created` TEXT NOT NULL, `updated` TEXT NOT NULL, `schools` TEXT NOT NULL, " +
                    "`sports` TEXT NOT NULL, `ad_params_schools` TEXT, " +
                    "`ad_params_sports` TEXT, PRIMARY KEY(`id`))"
        )
        // The link tables use composite primary keys. One vodId can pair with many schoolId
        // values, but each pair is stored once, and inserting the same pair again violates the
        // key.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `VodSchool` (`vodId` TEXT NOT NULL, " +
                    "`schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`vodId`, `schoolId`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `VodSport` (`vodId` TEXT NOT NULL, " +
                    "`sportId` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `sportId`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `VodEvent` (`vodId` TEXT NOT NULL, " +
                    "`eventId` TEXT NOT NULL, PRIMARY KEY(`vodId`, `eventId`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `VodContentType` (`vodId` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, PRIMARY KEY(`vodId`, `type`))"
        )
        // VodPlaylist keys a vod to an INTEGER playlistId, while VodEvent, VodContentType and
        // VodMetaTag key it to TEXT values.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `VodPlaylist` (`vodId` TEXT NOT NULL, " +
                    "`playlistId` INTEGER NOT NULL, PRIMARY KEY(`vodId`, `playlistId`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `VodMetaTag` (`vodId` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, PRIMARY KEY(`vodId`, `name`))"
        )
        // Adds a nullable School column; existing schools read NULL.
        database.execSQL("ALTER TABLE School ADD COLUMN expirationDate TEXT DEFAULT NULL")
        // EventSchool has the same shape as VodSchool but for events: one row per event and school
        // pair. homeTeam is NOT NULL with no default, so every insert must supply it.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `EventSchool` (`eventId` TEXT NOT NULL, " +
                    "`schoolId` INTEGER NOT NULL, `homeTeam` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`eventId`, `schoolId`)" +
                    ")"
        )
        // EventLoader's id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids itself and
        // never reuses one. For example, after ids 1, 2 and 3, deleting row 3 and inserting again
        // yields id 4, not 3.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `EventLoader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                    ", `eventLoadId` TEXT NOT NULL" +
                    ", `eventId` TEXT NOT NULL" +
                    ", `loadEpg` INTEGER NOT NULL" +
                    ", `loadVods` INTEGER NOT NULL" +
                    ")"
        )
    }
}

val MIGRATION_20191021_20191112 = object : Migration(20191021, 20191112) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing sports get hasContext 1 from the default. The column stays nullable, so later
        // inserts may still store NULL explicitly.
        database.execSQL("ALTER TABLE Sport ADD COLUMN hasContext INTEGER DEFAULT 1")
    }
}

val MIGRATION_20191112_20191219 = object : Migration(20191112, 20191219) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds two nullable rank columns; existing event contexts read NULL for both.
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeSchoolRank INTEGER")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awaySchoolRank INTEGER")
    }
}

val MIGRATION_20191219_20200103 = object : Migration(20191219, 20200103) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL forces a non-null default under SQLite's ADD COLUMN rules, so every existing
        // EventLoader row gets loadBasicEpg 0.
        database.execSQL("ALTER TABLE EventLoader ADD COLUMN loadBasicEpg INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_20200103_20200128 = object : Migration(20200103, 20200128) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // featured defaults to 0 for current rows, while featuredWeight is left NULL. A later
        // rebuild in this file copies featured into a column that is NOT NULL, and the 0 filled in
        // here meets that constraint for rows present at this step.
        database.execSQL("ALTER TABLE Sport ADD COLUMN featured INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE Sport ADD COLUMN featuredWeight INTEGER DEFAULT NULL")
    }
}

val MIGRATION_20200128_20201028 = object : Migration(20200128, 20201028) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // scores_calendar has sportId as its single primary key, so it holds at most one row per
        // sport; it starts empty. Network gains a nullable column in the same step.
        database.execSQL("CREATE TABLE IF NOT EXISTS `scores_calendar` (`sportId` INTEGER NOT NULL, `calendar` TEXT NOT NULL, `seasons` TEXT NOT NULL, `timeout` INTEGER NOT NULL, PRIMARY KEY(`sportId`))")
        database.execSQL("ALTER TABLE `Network` ADD COLUMN daiProperties TEXT DEFAULT NULL")
    }
}

val MIGRATION_20201028_20210909 = object: Migration(20201028, 20210909) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds three nullable rank columns to Vod. A later rebuild of Vod in this file copies
        // shortRank, mediumRank and longRank under the same names.
        database.execSQL("ALTER TABLE Vod ADD COLUMN shortRank INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Vod ADD COLUMN mediumRank INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Vod ADD COLUMN longRank INTEGER DEFAULT NULL")
    }
}

/**
 * Rebuilds Epg and OnNowEpg through staging tables with 16 columns each, then adds six
 * baseball-count columns to EventContext.
 */
val MIGRATION_20210909_20220504 = object: Migration(20210909, 20220504) {
    // Defines the rebuilt Epg, staged under the temporary name new_Epg. The rows are moved by
    // naming all 16 columns on both sides of the INSERT ... SELECT, so the copy does not depend on
    // the column order of the old table.
    val createNewEpg = "CREATE TABLE IF NOT EXISTS `new_Epg` (" +
            "`id` TEXT NOT NULL, " +
            "`slotId` TEXT NOT NULL, " +
            "`eventId` TEXT, " +
            "`title` TEXT NOT NULL, " +
            "`url` TEXT, " +
            "`show` TEXT, " +
            "`duration` TEXT, " +
            "`images` TEXT, " +
            "`programTimes` TEXT, " +
            "`sports` TEXT, " +
            "`schools` TEXT, " +
            "`campaign` TEXT, " +
            "`created` TEXT NOT NULL, " +
            "`updated` TEXT NOT NULL, " +
            "`onNow` INTEGER NOT NULL, " +
            "`order` INTEGER NOT NULL, " +
            "PRIMARY KEY(`id`))"
    // order is wrapped in backticks because ORDER is an SQL keyword; left bare, it would cause a
    // syntax error. The embedded newline is only whitespace to SQLite. Any old row with NULL in
    // slotId, title, created, updated, onNow or order violates a NOT NULL constraint of new_Epg
    // and aborts the statement.
    val insertIntoNewEpg = "INSERT INTO new_Epg (" +
            "id, slotId, eventId, title, url, show, duration, images, " +
            "programTimes, sports, schools, campaign, created, updated, onNow, " +
            "`order`)\n" +
            "SELECT id, slotId, eventId, title, url, show, duration, images, " +
            "programTimes, sports, schools, campaign, created, updated, onNow, " +
            "`order` " +
            "FROM Epg"
    // Renames new_Epg to Epg, so the rebuilt table takes over the original name. SQLite refuses
    // the rename while a table named Epg still exists, so this must run after dropOldEpg.
    private val copyNewEpgToEpg = "ALTER TABLE new_Epg RENAME TO Epg"
    // Drops the original Epg once its rows are in new_Epg. If this ran before the copy, every Epg
    // row would be lost.
    private val dropOldEpg = "DROP TABLE Epg"


    // Uses the same 16-column definition as new_Epg, applied to OnNowEpg, so both tables keep an
    // identical shape.
    private val createNewOnNowEpg = "CREATE TABLE IF NOT EXISTS `new_OnNowEpg` (" +
            "`id` TEXT NOT NULL, " +
            "`slotId` TEXT NOT NULL, " +
            "`eventId` TEXT, " +
            "`title` TEXT NOT NULL, " +
            "`url` TEXT, " +
            "`show` TEXT, " +
            "`duration` TEXT, " +
            "`images` TEXT, " +
            "`programTimes` TEXT, " +
            "`sports` TEXT, " +
            "`schools` TEXT, " +
            "`campaign` TEXT, " +
            "`created` TEXT NOT NULL, " +
            "`updated` TEXT NOT NULL, " +
            "`onNow` INTEGER NOT NULL, " +
            "`order` INTEGER NOT NULL, " +
            "PRIMARY KEY(`id`))"
    // Copies OnNowEpg column by column into new_OnNowEpg, under the same NOT NULL limits as the
    // Epg copy.
    val insertIntoNewOnNowEpg = "INSERT INTO new_OnNowEpg (" +
            "id, slotId, eventId, title, url, show, duration, images, " +
            "programTimes, sports, schools, campaign, created, updated, onNow, " +
            "`order`)\n" +
            "SELECT id, slotId, eventId, title, url, show, duration, images, " +
            "programTimes, sports, schools, campaign, created, updated, onNow, " +
            "`order` " +
            "FROM OnNowEpg"

    private val copyNewOnNowEpgToOnNowEpg = "ALTER TABLE new_OnNowEpg RENAME TO OnNowEpg"
    private val dropOldOnNowEpg = "DROP TABLE OnNowEpg"

    // Each list fixes the four-step order: create the staging table, copy the rows, drop the
    // original, rename the staging table. Swapping rename and drop fails on the name clash;
    // swapping drop and copy loses the data.
    private val epg = listOf(createNewEpg, insertIntoNewEpg, dropOldEpg, copyNewEpgToEpg)
    private val onNowEpg = listOf(createNewOnNowEpg, insertIntoNewOnNowEpg, dropOldOnNowEpg, copyNewOnNowEpgToOnNowEpg)

    override fun migrate(database: SupportSQLiteDatabase) {
        // Spreads both lists into one list of 8 statements, so the whole Epg rebuild finishes
        // before the OnNowEpg rebuild begins. execSQL runs them one at a time. If any of them
        // throws, the exception leaves migrate at that point and the later statements do not run.
        val transformations = listOf(*epg.toTypedArray(), *onNowEpg.toTypedArray())
        transformations.forEach { database.execSQL(it) }

        // These additions run after the rebuilds, but EventContext is a separate table, so the
        // order does not affect them. balls, outs and strikes are nullable with no default and
        // read NULL on existing rows. The three runnerOn columns are NOT NULL, so they need
        // DEFAULT 0, which every existing row takes.
        database.execSQL("ALTER TABLE EventContext ADD COLUMN balls INTEGER")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN outs INTEGER")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN runnerOnFirst INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN runnerOnSecond INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN runnerOnThird INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN strikes INTEGER")

    }
}

val MIGRATION_20220504_20220920 = object: Migration(20220504, 20220920) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds seven nullable columns to EventContext; existing rows read NULL in all of them.
        database.execSQL("ALTER TABLE EventContext ADD COLUMN ballOn TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN down INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN distance TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN playClock TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN gameTime TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayStats TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeStats TEXT DEFAULT NULL")
    }
}

val MIGRATION_20220920_20221115 = object : Migration(20220920, 20221115) {
    // Staging definition for Sport with all 19 columns. Only id is NOT NULL, so an old row with
    // NULL in any other column can still be copied.
    private val createNewSports = "CREATE TABLE IF NOT EXISTS `new_Sport` (" +
            "`id` INTEGER NOT NULL, `name` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, " +
            "`defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, " +
            "`hasContext` INTEGER, `hasScores` INTEGER, `icon` TEXT, `inSeason` INTEGER, " +
            "`isVisible` INTEGER, `menuLabel` TEXT, `schedule` TEXT, `scores` TEXT, " +
            "`shortName` TEXT, `standings` TEXT, `url` TEXT, `weight` INTEGER, " +
            "PRIMARY KEY(`id`))"
    // Both lists name the same 19 columns in the same order, so each value lands under its own
    // name. The old Sport table must already have every one of these columns, or the SELECT fails
    // and the migration stops.
    val insertIntoNewSports = "INSERT INTO new_Sport (" +
            "id, name, abbreviation, defaultDuration," +
            " defaultSeasonDisplayed, featured, featuredWeight, hasContext," +
            " hasScores, icon, inSeason, isVisible, menuLabel," +
            " schedule, scores, shortName, standings, url," +
            " weight)\n" +
            "SELECT id, name, abbreviation, defaultDuration," +
            " defaultSeasonDisplayed, featured, featuredWeight, hasContext," +
            " hasScores, icon, inSeason, isVisible, menuLabel," +
            " schedule, scores, shortName, standings, url," +
            " weight" +
            " FROM Sport"
    private val copyNewSportsToSports = "ALTER TABLE new_Sport RENAME TO Sport"
    private val dropOldSports = "DROP TABLE Sport"

    override fun migrate(database: SupportSQLiteDatabase) {
        // Runs create, copy, drop and rename in that order, the same pattern used for the Epg
        // rebuild.
        listOf(createNewSports, insertIntoNewSports, dropOldSports, copyNewSportsToSports).forEach { database.execSQL(it) }
    }
}

val MIGRATION_20221115_20221128 = object : Migration(20221115, 20221128) {
    // Creates the staging table new_EventContext with 45 columns. startDateTime, automated,
    // flipScores and the three runnerOn columns are NOT NULL.
    private val copyEventContext = "CREATE TABLE IF NOT EXISTS `new_EventContext` (" +
            "`eventId` TEXT NOT NULL, `type` TEXT NOT NULL, `startDateTime` TEXT NOT NULL, " +
            "`gameStatus` TEXT, `eventStatus` TEXT, `automated` INTEGER NOT NULL, " +
            "`flipScores` INTEGER NOT NULL, `league` TEXT, `period` INTEGER, `timeRemaining` TEXT, " +
            "`awayOverallLosses` INTEGER, `awayOverallWins` INTEGER, `awaySchool` INTEGER, " +
            "`awaySchoolRank` INTEGER, `awayScore` INTEGER, `awayTeam` TEXT, " +
            "`awayTimeoutsRemaining` INTEGER, `awayTimeoutsUsed` INTEGER, " +
            "`homeOverallLosses` INTEGER, `homeOverallWins` INTEGER, " +
            "`homeSchool` INTEGER, `homeSchoolRank` INTEGER, `homeScore` INTEGER, " +
            "`homeTeam` TEXT, `homeTimeoutsRemaining` INTEGER, `homeTimeoutsUsed` INTEGER, " +
            "`inning` TEXT, `inningPart` TEXT, `balls` INTEGER, `strikes` INTEGER, `outs` INTEGER, " +
            "`runnerOnFirst` INTEGER NOT NULL, `runnerOnSecond` INTEGER NOT NULL, " +
            "`runnerOnThird` INTEGER NOT NULL, `ballOn` TEXT, `down` INTEGER, " +
            "`distance` TEXT, `possession` TEXT, `playClock` TEXT, `gameTime` TEXT, " +
            "`awayStats` TEXT, `homeStats` TEXT, `clock` TEXT, `eventType` TEXT, `summary` TEXT, " +
            "PRIMARY KEY(`eventId`))"
    // The two lists pair by position, 45 with 45, and 16 of the SELECT values are literal NULL.
    // For example, the 11th to 13th values are NULL, so awayOverallLosses, awayOverallWins and
    // awaySchool start empty, while the 14th, awaySchoolRank, is copied. The ranks, the scores and
    // every column added by the earlier ALTER statements on EventContext are kept. An old row with
    // NULL startDateTime violates NOT NULL and aborts the statement.
    val insertIntoNewEventContext = "INSERT INTO new_EventContext (eventId, type, startDateTime, gameStatus, eventStatus, automated, flipScores, league, period, timeRemaining, awayOverallLosses, awayOverallWins, awaySchool, awaySchoolRank, awayScore, awayTeam, awayTimeoutsRemaining, awayTimeoutsUsed, homeOverallLosses, homeOverallWins, homeSchool, homeSchoolRank, homeScore, homeTeam, homeTimeoutsRemaining, homeTimeoutsUsed, inning, inningPart, balls, strikes, outs, runnerOnFirst, runnerOnSecond, runnerOnThird, ballOn, down, distance, possession, playClock, gameTime, awayStats, homeStats, clock, eventType, summary)\n" +
            "SELECT eventId, type, startDateTime, gameStatus, eventStatus, automated, flipScores, league, period, timeRemaining, NULL, NULL, NULL, awaySchoolRank, awayScore, NULL, NULL, NULL, NULL, NULL, NULL, homeSchoolRank, homeScore, NULL, NULL, NULL, inning, inningPart, balls, strikes, outs, runnerOnFirst, runnerOnSecond, runnerOnThird, ballOn, down, distance, NULL, playClock, gameTime, awayStats, homeStats, NULL, NULL, NULL FROM EventContext"
    private val copyEventContextToEventContext = "ALTER TABLE new_EventContext RENAME TO EventContext"
    private val dropOldEventContext = "DROP TABLE EventContext"

    override fun migrate(database: SupportSQLiteDatabase) {
        // Uses the same four-step order as the other rebuilds. Between the drop and the rename, no
        // table named EventContext exists.
        listOf(copyEventContext, insertIntoNewEventContext, dropOldEventContext, copyEventContextToEventContext).forEach { database.execSQL(it) }
    }
}


val MIGRATION_20221128_20230123 = object : Migration(20221128, 20230123) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds two nullable columns on separate tables; existing rows read NULL.
        database.execSQL("ALTER TABLE School ADD COLUMN homeTeam INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Network ADD COLUMN isPac12 INTEGER DEFAULT NULL")
    }
}

val MIGRATION_20230123_20230202 = object : Migration(20230123, 20230202) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds eight nullable columns, one statement each, because SQLite's ADD COLUMN adds a
        // single column per statement. Existing rows read NULL in all of them.
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayBasketballStats TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeBasketballStats TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayBonus TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayPeriodFouls INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayTeamFouls INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeBonus TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homePeriodFouls INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeTeamFouls INTEGER DEFAULT NULL")
    }
}

val MIGRATION_20230202_20230411 = object : Migration(20230202, 20230411) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // closeGameAlert is the only NOT NULL column in this step, so it alone carries a non-null
        // default of 0. The other eleven columns read NULL on existing rows.
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayOverallTies INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeOverallTies INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN inningString TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeRecordString TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayRecordString TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeHits INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayHits INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeErrors INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayErrors INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN closeGameAlert INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN awayBaseballStats TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE EventContext ADD COLUMN homeBaseballStats TEXT DEFAULT NULL")
    }
}

/**
 * Creates NewsAlertRoom and rebuilds ten tables in a single migrate call. Each rebuild is held as
 * four SQL strings plus a list that fixes their order, and migrate walks those lists one after
 * another. The tables do not depend on each other, but each group's four steps must keep their
 * order. Several copies rename columns, fill new NOT NULL columns with constants, or skip rows
 * that cannot meet a new constraint, so not all older data arrives unchanged.
 */
val MIGRATION_20230411_20230525 = object : Migration(20230411, 20230525) {
    // Due to the limitation of the SQLite "ALTER TABLE" command, we cannot simply modify the
    //  type of columns or remove columns from existing schemas. The canonical way to do this
    //  is to create a new intermediate table with the same rows and columns, copy data over,
    //  drop the old table, and then rename the intermediate table.

    private val createNewsAlertRoom =
        "CREATE TABLE IF NOT EXISTS `NewsAlertRoom` (" +
        "`label` TEXT NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL," +
        "`displayCountLimit` INTEGER NOT NULL, `currentDisplayCount` INTEGER NOT NULL, " +
        "PRIMARY KEY(`label`, `text`, `url`))"

    // Staging table for Pac12Provider, keyed by adobeId. The copy below names the same 27 columns
    // on both sides, so every value keeps its column name.
    private val createNewPac12Provider =
        "CREATE TABLE IF NOT EXISTS `new_Pac12Provider` (" +
        "`adobeId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `comingSoon` INTEGER NOT NULL, " +
        "`visible` INTEGER NOT NULL, `placeholder` INTEGER NOT NULL, `placeholderText` TEXT, " +
        "`logoIpad` TEXT, `logoIpadAlt` TEXT, `logoWeb` TEXT, `logoWebAlt` TEXT, `logoDarkMode` TEXT, " +
        "`ignoreAuthz` INTEGER NOT NULL, `titleline` INTEGER NOT NULL, " +
        "`useChannelResourceIds` INTEGER NOT NULL, `useMrss` INTEGER NOT NULL, " +
        "`msoLinkWeb` TEXT, `msoLinkIos` TEXT, `msoLinkAndroid` TEXT, `deniedNetworks` TEXT, " +
        "`authzOverrideText` TEXT, `featuredMso` INTEGER NOT NULL, `logoFeaturedMso` TEXT, " +
        "`logoSubscriptionMso` TEXT, `msoLinkSubscription` TEXT, `msoImmediateSubscription` TEXT, " +
        "`msoSubscriptionCta` TEXT, `order_index` INTEGER NOT NULL, PRIMARY KEY(`adobeId`))"
    // order_index was added earlier with NOT NULL DEFAULT -1, so rows present at that step satisfy
    // its NOT NULL here. The other NOT NULL columns, such as displayName, comingSoon and
    // featuredMso, must already be non-null in the old table, or the INSERT aborts.
    private val insertIntoNewPac12Provider =
        "INSERT INTO new_Pac12Provider (adobeId, displayName, comingSoon, visible, placeholder, " +
        "placeholderText, logoIpad, logoIpadAlt, logoWeb, logoWebAlt, logoDarkMode, ignoreAuthz, " +
        "titleline, useChannelResourceIds, useMrss, msoLinkWeb, msoLinkIos, msoLinkAndroid, " +
        "deniedNetworks, authzOverrideText, featuredMso, logoFeaturedMso, logoSubscriptionMso, " +
        "msoLinkSubscription, msoImmediateSubscription, msoSubscriptionCta, order_index)\n" +
        "SELECT adobeId, displayName, comingSoon, visible, placeholder, " +
        "placeholderText, logoIpad, logoIpadAlt, logoWeb, logoWebAlt, logoDarkMode, ignoreAuthz, " +
        "titleline, useChannelResourceIds, useMrss, msoLinkWeb, msoLinkIos, msoLinkAndroid, " +
        "deniedNetworks, authzOverrideText, featuredMso, logoFeaturedMso, logoSubscriptionMso, " +
        "msoLinkSubscription, msoImmediateSubscription, msoSubscriptionCta, order_index " +
        "FROM Pac12Provider"
    // Renames the staging table back to Pac12Provider. This only works after dropOldPac12Provider
    // has removed the original.
    private val copyNewPac12ProviderToPac12Provider =
        "ALTER TABLE new_Pac12Provider RENAME TO Pac12Provider"
    private val dropOldPac12Provider =
        "DROP TABLE Pac12Provider"

    // Sponsor staging table keyed by name alone; shareOfVoice is stored as REAL and is required.
    private val createNewAndroidSponsor =
        "CREATE TABLE IF NOT EXISTS `new_AndroidSponsor` (" +
        "`name` TEXT NOT NULL, `text` TEXT, `shareOfVoice` REAL NOT NULL, " +
        "`smallImage` TEXT, `largeImage` TEXT, PRIMARY KEY(`name`))"
    // INSERT OR REPLACE resolves a primary-key clash by deleting the earlier row and keeping the
    // later one. Old sponsors that share a name therefore collapse to one row instead of failing
    // the copy; for example, three old rows with the same name leave one. The SELECT has no ORDER
    // BY, so which of them survives depends on the order in which SQLite returns them.
    private val insertIntoNewAndroidSponsor =
        "INSERT OR REPLACE INTO new_AndroidSponsor (name, text, shareOfVoice, " +
        "smallImage, largeImage)\n" +
        "SELECT name, text, shareOfVoice, smallImage, largeImage " +
        "FROM AndroidSponsor"
    private val copyNewSponsorsToSponsors =
        "ALTER TABLE new_AndroidSponsor RENAME TO AndroidSponsor"
    private val dropOldSponsors =
        "DROP TABLE AndroidSponsor"

    // School staging table where sports is NOT NULL. The other columns, including expirationDate
    // and homeTeam from earlier ALTER steps, stay nullable.
    private val createNewSchools =
        "CREATE TABLE IF NOT EXISTS `new_School` (" +
        "`id` INTEGER NOT NULL, `name` TEXT, `abbr` TEXT, `mascot` TEXT, `sports` TEXT NOT NULL, " +
        "`url` TEXT, `pac12` INTEGER, `images` TEXT, `imagesGrayscale` TEXT, `expirationDate` TEXT, " +
        "`homeTeam` INTEGER, PRIMARY KEY(`id`))"
    // The WHERE clause skips any School row whose sports is NULL, because such a row could not
    // enter new_School. Those rows are gone once the old table is dropped; for example, 10 schools
    // with 2 NULL sports values leave 8 rows in School.
    private val insertIntoNewSchools =
        "INSERT INTO new_School (id, name, abbr, mascot, sports, url, pac12, images, imagesGrayscale, " +
        "expirationDate, homeTeam)\n" +
        "SELECT id, name, abbr, mascot, sports, url, pac12, images, imagesGrayscale, " +
        "expirationDate, homeTeam " +
        "FROM School WHERE sports IS NOT NULL"
    private val copyNewSchoolsToSchools =
        "ALTER TABLE new_School RENAME TO School"
    private val dropOldSchools =
        "DROP TABLE School"

    // The rebuilt Sport uses sportId as its key. It makes featured, hasContext, hasScores,
    // inSeason and isVisible NOT NULL with no default, so every row inserted later must supply
    // them.
    private val createNewSports =
        "CREATE TABLE IF NOT EXISTS `new_Sport` (" +
        "`sportId` INTEGER NOT NULL, `sportName` TEXT, `shortName` TEXT, `menuLabel` TEXT, " +
        "`abbreviation` TEXT, `defaultDuration` INTEGER, `defaultSeasonDisplayed` TEXT, " +
        "`featured` INTEGER NOT NULL, `featuredWeight` INTEGER, `weight` INTEGER, " +
        "`hasContext` INTEGER NOT NULL, `hasScores` INTEGER NOT NULL, `icon` TEXT, " +
        "`inSeason` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `sportUrl` TEXT, " +
        "`schedule` TEXT, `scores` TEXT, `standings` TEXT, PRIMARY KEY(`sportId`))"
    // The copy maps by position, which is how the renames happen: id goes to sportId, name to
    // sportName and url to sportUrl, while the other 16 columns keep their names. A NULL in any of
    // the five newly required columns of an old row aborts the INSERT. featured and hasContext got
    // defaults of 0 and 1 when they were added, which covers the rows present at those steps.
    private val insertIntoNewSports =
        "INSERT INTO new_Sport (sportId, sportName, shortName, menuLabel, abbreviation, " +
        "defaultDuration, defaultSeasonDisplayed, featured, featuredWeight, weight, " +
        "hasContext, hasScores, icon, inSeason, isVisible, sportUrl, schedule, scores, " +
        "standings)\n" +
        "SELECT id, name, shortName, menuLabel, abbreviation, defaultDuration, " +
        "defaultSeasonDisplayed, featured, featuredWeight, weight, hasContext, " +
        "hasScores, icon, inSeason, isVisible, url, schedule, scores, standings " +
        "FROM Sport"
    private val copyNewSportsToSports =
        "ALTER TABLE new_Sport RENAME TO Sport"
    private val dropOldSports =
        "DROP TABLE Sport"

    // Epg staging table of 65 columns. The first 19 take their values from the old Epg. From
    // eventUrl on, the 46 column names are exactly those of new_Event after its eventId, in the
    // same order, ending with the 19 columns of new_Sport. All of these trailing columns are
    // nullable here, even where new_Event requires them.
    private val createNewEpg =
        "CREATE TABLE IF NOT EXISTS `new_Epg` (" +
        "`epgId` TEXT NOT NULL, `slotId` TEXT, `epgTitle` TEXT, `shortTitle` TEXT, `epgUrl` TEXT, " +
        "`show` TEXT, `overrideUrl` TEXT, `description` TEXT, `duration` TEXT, `images` TEXT, " +
        "`programTimes` TEXT NOT NULL, `sports` TEXT NOT NULL, `schools` TEXT NOT NULL, " +
        "`campaign` TEXT, `createdEpgDate` TEXT NOT NULL, `updatedEpgDate` TEXT NOT NULL, " +
        "`onNow` INTEGER NOT NULL, `order` INTEGER NOT NULL, `eventId` TEXT, `eventUrl` TEXT, " +
        "`eventTitle` TEXT, `eventName` TEXT, `published` INTEGER, `deleted` INTEGER, " +
        "`createdEventDate` TEXT, `updatedEventDate` TEXT, `statCrewId` TEXT, `gameType` TEXT, " +
        "`eventSchools` TEXT, `h2h` INTEGER, `hidden` INTEGER, `cancelled` INTEGER, " +
        "`bracketId` TEXT, `isChampionshipGame` INTEGER, `seasonName` TEXT, `timespan` TEXT, " +
        "`year` TEXT, `startDate` TEXT, `endDate` TEXT, `weeks` TEXT, `tbd` INTEGER, " +
        "`allDay` INTEGER, `startTime` TEXT, `endTime` TEXT, `tapeDelay` INTEGER, " +
        "`broadcastNetworks` TEXT, `sportId` INTEGER, `sportName` TEXT, `shortName` TEXT, " +
        "`menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, " +
        "`defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, " +
        "`weight` INTEGER, `hasContext` INTEGER, `hasScores` INTEGER, `icon` TEXT, " +
        "`inSeason` INTEGER, `isVisible` INTEGER, `sportUrl` TEXT, `schedule` TEXT, " +
        "`scores` TEXT, `standings` TEXT, PRIMARY KEY(`epgId`))"
    // Maps 65 values by position. The old id, title, url, created and updated land in epgId,
    // epgTitle, epgUrl, createdEpgDate and updatedEpgDate, while shortTitle, overrideUrl and
    // description get NULL. After eventId, the 19th value, all 46 remaining columns get NULL.
    // programTimes, sports and schools are NOT NULL here but nullable in the earlier Epg
    // definition, so an old row with NULL in any of them aborts the copy.
    private val insertIntoNewEpg =
        "INSERT INTO new_Epg (epgId, slotId, epgTitle, shortTitle, epgUrl, show, " +
        "overrideUrl, description, duration, images, programTimes, sports, schools, " +
        "campaign, createdEpgDate, updatedEpgDate, onNow, `order`, eventId, eventUrl, " +
        "eventTitle, eventName, published, deleted, createdEventDate, updatedEventDate, " +
        "statCrewId, gameType, eventSchools, h2h, hidden, cancelled, `bracketId`, " +
        "`isChampionshipGame`, seasonName, timespan, year, startDate, endDate, " +
        "weeks, tbd, allDay, startTime, endTime, tapeDelay, broadcastNetworks, " +
        "sportId, sportName, shortName, menuLabel, abbreviation, defaultDuration, " +
        "defaultSeasonDisplayed, featured, featuredWeight, weight, hasContext, " +
        "hasScores, icon, inSeason, isVisible, sportUrl, schedule, scores, standings)\n" +
        "SELECT id, slotId, title, NULL, url, show, NULL, NULL, duration, images, " +
        "programTimes, sports, schools, campaign, created, updated, onNow, " +
        "`order`, eventId, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL FROM Epg"
    // Renames the staging table back to Epg, after dropOldEpg has freed the name.
    private val copyNewEpgToEpg =
        "ALTER TABLE new_Epg RENAME TO Epg"
    private val dropOldEpg =
        "DROP TABLE Epg"

    // Event staging table of 47 columns keyed by eventId. published, deleted, eventSchools, h2h,
    // hidden, cancelled and isChampionshipGame are NOT NULL, and the trailing 19 columns share
    // their names with new_Sport.
    private val createNewEvent =
        "CREATE TABLE IF NOT EXISTS `new_Event` (" +
        "`eventId` TEXT NOT NULL, `eventUrl` TEXT, `eventTitle` TEXT, `eventName` TEXT, " +
        "`published` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdEventDate` TEXT, " +
        "`updatedEventDate` TEXT, `statCrewId` TEXT, `gameType` TEXT, " +
        "`eventSchools` TEXT NOT NULL, `h2h` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, " +
        "`cancelled` INTEGER NOT NULL, `bracketId` TEXT, `isChampionshipGame` INTEGER NOT NULL, " +
        "`seasonName` TEXT, `timespan` TEXT, `year` TEXT, `startDate` TEXT, `endDate` TEXT, " +
        "`weeks` TEXT, `tbd` INTEGER, `allDay` INTEGER, `startTime` TEXT, `endTime` TEXT, " +
        "`tapeDelay` INTEGER, `broadcastNetworks` TEXT, `sportId` INTEGER, `sportName` TEXT, " +
        "`shortName` TEXT, `menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, " +
        "`defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, " +
        "`weight` INTEGER, `hasContext` INTEGER, `hasScores` INTEGER, `icon` TEXT, " +
        "`inSeason` INTEGER, `isVisible` INTEGER, `sportUrl` TEXT, `schedule` TEXT, " +
        "`scores` TEXT, `standings` TEXT, PRIMARY KEY(`eventId`))"
    // Old Event columns feed the new names by position: id to eventId, season to seasonName,
    // statcrewId to statCrewId, and so on. Columns with no source get constants. eventSchools gets
    // an empty string and isChampionshipGame gets 0, which satisfy their NOT NULL constraints.
    // bracketId, timespan, year, startDate, endDate and weeks get NULL. The first 28 positions end
    // at broadcastNetworks, and the 19 after it are all NULL, for 47 in total.
    private val insertIntoNewEvent =
        "INSERT INTO new_Event (eventId, eventUrl, eventTitle, eventName, published, " +
        "deleted, createdEventDate, updatedEventDate, statCrewId, gameType, " +
        "eventSchools, h2h, hidden, cancelled, `bracketId`, `isChampionshipGame`, " +
        "seasonName, timespan, year, startDate, endDate, weeks, tbd, allDay, " +
        "startTime, endTime, tapeDelay, broadcastNetworks, sportId, sportName, " +
        "shortName, menuLabel, abbreviation, defaultDuration, defaultSeasonDisplayed, " +
        "featured, featuredWeight, weight, hasContext, hasScores, icon, inSeason, " +
        "isVisible, sportUrl, schedule, scores, standings)\n" +
        "SELECT id, url, title, name, published, deleted, created, updated, statcrewId, " +
        "gameType, '', h2h, hidden, cancelled, NULL, 0, season, NULL, NULL, " +
        "NULL, NULL, NULL, tbd, allDay, startTime, endTime, tapeDelay, broadcastNetworks, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL " +
        "FROM Event"
    private val copyNewEventToEvent =
        "ALTER TABLE new_Event RENAME TO Event"
    private val dropOldEvent =
        "DROP TABLE Event"

    // ProgramTime keeps dbId as its AUTOINCREMENT key; networks becomes a NOT NULL TEXT column.
    private val createNewProgramTime =
        "CREATE TABLE IF NOT EXISTS `new_ProgramTime` (" +
        "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epgId` TEXT NOT NULL, " +
        "`start` TEXT NOT NULL, `end` TEXT NOT NULL, `broadcastStatus` TEXT NOT NULL, " +
        "`networks` TEXT NOT NULL, `order` INTEGER NOT NULL)"
    // Copying dbId explicitly keeps each row's old id, and AUTOINCREMENT then issues new ids above
    // the largest one copied. networks has no source column and gets an empty string, so its NOT
    // NULL constraint holds.
    private val insertIntoNewProgramTime =
        "INSERT INTO new_ProgramTime (dbId, epgId, start, end, broadcastStatus, networks, `order`)\n" +
        "SELECT dbId, epgId, start, end, broadcastStatus, '', `order` " +
        "FROM ProgramTime"
    private val copyNewProgramTimeToProgramTime =
        "ALTER TABLE new_ProgramTime RENAME TO ProgramTime"
    private val dropOldProgramTime =
        "DROP TABLE ProgramTime"

    // Gives the OnNowEpg staging table the same 65-column definition as new_Epg, so both tables
    // keep an identical shape.
    private val createNewOnNowEpg =
        "CREATE TABLE IF NOT EXISTS `new_OnNowEpg` (" +
        "`epgId` TEXT NOT NULL, `slotId` TEXT, `epgTitle` TEXT, `shortTitle` TEXT, `epgUrl` TEXT, " +
        "`show` TEXT, `overrideUrl` TEXT, `description` TEXT, `duration` TEXT, `images` TEXT, " +
        "`programTimes` TEXT NOT NULL, `sports` TEXT NOT NULL, `schools` TEXT NOT NULL, " +
        "`campaign` TEXT, `createdEpgDate` TEXT NOT NULL, `updatedEpgDate` TEXT NOT NULL, " +
        "`onNow` INTEGER NOT NULL, `order` INTEGER NOT NULL, `eventId` TEXT, `eventUrl` TEXT, " +
        "`eventTitle` TEXT, `eventName` TEXT, `published` INTEGER, `deleted` INTEGER, " +
        "`createdEventDate` TEXT, `updatedEventDate` TEXT, `statCrewId` TEXT, `gameType` TEXT, " +
        "`eventSchools` TEXT, `h2h` INTEGER, `hidden` INTEGER, `cancelled` INTEGER, " +
        "`bracketId` TEXT, `isChampionshipGame` INTEGER, `seasonName` TEXT, `timespan` TEXT, " +
        "`year` TEXT, `startDate` TEXT, `endDate` TEXT, `weeks` TEXT, `tbd` INTEGER, " +
        "`allDay` INTEGER, `startTime` TEXT, `endTime` TEXT, `tapeDelay` INTEGER, " +
        "`broadcastNetworks` TEXT, `sportId` INTEGER, `sportName` TEXT, `shortName` TEXT, " +
        "`menuLabel` TEXT, `abbreviation` TEXT, `defaultDuration` INTEGER, " +
        "`defaultSeasonDisplayed` TEXT, `featured` INTEGER, `featuredWeight` INTEGER, " +
        "`weight` INTEGER, `hasContext` INTEGER, `hasScores` INTEGER, `icon` TEXT, " +
        "`inSeason` INTEGER, `isVisible` INTEGER, `sportUrl` TEXT, `schedule` TEXT, " +
        "`scores` TEXT, `standings` TEXT, PRIMARY KEY(`epgId`))"
    // Uses the same positional mapping as the Epg copy: five renamed columns, three NULL fields
    // and 46 trailing NULLs. The same NOT NULL limits apply to programTimes, sports and schools.
    private val insertIntoNewOnNowEpg =
        "INSERT INTO new_OnNowEpg (epgId, slotId, epgTitle, shortTitle, epgUrl, show, " +
        "overrideUrl, description, duration, images, programTimes, sports, schools, " +
        "campaign, createdEpgDate, updatedEpgDate, onNow, `order`, eventId, eventUrl, " +
        "eventTitle, eventName, published, deleted, createdEventDate, updatedEventDate, " +
        "statCrewId, gameType, eventSchools, h2h, hidden, cancelled, `bracketId`, " +
        "`isChampionshipGame`, seasonName, timespan, year, startDate, endDate, " +
        "weeks, tbd, allDay, startTime, endTime, tapeDelay, broadcastNetworks, " +
        "sportId, sportName, shortName, menuLabel, abbreviation, defaultDuration, " +
        "defaultSeasonDisplayed, featured, featuredWeight, weight, hasContext, " +
        "hasScores, icon, inSeason, isVisible, sportUrl, schedule, scores, standings)\n" +
        "SELECT id, slotId, title, NULL, url, show, NULL, NULL, duration, images, " +
        "programTimes, sports, schools, campaign, created, updated, onNow, " +
        "`order`, eventId, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, " +
        "NULL, NULL, NULL, NULL, NULL, NULL, NULL FROM OnNowEpg"
    private val copyNewOnNowEpgToOnNowEpg =
        "ALTER TABLE new_OnNowEpg RENAME TO OnNowEpg"
    private val dropOldOnNowEpg =
        "DROP TABLE OnNowEpg"

    // Vod staging table of 28 columns. ad_params_schools and ad_params_sports become
    // adParamSchools and adParamSports. contentTypes, events, metatags and playlists appear as NOT
    // NULL TEXT columns next to sports and schools, and manifestUrl becomes nullable.
    private val createNewVod =
        "CREATE TABLE IF NOT EXISTS `new_Vod` (" +
        "`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `shortTitle` TEXT, " +
        "`description` TEXT, `locked` INTEGER NOT NULL, `duration` INTEGER NOT NULL, " +
        "`pac12Now` INTEGER NOT NULL, `publishedBy` TEXT, `contentTypes` TEXT NOT NULL, " +
        "`sports` TEXT NOT NULL, `schools` TEXT NOT NULL, `events` TEXT NOT NULL, " +
        "`show` TEXT, `metatags` TEXT NOT NULL, `images` TEXT, `followOnVodId` TEXT, " +
        "`manifestUrl` TEXT, `campaign` TEXT, `disableHighlightAlert` INTEGER NOT NULL, " +
        "`playlists` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, " +
        "`adParamSchools` TEXT, `adParamSports` TEXT, `shortRank` INTEGER, " +
        "`mediumRank` INTEGER, `longRank` INTEGER, PRIMARY KEY(`id`))"
    // The copy puts an empty string into contentTypes, sports, schools, events, metatags and
    // playlists, and NULL into show. The old sports and schools values are therefore not carried
    // over, even though the old Vod had both columns. Everything else moves under its own name or
    // its renamed form, including the three rank columns.
    private val insertIntoNewVod =
        "INSERT INTO new_Vod (id, url, title, shortTitle, description, locked, duration, " +
        "pac12Now, publishedBy, contentTypes, sports, schools, events, show, metatags, " +
        "images, followOnVodId, manifestUrl, campaign, disableHighlightAlert, playlists, " +
        "created, updated, adParamSchools, adParamSports, shortRank, mediumRank, longRank)\n" +
        "SELECT id, url, title, shortTitle, description, locked, duration, pac12Now, " +
        "publishedBy, '', '', '', '', NULL, '', images, followOnVodId, manifestUrl, " +
        "campaign, disableHighlightAlert, '', created, updated, ad_params_schools, " +
        "ad_params_sports, shortRank, mediumRank, longRank FROM Vod"
    private val copyNewVodToVod =
        "ALTER TABLE new_Vod RENAME TO Vod"
    private val dropOldVod =
        "DROP TABLE Vod"

    // EventContext staging table, named temp_EventContext rather than with the new_ prefix used
    // elsewhere. It holds every column the earlier ALTER statements added, and startDateTime is
    // now nullable.
    private val createNewEventContext =
        "CREATE TABLE IF NOT EXISTS `temp_EventContext` (" +
        "`eventId` TEXT NOT NULL, `type` TEXT NOT NULL, `startDateTime` TEXT, " +
        "`gameStatus` TEXT, `eventStatus` TEXT, `automated` INTEGER NOT NULL, " +
        "`flipScores` INTEGER NOT NULL, `league` TEXT, `period` INTEGER, `timeRemaining` TEXT, " +
        "`awayOverallLosses` INTEGER, `awayOverallWins` INTEGER, `awayOverallTies` INTEGER, `awaySchool` INTEGER, " +
        "`awaySchoolRank` INTEGER, `awayScore` INTEGER, `awayTeam` TEXT, " +
        "`awayTimeoutsRemaining` INTEGER, `awayTimeoutsUsed` INTEGER, `awayRecordString` TEXT," +
        "`homeOverallLosses` INTEGER, `homeOverallWins` INTEGER, `homeOverallTies` INTEGER, " +
        "`homeSchool` INTEGER, `homeSchoolRank` INTEGER, `homeScore` INTEGER, " +
        "`homeTeam` TEXT, `homeTimeoutsRemaining` INTEGER, `homeTimeoutsUsed` INTEGER, " +
        "`homeRecordString` TEXT, `clock` TEXT, `eventType` TEXT, `summary` TEXT, `inning` TEXT, " +
        "`inningPart` TEXT, `inningString` TEXT, `homeHits` INTEGER, `awayHits` INTEGER, " +
        "`homeErrors` INTEGER, `awayErrors` INTEGER, " +
        "`balls` INTEGER, `strikes` INTEGER, `outs` INTEGER, " +
        "`runnerOnFirst` INTEGER NOT NULL, `runnerOnSecond` INTEGER NOT NULL, " +
        "`runnerOnThird` INTEGER NOT NULL, `closeGameAlert` INTEGER NOT NULL ," +
        "`awayBaseballStats` TEXT, `homeBaseballStats` TEXT, " +
        "`ballOn` TEXT, `down` INTEGER, `distance` TEXT, " +
        "`possession` TEXT, `playClock` TEXT, `gameTime` TEXT, `awayStats` TEXT, `homeStats` TEXT, " +
        "`homeBonus` TEXT, `homePeriodFouls` INTEGER, `homeTeamFouls` INTEGER, " +
        "`awayBonus` TEXT, `awayPeriodFouls` INTEGER, `awayTeamFouls` INTEGER, " +
        "`awayBasketballStats` TEXT, `homeBasketballStats` TEXT, " +
        "PRIMARY KEY(`eventId`))"
    // Both lists name the same columns in the same order, so every old value is copied under its
    // own name. The order differs from the CREATE statement; for instance, homeBonus and awayBonus
    // come before the fouls columns. That is fine, because INSERT matches values to the named
    // list, not to the table's column order.
    val insertIntoNewEventContext =
        "INSERT INTO temp_EventContext (eventId, type, startDateTime, gameStatus, eventStatus, " +
        "automated, flipScores, league, period, timeRemaining, " +
        "awayOverallLosses, awayOverallWins, awayOverallTies, awaySchool, " +
        "awaySchoolRank, awayScore, awayTeam, awayTimeoutsRemaining, " +
        "awayTimeoutsUsed, awayRecordString, homeOverallLosses, homeOverallWins, homeOverallTies, " +
        "homeSchool, homeSchoolRank, homeScore, homeTeam, homeTimeoutsRemaining, " +
        "homeTimeoutsUsed, homeRecordString, clock, eventType, summary, " +
        "inning, inningPart, inningString, homeHits, awayHits, " +
        "homeErrors, awayErrors, balls, strikes, outs, " +
        "runnerOnFirst, runnerOnSecond, runnerOnThird, closeGameAlert, awayBaseballStats, " +
        "homeBaseballStats, ballOn, down, distance, possession, " +
        "playClock, gameTime, awayStats, homeStats, homeBonus, " +
        "awayBonus, homePeriodFouls, awayPeriodFouls, homeTeamFouls, awayTeamFouls, " +
        "awayBasketballStats, homeBasketballStats)\n" +
        "SELECT eventId, type, startDateTime, gameStatus, eventStatus, " +
        "automated, flipScores, league, period, timeRemaining, " +
        "awayOverallLosses, awayOverallWins, awayOverallTies, awaySchool, " +
        "awaySchoolRank, awayScore, awayTeam, awayTimeoutsRemaining, awayTimeoutsUsed, " +
        "awayRecordString, homeOverallLosses, homeOverallWins, homeOverallTies, " +
        "homeSchool, homeSchoolRank, homeScore, homeTeam, homeTimeoutsRemaining, " +
        "homeTimeoutsUsed, homeRecordString, clock, eventType, summary, " +
        "inning, inningPart, inningString, homeHits, awayHits, " +
        "homeErrors, awayErrors, balls, strikes, outs, " +
        "runnerOnFirst, runnerOnSecond, runnerOnThird, closeGameAlert, awayBaseballStats, " +
        "homeBaseballStats, ballOn, down, distance, possession, " +
        "playClock, gameTime, awayStats, homeStats, homeBonus, " +
        "awayBonus, homePeriodFouls, awayPeriodFouls, homeTeamFouls, awayTeamFouls, " +
        "awayBasketballStats, homeBasketballStats " +
        "FROM EventContext"
    // Renames temp_EventContext to EventContext once dropOldEventContext has freed the name.
    private val copyNewEventContextToVod =
        "ALTER TABLE temp_EventContext RENAME TO EventContext"
    private val dropOldEventContext =
        "DROP TABLE EventContext"

    // Each list holds one table's four statements in the only order that works: create the staging
    // table, copy, drop the original, rename.
    private val pac12ProviderList =
        listOf(
            createNewPac12Provider,
            insertIntoNewPac12Provider,
            dropOldPac12Provider,
            copyNewPac12ProviderToPac12Provider
        )
    private val sponsorList =
        listOf(
            createNewAndroidSponsor,
            insertIntoNewAndroidSponsor,
            dropOldSponsors,
            copyNewSponsorsToSponsors
        )
    private val schoolList =
        listOf(
            createNewSchools,
            insertIntoNewSchools,
            dropOldSchools,
            copyNewSchoolsToSchools
        )
    private val sportList =
        listOf(
            createNewSports,
            insertIntoNewSports,
            dropOldSports,
            copyNewSportsToSports
        )
    private val epgList =
        listOf(
            createNewEpg,
            insertIntoNewEpg,
            dropOldEpg,
            copyNewEpgToEpg
        )
    private val eventList =
        listOf(
            createNewEvent,
            insertIntoNewEvent,
            dropOldEvent,
            copyNewEventToEvent
        )
    private val programTimeList =
        listOf(
            createNewProgramTime,
            insertIntoNewProgramTime,
            dropOldProgramTime,
            copyNewProgramTimeToProgramTime
        )
    private val onnowEpgList =
        listOf(
            createNewOnNowEpg,
            insertIntoNewOnNowEpg,
            dropOldOnNowEpg,
            copyNewOnNowEpgToOnNowEpg
        )
    private val vodList =
        listOf(
            createNewVod,
            insertIntoNewVod,
            dropOldVod,
            copyNewVodToVod
        )
    private val eventContextList =
        listOf(
            createNewEventContext,
            insertIntoNewEventContext,
            dropOldEventContext,
            copyNewEventContextToVod
        )

    // NewsAlertRoom is created first and receives no rows. Its composite primary key over label,
    // text and url stops the same combination from being stored twice. The rebuilds then run one
    // list at a time. If any statement throws, for example on a NOT NULL violation during a copy,
    // the exception leaves migrate and the remaining lists do not run.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(createNewsAlertRoom)
        pac12ProviderList.forEach { database.execSQL(it) }
        sponsorList.forEach { database.execSQL(it) }
        schoolList.forEach { database.execSQL(it) }
        sportList.forEach { database.execSQL(it) }
        epgList.forEach { database.execSQL(it) }
        eventList.forEach { database.execSQL(it) }
        programTimeList.forEach { database.execSQL(it) }
        onnowEpgList.forEach { database.execSQL(it) }
        vodList.forEach { database.execSQL(it) }
        eventContextList.forEach { database.execSQL(it) }
    }
}

/**
 * Removes OnNowEpg entirely without copying its rows. With no IF EXISTS, the statement throws if
 * the table is already absent.
 */
val MIGRATION_20231026_20231120 = object : Migration(20231026, 20231120) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE OnNowEpg")
    }

}

/**
 * All schema migrations, oldest first.
 */
val migrations = arrayOf<Migration>(
    MIGRATION_20190515_20190612
    ,MIGRATION_20190612_20190614
    ,MIGRATION_20190614_20190705
    ,MIGRATION_20190705_20190823
    ,MIGRATION_20190823_20191021
    ,MIGRATION_20191021_20191112
    ,MIGRATION_20191112_20191219
    ,MIGRATION_20191219_20200103
    ,MIGRATION_20200103_20200128
    ,MIGRATION_20200128_20201028
    ,MIGRATION_20201028_20210909
    ,MIGRATION_20210909_20220504
    ,MIGRATION_20220504_20220920
    ,MIGRATION_20220920_20221115
    ,MIGRATION_20221115_20221128
    ,MIGRATION_20221128_20230123
    ,MIGRATION_20230123_20230202
    ,MIGRATION_20230202_20230411
    ,MIGRATION_20230411_20230525
    ,MIGRATION_20231026_20231120
)
