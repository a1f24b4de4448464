/*
 * Models the schedule's active filter as exactly one of four cases: none, a school paired with a
 * team sport, a school alone, or a sport alone.
 */
package com.belvavo.android.tvschedule

import com.belvavo.android.core_data.db.school.FilterSchool
import com.belvavo.android.core_data.db.sport.FilterSport
import com.belvavo.android.core_data.db.sport.FilterTeamSport

sealed class FilterSelection {
    object NoFilter : FilterSelection()

    data class TeamFilter(val school: FilterSchool, val sport: FilterTeamSport) : FilterSelection()

    data class SchoolFilter(val school: FilterSchool) : FilterSelection()

    data class SportFilter(val sport: FilterSport) : FilterSelection()
}
