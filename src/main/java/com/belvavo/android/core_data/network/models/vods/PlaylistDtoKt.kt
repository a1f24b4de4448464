package com.belvavo.android.core_data.network.models.vods

import com.belvavo.android.core_data.db.vod.Playlist
import app.mapping.SportMapper
import app.mapping.toSchool

/**
 * Null lists become empty lists, start is stored as "true" or "false", and available always begins
 * as false.
 */
fun PlaylistDto.toPlaylist() = Playlist(
    id = id,
    title = title,
    shortTitle = shortTitle,
    contentTypes = contentTypes ?: emptyList(),
    start = start.toString(),
    sports = sports?.map { SportMapper.toSport(it) } ?: emptyList(),
    schools = schools?.map { it.toSchool() } ?: emptyList(),
    weight = weight,
    available = false,
)
