/*
 * Models the schedule screen as loading, empty, or a loaded item list.
 */
package com.belvavo.android.tvschedule.ui

sealed class TvScheduleState {
    object Loading : TvScheduleState()
    object Empty : TvScheduleState()
    data class Success(val tvScheduleList: List<TvScheduleItem>) : TvScheduleState()
}
