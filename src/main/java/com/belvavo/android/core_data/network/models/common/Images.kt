/*
 * Holds one image's strings at up to seven sizes, from uhd down to tiny. It is parcelable, and the
 * two HD fields map to the JSON keys hd_1080 and hd_720.
 */
package com.belvavo.android.core_data.network.models.common

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Images(
    val uhd: String? = null,
    @Json(name = "hd_1080")
    val hd1080: String? = null,
    @Json(name = "hd_720")
    val hd720: String? = null,
    val large: String? = null,
    val medium: String? = null,
    val small: String? = null,
    val tiny: String? = null
) : Parcelable {
    /**
     * The secondary constructors set every size they omit to an empty string, not to the null that
     * the primary defaults use.
     */
    constructor(
        large: String?,
        medium: String?,
        small: String?,
        tiny: String?
    ) : this("", "", "", large, medium, small, tiny)

    constructor(medium: String?, small: String?) : this("", "", "", "", medium, small, "")

    constructor(small: String?) : this("", "", "", "", "", small, "")
}
