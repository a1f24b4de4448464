package com.belvavo.android.core_data.db.standings

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Rankings
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import java.time.OffsetDateTime

/**
 * These five are in descending confWins order. Here podPct equals oppConfWins / (oppConfWins +
 * oppConfLosses), e.g. 1 / (1 + 1) = 0.5 for Utah, and eliteIndicator is true only where podPct is
 * 1.0.
 */
val sampleSchoolStanding1 = SchoolStanding(
    school = School(
        id = 10,
        name = "Arizona",
        fullName = null,
        district = null,
        sports = listOf(),
        calendarUrl = null,
        brand = null,
        images = Images(logoUrl = null),
        services = null,
        footer = null
    ),
    confWins = 5,
    confLosses = 0,
    confTies = null,
    oppConfWins = 2,
    oppConfLosses = 0,
    oppConfTies = null,
    til = null,
    rnk = null,
    podPct = 1.0,
    eliteIndicator = true
)

/**
 * This has the same 4-1 conference record as Utah; only the opponent figures, podPct and
 * eliteIndicator separate them.
 */
val sampleSchoolStanding2 = SchoolStanding(
    school = School(
        id = 11,
        name = "Arizona State",
        fullName = null,
        district = null,
        sports = listOf(),
        calendarUrl = null,
        brand = null,
        images = Images(logoUrl = null),
        services = null,
        footer = null
    ),
    confWins = 4,
    confLosses = 1,
    confTies = null,
    oppConfWins = 2,
    oppConfLosses = 0,
    oppConfTies = null,
    til = null,
    rnk = null,
    podPct = 1.0,
    eliteIndicator = true
)

val sampleSchoolStanding3 = SchoolStanding(
    school = School(
        id = 12,
        name = "Utah",
        fullName = null,
        district = null,
        sports = listOf(),
        calendarUrl = null,
        brand = null,
        images = Images(logoUrl = null),
        services = null,
        footer = null
    ),
    confWins = 4,
    confLosses = 1,
    confTies = null,
    oppConfWins = 1,
    oppConfLosses = 1,
    oppConfTies = null,
    til = null,
    rnk = null,
    podPct = 0.5,
    eliteIndicator = false
)

val sampleSchoolStanding4 = SchoolStanding(
    school = School(
        id = 13,
        name = "Oregon",
        fullName = null,
        district = null,
        sports = listOf(),
        calendarUrl = null,
        brand = null,
        images = Images(logoUrl = null),
        services = null,
        footer = null
    ),
    confWins = 3,
    confLosses = 2,
    confTies = null,
    oppConfWins = 1,
    oppConfLosses = 1,
    oppConfTies = null,
    til = null,
    rnk = null,
    podPct = 0.5,
    eliteIndicator = false
)

val sampleSchoolStanding5 = SchoolStanding(
    school = School(
        id = 14,
        name = "Washington",
        fullName = null,
        district = null,
        sports = listOf(),
        calendarUrl = null,
        brand = null,
        images = Images(logoUrl = null),
        services = null,
        footer = null
    ),
    confWins = 2,
    confLosses = 3,
    confTies = null,
    oppConfWins = 0,
    oppConfLosses = 2,
    oppConfTies = null,
    til = null,
    rnk = null,
    podPct = 0.0,
    eliteIndicator = false
)

/**
 * startAt and endAt come from OffsetDateTime.now() when this file's properties are initialized.
 * The season therefore contains the current time and its values differ between runs, so don't
 * assert fixed dates.
 */
val sampleStandings = Standings(
    sport = Sport(
        sportId = 8,
        name = "Football",
        sigle = "Football"
    ),
    season = Season(
        name = "2022-23",
        game = "2022-23",
        gameIdentifier = null,
        startAt = OffsetDateTime.now(),
        endAt = OffsetDateTime.now().plusYears(1),
        schools = listOf()
    ),
    hideRanking = false,
    rankings = null,
    standings = listOf(
        sampleSchoolStanding1,
        sampleSchoolStanding2,
        sampleSchoolStanding3,
        sampleSchoolStanding4,
        sampleSchoolStanding5
    )
)

/**
 * The receiving keys 10 and 11 match the school ids of Arizona and Arizona State above.
 */
val sampleRankings = Rankings(
    apIdentifier = 6,
    season = "2022-23",
    week = "3",
    startAt = OffsetDateTime.now(),
    endAt = OffsetDateTime.now().plusWeeks(1),
    receiving = mapOf(
        Pair(10, 8),
        Pair(11, 23)
    )
)

/**
 * Unlike the other entries, this one fills all three tie fields and til and leaves podPct null.
 */
val sampleSchoolStandingSoccer =  SchoolStanding(
    school = School(
        id = 14,
        name = "Washington State",
        fullName = null,
        district = null,
        sports = listOf(),
        calendarUrl = null,
        brand = null,
        images = Images(logoUrl = null),
        services = null,
        footer = null
    ),
    confWins = 2,
    confLosses = 3,
    confTies = 2,
    oppConfWins = 0,
    oppConfLosses = 2,
    oppConfTies = 1,
    til = 4,
    rnk = null,
    podPct = null,
    eliteIndicator = false
)
