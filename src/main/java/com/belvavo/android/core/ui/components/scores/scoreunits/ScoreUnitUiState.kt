/*
 * Groups the away and home schools, the event load result and the bracket data for a score unit;
 * every field may be null.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.eventtracker.EventLoadResult

data class ScoreUnitUiState(
    val awaySchool: School?,
    val homeSchool: School?,
    val eventLoadResult: EventLoadResult?,
    val bracketEventData: BracketEventData?
)
