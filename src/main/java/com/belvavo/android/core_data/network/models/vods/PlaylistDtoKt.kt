package com.belvavo.android.core_data.network.models.vods

import com.belvavo.android.core_data.db.vod.Playlist
import app.mapping.toSport
import app.mapping.toSchool

/**
 * Null lists become empty lists, and start is stored as "true" or "false".
 */
fun PlaylistDto.toPlaylist() = Playlist(
    playlistId = id,
    playlistTitle = title,
    shortTitle = shortTitle,
    contentTypes = contentTypes ?: emptyList(),
    start = start.toString(),
    sports = sports?.map { it.toSport() } ?: emptyList(),
    schools = schools?.map { it.toSchool() } ?: emptyList(),
    weight = weight,
)
