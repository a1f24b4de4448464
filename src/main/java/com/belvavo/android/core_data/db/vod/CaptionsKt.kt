/*
 * Copies the four caption fields of VideoCaptions, by position, into a Captions with matching
 * names.
 */
@file:JvmName("CaptionsKt")

package com.belvavo.android.core_data.db.vod

import app.schedule.VideoCaptions

fun VideoCaptions.toCaptions(): Captions {
    return Captions(
        hls,
        scc,
        srt,
        vtt
    )
}
