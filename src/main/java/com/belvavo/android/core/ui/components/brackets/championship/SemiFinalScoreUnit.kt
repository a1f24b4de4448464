/*
 * Pairs one semifinal's home and away School with an event load result and bracket event data,
 * both nullable.
 */
package com.belvavo.android.core.ui.components.brackets.championship

import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.eventtracker.EventLoadResult

data class SemiFinalScoreUnit(
    val homeSchool: School,
    val awaySchool: School,
    val eventLoadResult: EventLoadResult?, val bracketEventData: BracketEventData?)
