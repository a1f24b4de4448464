/*
 * Builds a Standings record from the standings-for-sport query by mapping the sport, season,
 * division standings and overall standings separately. Division rows and overall rows both become
 * SchoolStanding values, but through two near-identical functions over different query types.
 */
package app.mapping

import app.brackets.GetStandingsForSportQuery
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.standings.DivisionStandings
import com.belvavo.android.core_data.db.standings.SchoolStanding
import com.belvavo.android.core_data.db.standings.Standings

fun GetStandingsForSportQuery.Standing.toStandings(): Standings {
    // The sport is always mapped, while a missing season yields a null season. Null list entries
    // are dropped, but a null list stays null.
    val sport = this.sport.toSport()
    val season = this.season?.toSeason()
    val hasDivisions = this.hasDivisions
    val divisionStandings = this.division_standings?.mapNotNull { it?.toDivisionStandings() }
    val overallSchoolStandings = overall_standings?.mapNotNull { it?.toSchoolStanding() }

    return Standings(sport, season, hasDivisions, divisionStandings, overallSchoolStandings)
}

fun GetStandingsForSportQuery.Sport.toSport(): Sport {
    // Delegates to the toSport extension of the nested sport object.
    return sport.toSport()
}

fun GetStandingsForSportQuery.Season.toSeason(): Season {
    return season.toSeason()
}

fun GetStandingsForSportQuery.Division_standing.toDivisionStandings(): DivisionStandings {
    val division = this.division
    // A null schools list stays null; null school rows are skipped.
    val schools = this.schools?.mapNotNull { it?.toDivisionSchoolStanding() }
    return DivisionStandings(division, schools)
}

fun GetStandingsForSportQuery.Overall_standing.toSchoolStanding(): SchoolStanding {
    // Overall rows pass conference_points_float through, unlike the division rows built below.
    return SchoolStanding(
        school = school.school.toSchool(),
        overallWins = overall_wins,
        overallLosses = overall_losses,
        overallTies = overall_ties,
        conferenceWins = conference_wins,
        conferenceLosses = conference_losses,
        conferenceTies = conference_ties,
        conferencePoints = conference_points,
        conferencePointsFloat = conference_points_float,
        conferencePercentage = conference_percentage,
        clinchedPlayoff = clinched_playoff
    )
}

fun GetStandingsForSportQuery.School.toDivisionSchoolStanding(): SchoolStanding {
    // Division rows always set conferencePointsFloat to null, so code reading that field on a
    // division standing must handle its absence.
    return SchoolStanding(
        school = school.school.toSchool(),
        overallWins = overall_wins,
        overallLosses = overall_losses,
        overallTies = overall_ties,
        conferenceWins = conference_wins,
        conferenceLosses = conference_losses,
        conferenceTies = conference_ties,
        conferencePoints = conference_points,
        conferencePointsFloat = null,
        conferencePercentage = conference_percentage,
        clinchedPlayoff = clinched_playoff
    )
}
