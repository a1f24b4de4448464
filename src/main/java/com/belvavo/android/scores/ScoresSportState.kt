/*
 * Immutable snapshot of one sport's scores view: the selected sport and school, loaded score
 * pages, and calendar, all empty by default.
 */
package com.belvavo.android.scores

import com.belvavo.android.core_data.db.calendar.ScoresCalendar
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.repo.scores.ScoresPage

data class ScoresSportState(
    val sport: Sport? = null,
    val school: School? = null,
    val scorePages: List<ScoresPage> = emptyList(),
    val calendar: ScoresCalendar? = null
)
