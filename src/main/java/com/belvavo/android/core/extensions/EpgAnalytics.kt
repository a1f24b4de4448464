/*
 * Builds the event parameters sent to analytics for an EPG entry, flattening its lists into single
 * strings.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core_data.db.epg.Epg

fun Epg.epgAnalyticsParams(
    referrer: String,
    canWatch: Boolean,
    videoType: String,
    watchEarly: Boolean
): Map<String, String> {
    // A school with no abbreviation still adds an empty entry, so two schools where only the
    // second has one give ",B".
    val schoolsJoined = schools.joinToString(",") { it.abbr ?: "" }
    // Only the first sport and the first program time are reported; empty lists give empty
    // strings.
    val sportAbbr = sports.firstOrNull()?.abbreviation ?: ""
    val broadcastStatus = programTimes.firstOrNull()?.broadcastStatus ?: ""

    return mapOf(
        "Screen_Name" to referrer,
        "Schools" to schoolsJoined,
        "Sport" to sportAbbr,
        "Video_Type" to videoType,
        "Program_Status" to broadcastStatus,
        "Title" to (epgTitle ?: ""),
        "Authenticated" to canWatch.toString(),
        "Watch_Early" to watchEarly.toString()
    )
}
