package com.belvavo.android.core.teamschedule

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event

/** What a team schedule row asks for: play the live program, play a video, or set the event's alerts. */
sealed class ScheduleEvent {
    data class Live(val epg: Epg) : ScheduleEvent()
    data class Vod(val vod: com.belvavo.android.core_data.db.vod.Vod) : ScheduleEvent()
    data class Alert(val event: Event) : ScheduleEvent()
}
