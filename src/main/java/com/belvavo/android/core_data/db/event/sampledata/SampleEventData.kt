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
 * Built once by run when the file's top-level properties are initialised, so the now() values
 * below are captured then and stay fixed for the life of the process.
 */
val sampleEvent = run {

    // Two separate now() calls, so start and end may differ by the time between them. Neither is
    // tied to the fixed event instants below.
    val seasonStart = OffsetDateTime.now()
    val seasonEnd = OffsetDateTime.now()
    val season = Season(
        key = "2022-23",
        seasonStart = seasonStart,
        seasonEnd = seasonEnd
    )

    // Fixed UTC instants, unlike the season, so anything derived from these actual start and end
    // times is the same on every run.
    val eventStart = OffsetDateTime.parse("2023-04-24T17:48:59Z")
    val eventEnd = OffsetDateTime.parse("2023-04-27T20:07:06Z")

    val eventDateTime = OffsetDateTime.parse("2023-04-28T16:00:00Z")

    // eventTimestamp is null, so eventDateTime is the only scheduled time this event carries.
    val eventDate = EventDate(
        tbd = false,
        earlyStart = false,
        eventDateTime = eventDateTime,
        eventTimestamp = null
    )

    val sport = Sport(
        sportID = 7,
        name = "Men's Basketball",
        description = "Basketball (M)",
        description2 = "Basketball (M)",
        shortName = "MBK",
        showOnHome = true
    )

    // The two schools differ in display (true here, false below), so one sample covers both values
    // of the flag.
    val school1 = School(
        schoolID = 19,
        description = "Stanford",
        description2 = "STAN",
        display = true
    )

    val school2 = School(
        schoolID = 10,
        description = "California",
        description2 = "CAL",
        display = false
    )

    // listOf keeps this order, so Stanford (19) comes before California (10).
    val schoolList = listOf(school1, school2)

    val networkList = listOf(samplePac12Network)

    val broadcastInfo = BroadcastInfo(
        seOnly = false,
        networks = networkList
    )

    // This eventID is also the id of sampleBaseballPreGameContext and
    // sampleBaseballInProgressContext. Those contexts also use school IDs 19 and 10, so they pair
    // with this event.
    Event(
        eventID = "20236446c10b8aa54",
        permalink = "https://sports.example/beach-volleyball/event/2023/04/28/california-vs-stanford",
        name = "California vs. Stanford",
        officialName = null,
        streamingAsset = true,
        location = false,
        actualEventStart = eventStart,
        actualEventEnd = eventEnd,
        hash = "D84A2BCC",
        season = season,
        type = "Postseason",
        eventDate = eventDate,
        broadcastInfo = broadcastInfo,
        sport = sport,
        schools = schoolList,
        championship = true,
        program = false,
        groupedContext = false
    )
}

/**
 * Same IDs, instants and event fields as sampleEvent. Only the network (sampleNetworkEspn instead
 * of samplePac12Network) and the sparse Sport and School objects differ.
 */
val sampleOffNetworkEvent = run {

    val seasonStart = OffsetDateTime.now()
    val seasonEnd = OffsetDateTime.now()
    val season = Season(
        key = "2022-23",
        seasonStart = seasonStart,
        seasonEnd = seasonEnd
    )
    val eventStart = OffsetDateTime.parse("2023-04-24T17:48:59Z")
    val eventEnd = OffsetDateTime.parse("2023-04-27T20:07:06Z")

    val eventDateTime = OffsetDateTime.parse("2023-04-28T16:00:00Z")

    val eventDate = EventDate(
        tbd = false,
        earlyStart = false,
        eventDateTime = eventDateTime,
        eventTimestamp = null
    )

    // Only sportID is given, so every other Sport field takes its constructor default. It is 6
    // here, against 7 in sampleEvent.
    val sport = Sport(
        sportID = 6
    )

    // Built from IDs alone, with defaults for everything else. The IDs match sampleEvent's
    // schools, so anything keyed on schoolID sees the same pair.
    val schoolList: List<School> = listOf(
        School(
            schoolID = 19
        ),
        School(
            schoolID = 10
        ),
    )

    val networkList = listOf(sampleNetworkEspn)

    val broadcastInfo = BroadcastInfo(
        seOnly = false,
        networks = networkList
    )

    Event(
        eventID = "20236446c10b8aa54",
        permalink = "https://sports.example/beach-volleyball/event/2023/04/28/california-vs-stanford",
        name = "California vs. Stanford",
        officialName = null,
        streamingAsset = true,
        location = false,
        actualEventStart = eventStart,
        actualEventEnd = eventEnd,
        hash = "D84A2BCC",
        season = season,
        type = "Postseason",
        eventDate = eventDate,
        broadcastInfo = broadcastInfo,
        sport = sport,
        schools = schoolList,
        championship = true,
        program = false,
        groupedContext = false
    )

}

