/*
 * Immutable state of the favorite selection screen. It holds the chosen school (null until one is
 * picked), the schools, every sport selection and the subset shown for the chosen school. Every
 * field has a default, so the default instance is a valid starting state.
 */
package com.belvavo.onboarding.selection.ui

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.onboarding.selection.SelectedSport

data class OnboardingFavSelectionUIState(
    val selectedSchool: School? = null,
    val schools: List<School> = emptyList(),
    val allSportsSelected: List<SelectedSport> = emptyList(),
    val sportsToDisplayForSelectedSchool: List<SelectedSport> = emptyList(),
) {
    override fun toString(): String =
        "OnboardingFavSelectionUIState(selectedSchool=$selectedSchool, schools=$schools, allSportsSelected=$allSportsSelected, sportsToDisplayForSelectedSchool=$sportsToDisplayForSelectedSchool)"


}
