package com.belvavo.android.core_data.db.vod

import app.mapping.fromSummaryItem
import app.schedule.EventVod
import app.schedule.Vod2

/**
 * Only the id is known here, so every other property takes Playlist's defaults.
 */
fun EventVod.Playlist.toPlaylist(): Playlist = Playlist(playlistId = id)
/**
 * A null video list becomes an empty list.
 */
fun Vod2.Playlist.toPlaylist(): Playlist = Playlist(playlistId = id, playlistTitle = title, shortTitle = shortTitle, videos = videos?.map { fromSummaryItem(it) } ?: listOf())
