/*
 * Builds sample Event and EventContext values. Each is a top-level val whose run block returns the
 * object built last, so the value is created once and then shared by every reader. The two Event
 * samples share eventId, title and event date, but differ in sport, in how much detail the schools
 * carry and in network. Most baseball contexts follow one matchup, schools 9 and 18, through
 * statuses from "inprogress" and "complete" to "postponed", "suspended", "nocontest", "forfeit"
 * and "wdelay". Several values call OffsetDateTime.now(), so they depend on when the file is first
 * initialised.
 */
package com.belvavo.android.core_data.db.event.sampledata

import com.belvavo.android.core_data.db.event.BroadcastInfo
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.event.EventDate
import com.belvavo.android.core_data.db.network.sampledata.samplePac12Network
import com.belvavo.android.core_data.db.network.sampledata.sampleNetworkEspn
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport

import java.time.OffsetDateTime

/**
 * This is the fully described Event. The sport and the schools carry names and labels, and the
 * network is samplePac12Network. sampleOffNetworkEvent keeps the same eventId, title and date but
 * leaves most of these fields to defaults.
 */
val sampleEvent = run {

    // Both season bounds are read from the clock, a moment apart. The season therefore spans
    // almost no time, and its dates differ on every run, so nothing should compare against them as
    // fixed values.
    val seasonStart = OffsetDateTime.now()
    val seasonEnd = OffsetDateTime.now()
    // seasonName is a fixed label that is not derived from startDate or endDate. It stays
    // "2022-23" whatever the clock reads.
    val season = Season(
        seasonName = "2022-23",
        startDate = seasonStart,
        endDate = seasonEnd
    )

    // Fixed UTC instants, unlike the season.
    val eventStart = OffsetDateTime.parse("2023-04-24T17:48:59Z")
    val eventEnd = OffsetDateTime.parse("2023-04-27T20:07:06Z")

    // This is a UTC instant, so its wall-clock hour depends on the viewer's zone. For example,
    // 16:00Z displays as 09:00 at UTC-7 and as 18:00 at UTC+2.
    val eventDateTime = OffsetDateTime.parse("2023-04-28T16:00:00Z")

    // endTime is null, so eventDateTime is the only scheduled time this event carries.
    val eventDate = EventDate(
        tbd = false,
        allDay = false,
        startTime = eventDateTime,
        endTime = null
    )

    // Every Sport field is given here. sampleOffNetworkEvent passes only sportId, so label and
    // featured values differ between the two samples as well as the id.
    val sport = Sport(
        sportId = 7,
        sportName = "Men's Basketball",
        menuLabel = "Basketball (M)",
        shortName = "MBK",
        featured = true
    )

    val school1 = School(
        id = 19,
        name = "Stanford",
        abbr = "STAN",
    )

    val school2 = School(
        id = 10,
        name = "California",
        abbr = "CAL",
    )

    // listOf keeps insertion order, so the first element of eventSchools is school 19 and the
    // second is school 10.
    val schoolList = listOf(school1, school2)

    // The list holds a single network, so the first and only broadcast network is
    // samplePac12Network. sampleOffNetworkEvent swaps in sampleNetworkEspn and keeps tapeDelay
    // false.
    val networkList = listOf(samplePac12Network)

    val broadcastInfo = BroadcastInfo(
        tapeDelay = false,
        broadcastNetworks = networkList
    )

    // This eventId is also the eventId of sampleBaseballPreGameContext and
    // sampleBaseballInProgressContext. Those contexts also use school IDs 19 and 10, so they pair
    // with this event.
    Event(
        eventId = "20236446c10b8aa54",
        eventUrl = "https://sports.example/beach-volleyball/event/2023/04/28/california-vs-stanford",
        eventTitle = "California vs. Stanford",
        eventName = null,
        season = season,
        gameType = "Postseason",
        eventDate = eventDate,
        broadcastInfo = broadcastInfo,
        sport = sport,
        eventSchools = schoolList,
        isChampionshipGame = true,
    )
}

/**
 * Code keyed on eventId alone cannot tell this sample from sampleEvent. Only sport, school detail
 * and network separate the two.
 */