/**
 * Live game, away 10 to home 11, top of the 3rd. The count is 1-2 with 0 outs and a runner on
 * second. Hits are 12 to 11 and records are 18-23-0 against 13-30-1.
 */
val sampleBaseballContext = run {

    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "inprogress",
        statusLong = "inprogress",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 10,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 11,
        inning = "3",
        inningHalf = "T",
        currentInning = "3",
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )
}

/**
 * startTime is now() at initialisation, so it reads as the current time rather than a fixed
 * instant. awayScore and homeScore are omitted and take EventContext's defaults. Inning "0" with a
 * null inningHalf describes a game not yet started.
 */
val sampleBaseballPreGameContext = run {
    val startTime = OffsetDateTime.now()

    EventContext(
        id = "20236446c10b8aa54",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "scheduled",
        statusLong = "scheduled",
        currentContext = false,
        awayWins = 3,
        awayLosses = 5,
        awayTies = 1,
        awaySchoolId = 19,
        awayRank = 9,
        homeWins = 4,
        homeLosses = 4,
        homeTies = 1,
        homeSchoolId = 10,
        homeRank = 11,
        inning = "0",
        inningHalf = null,
        currentInning = "0",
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )
}


/**
 * Same teams and records as the pre-game sample, with status "inprogress", a 2–3 score and the top
 * of the 3rd set. currentContext stays false.
 */
val sampleBaseballInProgressContext = run {
    val startTime = OffsetDateTime.now()

    EventContext(
        id = "20236446c10b8aa54",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "inprogress",
        statusLong = "inprogress",
        currentContext = false,
        awayWins = 3,
        awayLosses = 5,
        awayTies = 1,
        awaySchoolId = 19,
        awayRank = 9,
        awayScore = 2,
        homeWins = 4,
        homeLosses = 4,
        homeTies = 1,
        homeSchoolId = 10,
        homeRank = 11,
        homeScore = 3,
        inning = "3",
        inningHalf = "T",
        currentInning = "3",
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )
}

/**
 * Final after 9 innings (away 11, home 10). currentInning is null once the status is "complete",
 * while inning still holds the last one played.
 */
val sampleBaseballPostGameContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "complete",
        statusLong = "complete",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 11,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 10,
        inning = "9",
        inningHalf = "B",
        currentInning = null,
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )
}

/**
 * Same as the post-game sample except inning "10" and a 10–11 score, to cover a game that went
 * past nine innings.
 */
val sampleBaseballPostGameExtraInningsContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "complete",
        statusLong = "complete",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 10,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 11,
        inning = "10",
        inningHalf = "B",
        currentInning = null,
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )
}

/**
 * This and the suspended, no-contest and forfeit samples copy the extra-innings values and change
 * only statusShort and statusLong. Any difference in output therefore comes from the status alone.
 */
val sampleBaseballPostponedContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "postponed",
        statusLong = "postponed",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 10,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 11,
        inning = "10",
        inningHalf = "B",
        currentInning = null,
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )
}

val sampleBaseballSuspendedContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "suspended",
        statusLong = "suspended",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 10,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 11,
        inning = "10",
        inningHalf = "B",
        currentInning = null,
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )
}

val sampleBaseballNoContestContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "nocontest",
        statusLong = "nocontest",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 10,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 11,
        inning = "10",
        inningHalf = "B",
        currentInning = null,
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )

}

val sampleBaseballForfeitContext = run {
    val startTime = OffsetDateTime.parse("2023-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "forfeit",
        statusLong = "forfeit",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 10,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 11,
        inning = "10",
        inningHalf = "B",
        currentInning = null,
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )

}

/**
 * A start time in 2099 stays in the future whenever this runs. Null scores and inning "0" describe
 * a delay before the first pitch.
 */
val sampleBaseballDelayedContext = run {
    val startTime = OffsetDateTime.parse("2099-04-30T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "wdelay",
        statusLong = "wdelay",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = null,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = null,
        inning = "0",
        inningHalf = "T",
        currentInning = "0",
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )

}

/**
 * Same "wdelay" status, but with scores and inning 3 set, to cover a delay that begins mid-game.
 */
val sampleBaseballDelayedInProgressContext = run {
    val startTime = OffsetDateTime.parse("2023-05-03T20:00:00.000Z")

    EventContext(
        id = "2023632ceaceb7480",
        contextType = "BaseballContext",
        startTime = startTime,
        statusShort = "wdelay",
        statusLong = "wdelay",
        currentContext = true,
        awayWins = 18,
        awayLosses = 23,
        awayTies = 0,
        awaySchoolId = 9,
        awayRank = 9,
        awayScore = 10,
        homeWins = 13,
        homeLosses = 30,
        homeTies = 1,
        homeSchoolId = 18,
        homeRank = 11,
        homeScore = 11,
        inning = "3",
        inningHalf = "B",
        currentInning = "3",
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
        inningBreak = false,
        pitcher = null,
        batter = null
    )

}
