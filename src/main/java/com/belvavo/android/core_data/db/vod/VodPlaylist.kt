/*
 * Parcelable record linking a vodId to one playlist id.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VodPlaylist(
    val vodId: String,
    val playlistId: Int
) : Parcelable
