/*
 * Gathers the event details screen's inputs in one immutable value, where every field except vods
 * is null until its source provides data.
 */
package com.belvavo.android.eventdetails

import app.brackets.GetSportByIdQuery
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.eventtracker.EventLoadResult

data class DetailsUiState(
    val homeSchool: School?,
    val awaySchool: School?,
    val eventLoadResult: EventLoadResult?,
    val sport: GetSportByIdQuery.Sport?,
    val vods: List<Vod>,
    val epg: Epg?,
)
