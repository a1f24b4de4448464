/*
 * Wraps one required type string; it is Parcelable and is read or written as JSON by
 * ContentTypeJsonAdapter.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentType(
    val type: String
) : Parcelable
