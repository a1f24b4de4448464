/*
 * Describes one playlist as received from the network. Moshi reads it through
 * PlaylistDtoJsonAdapter, which maps the JSON key short_title to shortTitle, and Parcelize lets it
 * be written to a Parcel. id, title, start and weight are required; the other fields may be null.
 */
package com.belvavo.android.core_data.network.models.vods

import android.os.Parcelable
import com.belvavo.android.core_data.db.vod.ContentType
import com.belvavo.android.core_data.network.models.schools.SchoolDto
import com.belvavo.android.core_data.network.models.sports.SportDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaylistDto(
    val id: Int,
    val title: String,
    @Json(name = "short_title")
    val shortTitle: String?,
    val descriptions: String?,
    val contentTypes: List<ContentType>?,
    val start: Boolean,
    val sports: List<SportDto>?,
    val schools: List<SchoolDto>?,
    val weight: Int
) : Parcelable
