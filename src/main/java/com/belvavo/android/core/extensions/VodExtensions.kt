/*
 * Turns a VOD item into an ad-targeting query string and into analytics parameter maps. The two
 * analytics builders share the school and sport rules but report different keys.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core_data.db.vod.Vod
import java.net.URLEncoder

fun Vod.buildAdQueryString(): String {
    var customParams = ""
    customParams +=
        URLEncoder.encode("video_type=" + "non linear", "UTF-8")
    // School, sport and campaign are each appended only when present, always in this order.
    adParams?.adParamSchools?.let {
        customParams +=
            URLEncoder.encode("&school=$it", "UTF-8")
    }
    adParams?.adParamSports?.let {
        customParams +=
            URLEncoder.encode("&sport=$it", "UTF-8")
    }
    campaign?.let {
        customParams +=
            URLEncoder.encode("&campaign=$it", "UTF-8")
    }
    return customParams
}

fun Vod.vodAnalyticsParams(position: Int, authenticated: Boolean): Map<String, String> {
    val schoolsJoined = schools.map { it.abbr }.joinToString(",")
    // Only the first sport is reported, or an empty string when there is none.
    val sportAbbr = sports.firstOrNull()?.abbreviation ?: ""
    return mapOf(
        "Authenticated" to authenticated.toString(),
        "Position" to position.toString(),
        "Schools" to schoolsJoined,
        "Sport" to sportAbbr,
        "Title" to title
    )
}

fun Vod.vodAnalyticsParamsWithReferrer(referrer: String, authenticated: Boolean): Map<String, String> {
    val schoolsJoined = schools.map { it.abbr }.joinToString(",")
    val sportAbbr = sports.firstOrNull()?.abbreviation ?: ""

    return mapOf(
        "Screen_Name" to referrer,
        "Schools" to schoolsJoined,
        "Sport" to sportAbbr,
        "Video_Type" to "VOD",
        "Title" to title,
        "Authenticated" to authenticated.toString()
    )
}
