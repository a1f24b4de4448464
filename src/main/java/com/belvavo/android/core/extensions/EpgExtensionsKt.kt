/*
 * Extension functions that derive display and alert data from an Epg record, mostly from its first
 * program time. The status functions turn on-air state, start time or a broadcast code into an
 * EventStatus, and formatAirTime builds the air-time label. isAlertable feeds the schedule status,
 * and hasSchoolNetwork feeds toEventAlert, which packs the id, start time, sport and analytics
 * into an EventAlertsData.
 */
package com.belvavo.android.core.extensions

import app.mapping.atStartOfDay
import app.mapping.formatPattern
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.appanalytics.EventAlertsAnalyticsInfo
import com.belvavo.android.core_data.db.epg.Epg
import eventstatus.GameState as EventStatus
import java.time.OffsetDateTime

/**
 * Order matters: a program on now is LIVE even if it could also be alerted; otherwise a future
 * live broadcast is SCHEDULED and anything else is PRE_GAME_NO_ALERT.
 */
fun Epg.getScheduleEventStatus(): EventStatus = when {
    onNow -> EventStatus.LIVE
    isAlertable() -> EventStatus.SCHEDULED
    else -> EventStatus.PRE_GAME_NO_ALERT
}

/**
 * Only the first program time's code is read; a missing program time or an unknown code gives
 * NONE.
 */
fun Epg.getBroadcastEventStatus(): EventStatus = when (programTimes.firstOrNull()?.broadcastStatus) {
    "L" -> EventStatus.LIVE
    "R" -> EventStatus.RE_AIR
    "D" -> EventStatus.NEW
    else -> EventStatus.NONE
}

fun Epg.formatAirTime(
    includeDate: Boolean,
    now: OffsetDateTime = OffsetDateTime.now()
): String {
    // With no program time or no start, the result is the empty string.
    return programTimes.firstOrNull()?.start?.let {
        if (includeDate) {
            // Days are matched by day of year, e.g. with now on day 33 a start on day 34 gives
            // "Tomorrow -\n7:30 PM".
            val day = it.atStartOfDay().dayOfYear
            val today = now.atStartOfDay().dayOfYear
            val tomorrow = now.plusDays(1).atStartOfDay().dayOfYear
            val date = when (day) {
                today -> "Today"
                tomorrow -> "Tomorrow"
                else -> it.formatPattern("M/d")
            }
            val time = it.formatPattern("h:mm a")
            "$date -\n$time"
        } else {
            it.formatPattern("h:mm a")
        }
    } ?: ""
}

/** A live (not re-aired) broadcast of an event that has not started yet. */
fun Epg.isAlertable() = programTimes.firstOrNull()?.start?.isAfter(OffsetDateTime.now()) == true && isLiveBroadcast()

fun Epg.isSchoolBroadcast() = hasSchoolNetwork()

fun Epg.hasSchoolNetwork() = programTimes.any { it.networks.any { it.network?.typeString == "school" } }

fun Epg.toEventAlert(referrer: String): EventAlertsData {
    // Missing event data falls back to an empty id and the current time, so an alert can still be
    // built.
    val eventId = event?.eventId ?: ""
    val startTime = event?.eventDate?.startTime ?: OffsetDateTime.now()
    val sport = sports.firstOrNull()?.abbreviation ?: ""
    // A broadcast on a school network gets only the game-start alert.
    val onlyShowGameStartAlert = hasSchoolNetwork()

    return EventAlertsData(
        eventId = eventId,
        eventDate = startTime,
        sportAbbr = sport,
        onlyShowGameStartAlert = onlyShowGameStartAlert,
        analyticsInfo = this.toEpgAnalytics(referrer = referrer)
    )
}

fun Epg.toEpgAnalytics(referrer: String): EventAlertsAnalyticsInfo {
    // A school with no abbreviation leaves an empty slot, e.g. "ABC," when the second of two
    // schools has none.
    val schoolBrand = schools.joinToString(",") { it.abbr ?: "" }
    val title = epgTitle ?: ""
    val sport = sports.firstOrNull()?.abbreviation ?: ""
    return EventAlertsAnalyticsInfo(
        referrer = referrer,
        schools = schoolBrand,
        title = title,
        sport = sport
    )
}
