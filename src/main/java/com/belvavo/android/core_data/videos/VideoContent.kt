/*
 * Holds a video's content as one of four cases: a lone Vod, or a featured Vod plus additional Vods
 * tied to an event, show or playlist.
 */
package com.belvavo.android.core_data.videos

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.vod.Vod

/**
 * Each case passes its vod or featured value up as video, so reading video needs no match on the
 * case.
 */
sealed class VideoContent(
    val video: Vod
) {
    data class Basic(
        val vod: Vod,
    ): VideoContent(video = vod)

    data class Event(
        val featured: Vod,
        val additionalVideos: List<Vod>,
        val eventContext: EventContext?,
        val eventData: com.belvavo.android.core_data.db.event.Event?,
        val onNowEpg: Epg?
    ): VideoContent(video = featured)

    data class Show(
        val featured: Vod,
        val additionalVideos: List<Vod>,
        val show: com.belvavo.android.core_data.db.vod.Show,
    ): VideoContent(video = featured)

    data class Playlist(
        val featured: Vod,
        val additionalVideos: List<Vod>,
        val playList: com.belvavo.android.core_data.db.vod.Playlist,
    ): VideoContent(video = featured)

}
