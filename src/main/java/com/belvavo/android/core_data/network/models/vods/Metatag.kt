/*
 * Represents one metatag, identified only by a required non-null name that is read from the JSON
 * key "name".
 */
package com.belvavo.android.core_data.network.models.vods

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Metatag(
    val name: String,
) : Parcelable
