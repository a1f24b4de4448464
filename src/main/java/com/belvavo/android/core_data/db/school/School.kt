/*
 * Describes a school both as a Parcelable and as a Moshi JSON model. Only id is required; the
 * other properties default to null or an empty sports list, and SchoolJsonAdapter uses those
 * defaults when the JSON leaves a key out.
 */
package com.belvavo.android.core_data.db.school

import android.os.Parcelable
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class School(
    var id: Int,
    var name: String? = null,
    var abbr: String? = null,
    var mascot: String? = null,
    var sports: List<Sport> = listOf(),
    var url: String? = null,
    var pac12: Boolean? = null,
    var images: Images? = null,
    var imagesGrayscale: Images? = null,
    val expirationDate: OffsetDateTime? = null,
    val homeTeam: Boolean? = null
): Parcelable
