/*
 * Parcelable holder for one program airing: start and end times as raw strings, an optional
 * broadcast status and its networks, read from snake_case JSON keys.
 */
package com.belvavo.android.core_data.network.models.epg

import android.os.Parcelable
import com.belvavo.android.core_data.network.models.networks.NetworkDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProgramTimeDto(
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "broadcast_status")
    val broadcastStatus: String?,
    val networks: List<NetworkDto>
): Parcelable
