/*
 * Parcelable wrapper for the JSON shows list; its ShowDto elements are Parcelable too.
 */
package com.belvavo.android.core_data.network.models.shows

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShowListDto(
  val shows: List<ShowDto>
) : Parcelable
