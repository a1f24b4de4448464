/*
 * Wraps a response's playlists array; the key is required and must not be null.
 */
package com.belvavo.android.core_data.network.models.vods

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaylistListDto(
    val playlists: List<PlaylistDto>
) : Parcelable
