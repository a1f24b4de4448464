/*
 * Holds the optional caption strings hls, scc, srt and vtt, each null by default; it is
 * Parcelable, and Moshi reads and writes it through CaptionsJsonAdapter.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Captions(
    val hls: String? = null,
    val scc: String? = null,
    val srt: String? = null,
    val vtt: String? = null
) : Parcelable