val sampleOffNetworkEvent = run {

    // The season is clock-based as in sampleEvent, but these are separate now() readings. The two
    // samples' season dates therefore differ slightly even though seasonName matches.
    val seasonStart = OffsetDateTime.now()
    val seasonEnd = OffsetDateTime.now()
    val season = Season(
        seasonName = "2022-23",
        startDate = seasonStart,
        endDate = seasonEnd
    )
    val eventStart = OffsetDateTime.parse("2023-04-24T17:48:59Z")
    val eventEnd = OffsetDateTime.parse("2023-04-27T20:07:06Z")

    // This is the same instant as sampleEvent's eventDateTime, so both samples sort and display at
    // the same scheduled time.
    val eventDateTime = OffsetDateTime.parse("2023-04-28T16:00:00Z")

    val eventDate = EventDate(
        tbd = false,
        allDay = false,
        startTime = eventDateTime,
        endTime = null
    )

    // Only sportId is given, so every other Sport field takes its constructor default. It is 6
    // here, against 7 in sampleEvent.
    val sport = Sport(
        sportId = 6
    )

    // Built from IDs alone, with defaults for everything else. The IDs match sampleEvent's
    // schools, so anything keyed on id sees the same pair.
    val schoolList: List<School> = listOf(
        School(
            id = 19
        ),
        School(
            id = 10
        ),
    )

    val networkList = listOf(sampleNetworkEspn)

    val broadcastInfo = BroadcastInfo(
        tapeDelay = false,
        broadcastNetworks = networkList
    )

    // Every argument except season, broadcastInfo, sport and eventSchools repeats sampleEvent's
    // literally, including gameType "Postseason" and isChampionshipGame true.
    Event(
        eventId = "20236446c10b8aa54",
        eventUrl = "https://sports.example/beach-volleyball/event/2023/04/28/california-vs-stanford",
        eventTitle = "California vs. Stanford",
        eventName = null,
        season = season,
        gameType = "Postseason",
        eventDate = eventDate,
        broadcastInfo = broadcastInfo,
        sport = sport,
        eventSchools = schoolList,
        isChampionshipGame = true,
    )

}

/**
 * This is a live game between away school 9 and home school 18: home leads 11 to 10 in the top of
 * the 3rd. It shares its eventId, records, hits, count and runners with the complete, status and
 * delayed samples below.
 */
val sampleBaseballContext = run {

    // The start time is fixed and in UTC, so anything derived from startDateTime is the same on
    // every run, unlike the now()-based pre-game and in-progress samples.
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "inprogress",
        eventStatus = "inprogress",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 10,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 11,
        inning = "3",
        inningPart = "T",
        inningString = "3",
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )
}

/**
 * startTime is now() at initialisation, so it reads as the current time rather than a fixed
 * instant. awayScore and homeScore are omitted and take EventContext's defaults. Inning "0" with a
 * null inningPart describes a game not yet started.
 */
val sampleBaseballPreGameContext = run {
    val startTime = OffsetDateTime.now()

    // Hits, errors, balls, strikes and outs are all zero, no runner is on base, and inningPart is
    // null, so no at-bat state exists yet.
    EventContext(
        eventId = "20236446c10b8aa54",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "scheduled",
        eventStatus = "scheduled",
        awayOverallWins = 3,
        awayOverallLosses = 5,
        awayOverallTies = 1,
        awaySchool = 19,
        awaySchoolRank = 9,
        homeOverallWins = 4,
        homeOverallLosses = 4,
        homeOverallTies = 1,
        homeSchool = 10,
        homeSchoolRank = 11,
        inning = "0",
        inningPart = null,
        inningString = "0",
        awayHits = 0,
        homeHits = 0,
        awayErrors = 0,
        homeErrors = 0,
        balls = 0,
        strikes = 0,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = false,
        runnerOnThird = false,
    )
}


/**
 * Same teams and records as the pre-game sample, with status "inprogress", a 2–3 score and the top
 * of the 3rd set.
 */
val sampleBaseballInProgressContext = run {
    // This also calls now(), so startDateTime does not separate this sample from the pre-game one.
    // Only the status, the scores, the inning and the count do.
    val startTime = OffsetDateTime.now()

    // Home leads 3 to 2, so a leader taken from the scores so far is school 10. The count of 1
    // ball and 2 strikes with a runner on second matches sampleBaseballContext.
    EventContext(
        eventId = "20236446c10b8aa54",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "inprogress",
        eventStatus = "inprogress",
        awayOverallWins = 3,
        awayOverallLosses = 5,
        awayOverallTies = 1,
        awaySchool = 19,
        awaySchoolRank = 9,
        awayScore = 2,
        homeOverallWins = 4,
        homeOverallLosses = 4,
        homeOverallTies = 1,
        homeSchool = 10,
        homeSchoolRank = 11,
        homeScore = 3,
        inning = "3",
        inningPart = "T",
        inningString = "3",
        awayHits = 0,
        homeHits = 0,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )
}

