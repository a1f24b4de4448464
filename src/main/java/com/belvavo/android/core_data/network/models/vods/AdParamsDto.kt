/*
 * Carries two optional ad targeting strings, schools and sports, whose JSON keys match the
 * property names exactly.
 */
package com.belvavo.android.core_data.network.models.vods

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AdParamsDto(
    val schools: String?,
    val sports: String?,
) : Parcelable
