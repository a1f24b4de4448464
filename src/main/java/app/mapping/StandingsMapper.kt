package app.mapping

import app.brackets.GetStandingsForSportQuery
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.standings.DivisionStandings
import com.belvavo.android.core_data.db.standings.SchoolStanding
import com.belvavo.android.core_data.db.standings.Standings

/**
 * Optional parts stay null rather than becoming empty lists, so callers can tell a missing season,
 * division list or overall table from an empty one.
 */
fun GetStandingsForSportQuery.Standing.toStandings(): Standings {
    val sport = this.sport.toSport()
    val season = this.season?.toSeason()
    val hasDivisions = this.hasDivisions
    val divisionStandings = this.divisionStandings?.map { it.toDivisionStandings() }
    val overallSchoolStandings = overallStandings?.map { it.toSchoolStanding() }

    return Standings(sport, season, hasDivisions, divisionStandings, overallSchoolStandings)
}

fun GetStandingsForSportQuery.SportData.toSport(): Sport {
    return toSportFromModel(sport)
}

fun GetStandingsForSportQuery.SeasonData.toSeason(): Season {
    return toSeason(season)
}

/**
 * A null school list passes through as null and is not replaced with an empty list.
 */
fun GetStandingsForSportQuery.DivisionStanding.toDivisionStandings(): DivisionStandings {
    val division = this.division
    val schools = this.schools?.map { it.toDivisionSchoolStanding() }
    return DivisionStandings(division, schools)
}

/**
 * Overall rows copy every field, including conferencePointsFloat.
 */
fun GetStandingsForSportQuery.OverallStanding.toSchoolStanding(): SchoolStanding {
    return SchoolStanding(
        school = toSchool(school.schoolFragment),
        overallWins = overallWins,
        overallLosses = overallLosses,
        overallTies = overallTies,
        conferenceWins = conferenceWins,
        conferenceLosses = conferenceLosses,
        conferenceTies = conferenceTies,
        conferencePoints = conferencePoints,
        conferencePointsFloat = conferencePointsFloat,
        conferencePercentage = conferencePercentage,
        clinchedPlayoff = clinchedPlayoff
    )
}

/**
 * Division rows never carry conferencePointsFloat: it is always null here, whereas overall rows
 * copy it.
 */
fun GetStandingsForSportQuery.DivisionSchool.toDivisionSchoolStanding(): SchoolStanding {
    return SchoolStanding(
        school = toSchool(school.schoolFragment),
        overallWins = overallWins,
        overallLosses = overallLosses,
        overallTies = overallTies,
        conferenceWins = conferenceWins,
        conferenceLosses = conferenceLosses,
        conferenceTies = conferenceTies,
        conferencePoints = conferencePoints,
        conferencePointsFloat = null,
        conferencePercentage = conferencePercentage,
        clinchedPlayoff = clinchedPlayoff
    )
}
