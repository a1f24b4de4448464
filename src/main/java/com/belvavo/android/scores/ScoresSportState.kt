package com.belvavo.android.scores

import com.belvavo.android.core_data.db.calendar.ScoresCalendar
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

/**
 * With no arguments, nothing is selected and there are no score pages or calendar.
 */
data class ScoresSportState(
    val selectedSport: Sport? = null,
    val selectedSchool: School? = null,
    val scorePages: List<Any> = emptyList(),
    val calendar: ScoresCalendar? = null
)
