package com.belvavo.android.core_data.db.standings

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Rankings
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import java.time.OffsetDateTime

/**
 * These five are in descending overallWins order. Here conferencePercentage equals conferenceWins /
 * (conferenceWins + conferenceLosses), e.g. 1 / (1 + 1) = 0.5 for Utah, and clinchedPlayoff is true
 * only where conferencePercentage is 1.0.
 */
val sampleSchoolStanding1 = SchoolStanding(
    school = School(
        id = 10,
        name = "Arizona",
        sports = listOf(),
        images = Images(small = null)
    ),
    overallWins = 5,
    overallLosses = 0,
    overallTies = null,
    conferenceWins = 2,
    conferenceLosses = 0,
    conferenceTies = null,
    conferencePoints = null,
    conferencePointsFloat = null,
    conferencePercentage = 1.0,
    clinchedPlayoff = true
)

/**
 * This has the same 4-1 overall record as Utah; only the conference figures, conferencePercentage
 * and clinchedPlayoff separate them.
 */
val sampleSchoolStanding2 = SchoolStanding(
    school = School(
        id = 11,
        name = "Arizona State",
        sports = listOf(),
        images = Images(small = null)
    ),
    overallWins = 4,
    overallLosses = 1,
    overallTies = null,
    conferenceWins = 2,
    conferenceLosses = 0,
    conferenceTies = null,
    conferencePoints = null,
    conferencePointsFloat = null,
    conferencePercentage = 1.0,
    clinchedPlayoff = true
)

val sampleSchoolStanding3 = SchoolStanding(
    school = School(
        id = 12,
        name = "Utah",
        sports = listOf(),
        images = Images(small = null)
    ),
    overallWins = 4,
    overallLosses = 1,
    overallTies = null,
    conferenceWins = 1,
    conferenceLosses = 1,
    conferenceTies = null,
    conferencePoints = null,
    conferencePointsFloat = null,
    conferencePercentage = 0.5,
    clinchedPlayoff = false
)

val sampleSchoolStanding4 = SchoolStanding(
    school = School(
        id = 13,
        name = "Oregon",
        sports = listOf(),
        images = Images(small = null)
    ),
    overallWins = 3,
    overallLosses = 2,
    overallTies = null,
    conferenceWins = 1,
    conferenceLosses = 1,
    conferenceTies = null,
    conferencePoints = null,
    conferencePointsFloat = null,
    conferencePercentage = 0.5,
    clinchedPlayoff = false
)

val sampleSchoolStanding5 = SchoolStanding(
    school = School(
        id = 14,
        name = "Washington",
        sports = listOf(),
        images = Images(small = null)
    ),
    overallWins = 2,
    overallLosses = 3,
    overallTies = null,
    conferenceWins = 0,
    conferenceLosses = 2,
    conferenceTies = null,
    conferencePoints = null,
    conferencePointsFloat = null,
    conferencePercentage = 0.0,
    clinchedPlayoff = false
)

/**
 * startDate and endDate come from OffsetDateTime.now() when this file's properties are initialized.
 * The season therefore contains the current time and its values differ between runs, so don't
 * assert fixed dates.
 */
val sampleStandings = Standings(
    sport = Sport(
        sportId = 8,
        sportName = "Football",
        abbreviation = "Football"
    ),
    season = Season(
        seasonName = "2022-23",
        timespan = "2022-23",
        startDate = OffsetDateTime.now(),
        endDate = OffsetDateTime.now().plusYears(1)
    ),
    hasDivisions = false,
    divisionStandings = null,
    overallStandings = listOf(
        sampleSchoolStanding1,
        sampleSchoolStanding2,
        sampleSchoolStanding3,
        sampleSchoolStanding4,
        sampleSchoolStanding5
    )
)

/**
 * The schoolRanks keys 10 and 11 match the school ids of Arizona and Arizona State above.
 */
val sampleRankings = Rankings(
    sportId = 6,
    season = "2022-23",
    week = "3",
    weekStartDate = OffsetDateTime.now(),
    weekEndDate = OffsetDateTime.now().plusWeeks(1),
    schoolRanks = mapOf(
        Pair(10, 8),
        Pair(11, 23)
    )
)

/**
 * Unlike the other entries, this one fills both tie fields and conferencePoints and leaves
 * conferencePercentage null.
 */
val sampleSchoolStandingSoccer =  SchoolStanding(
    school = School(
        id = 14,
        name = "Washington State",
        sports = listOf(),
        images = Images(small = null)
    ),
    overallWins = 2,
    overallLosses = 3,
    overallTies = 2,
    conferenceWins = 0,
    conferenceLosses = 2,
    conferenceTies = 1,
    conferencePoints = 4,
    conferencePointsFloat = null,
    conferencePercentage = null,
    clinchedPlayoff = false
)