/**
 * Final after 9 innings (away 11, home 10). inningString is null once the status is "complete",
 * while inning still holds the last one played.
 */
val sampleBaseballPostGameContext = run {
    // Against sampleBaseballContext only four things change: the status becomes "complete", the
    // inning moves to "9" bottom, inningString becomes null, and the score flips to away 11, home
    // 10. That makes school 9 the winner.
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "complete",
        eventStatus = "complete",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 11,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 10,
        inning = "9",
        inningPart = "B",
        inningString = null,
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )
}

/**
 * The score is the same as in sampleBaseballContext, 10 to 11, but the game is complete in the
 * bottom of inning "10". Home school 18 wins, and any check for innings above 9 is true here but
 * false for sampleBaseballPostGameContext.
 */
val sampleBaseballPostGameExtraInningsContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "complete",
        eventStatus = "complete",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 10,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 11,
        inning = "10",
        inningPart = "B",
        inningString = null,
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )
}

/**
 * This and the suspended, no-contest and forfeit samples copy the extra-innings values and change
 * only gameStatus and eventStatus. Any difference in output therefore comes from the status alone.
 */
val sampleBaseballPostponedContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    // The inning stays at "10" bottom with the full score, so a postponed game here still carries
    // scores. Code that shows postponed games must decide whether to show or hide them.
    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "postponed",
        eventStatus = "postponed",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 10,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 11,
        inning = "10",
        inningPart = "B",
        inningString = null,
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )
}

/**
 * In every sample here gameStatus and eventStatus hold the same string, so code reading either one
 * reaches the same case.
 */
val sampleBaseballSuspendedContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "suspended",
        eventStatus = "suspended",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 10,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 11,
        inning = "10",
        inningPart = "B",
        inningString = null,
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )
}

/**
 * The only change from the postponed sample is the status "nocontest". The 10–11 score and extra
 * inning stay, even though no result counts.
 */
val sampleBaseballNoContestContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "nocontest",
        eventStatus = "nocontest",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 10,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 11,
        inning = "10",
        inningPart = "B",
        inningString = null,
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )

}

/**
 * The status "forfeit" still carries the same scores, so a winner read from awayScore and
 * homeScore names school 18 regardless of the status.
 */
val sampleBaseballForfeitContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "forfeit",
        eventStatus = "forfeit",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 10,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 11,
        inning = "10",
        inningPart = "B",
        inningString = null,
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )

}

val sampleBaseballDelayedContext = run {
    // The start instant lies decades ahead, so comparing startDateTime with the current time puts
    // this game in the future. Status "wdelay", inning "0" top and null scores agree that no run
    // has counted.
    val startTime = OffsetDateTime.parse("2099-04-30T20:00:00.000Z")

    // The scores are passed as null explicitly, while the pre-game sample omits them. Display code
    // must handle a delayed game with no score at all.
    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "wdelay",
        eventStatus = "wdelay",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = null,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = null,
        inning = "0",
        inningPart = "T",
        inningString = "0",
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )

}

val sampleBaseballDelayedInProgressContext = run {
    // This pairs with sampleBaseballDelayedContext. Both have status "wdelay", but this one has a
    // past start, inning "3" bottom and scores 10 and 11, which separates a delay during play from
    // a delay before play.
    val startTime = OffsetDateTime.parse("2023-05-03T20:00:00.000Z")

    EventContext(
        eventId = "2023632ceaceb7480",
        type = "BaseballContext",
        startDateTime = startTime,
        gameStatus = "wdelay",
        eventStatus = "wdelay",
        awayOverallWins = 18,
        awayOverallLosses = 23,
        awayOverallTies = 0,
        awaySchool = 9,
        awaySchoolRank = 9,
        awayScore = 10,
        homeOverallWins = 13,
        homeOverallLosses = 30,
        homeOverallTies = 1,
        homeSchool = 18,
        homeSchoolRank = 11,
        homeScore = 11,
        inning = "3",
        inningPart = "B",
        inningString = "3",
        awayHits = 12,
        homeHits = 11,
        awayErrors = 0,
        homeErrors = 0,
        balls = 1,
        strikes = 2,
        outs = 0,
        runnerOnFirst = false,
        runnerOnSecond = true,
        runnerOnThird = false,
    )

}
