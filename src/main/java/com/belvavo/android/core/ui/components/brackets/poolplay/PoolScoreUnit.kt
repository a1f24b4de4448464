/*
 * Holds one pool matchup, shown under its own pool header.
 */
package com.belvavo.android.core.ui.components.brackets.poolplay

import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.eventtracker.EventLoadResult

/**
 * The event result and the bracket data may both be null.
 */
data class PoolScoreUnit(
    val poolHeaderUIState: PoolHeaderUIState,
    val homeSchool: School,
    val awaySchool: School,
    val eventLoadResult: EventLoadResult?,
    val bracketEventData: BracketEventData?,
)
