/*
 * Maps a ShowSummary to a Show, copying id, name, description, url and sdp.
 */
package com.belvavo.android.core_data.db.vod

import app.schedule.ShowSummary

fun ShowSummary.toShow() = Show(
    showId = id,
    showName = name,
    showDescription = description,
    showUrl = url,
    sdp = sdp
)
