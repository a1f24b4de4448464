/*
 * One show read from JSON, and also Parcelable, so it can be passed in Bundles and Intents.
 */
package com.belvavo.android.core_data.network.models.shows

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShowDto(
  val description: String,
  val id: Int,
  val name: String,
  val url: String
) : Parcelable
