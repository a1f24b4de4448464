/*
 * Pairs a sport with a school and a selection flag, and derives alert keys from the pair.
 */
package com.belvavo.onboarding.selection

import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

data class SelectedSport(
    val isSelected: Boolean,
    val sport: Sport,
    val school: School
) {
    /**
     * Joins the school abbr, the sport abbreviation and the alert type id with underscores. For
     * example, A, B and 3 give "A_B_3". isSelected plays no part.
     */
    fun buildAlertKey(teamAlertType: TeamAlertType) =
        "${school.abbr}_${sport.abbreviation}_${teamAlertType.id}"

    override fun toString(): String =
        "SelectedSport(isSelected=$isSelected, sport=$sport, school=$school)"


}
