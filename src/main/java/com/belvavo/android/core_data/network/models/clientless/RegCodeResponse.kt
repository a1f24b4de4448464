/*
 * Models a registration-code JSON response with code, id and requestor strings, Long values
 * expires and generated, a nested RegCodeInfo and an optional mvpd.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegCodeResponse(
    @Json(name = "code") val code: String,
    @Json(name = "expires") val expires: Long,
    @Json(name = "generated") val generated: Long,
    @Json(name = "id") val id: String,
    @Json(name = "info") val info: RegCodeInfo,
    @Json(name = "mvpd") val mvpd: String?,
    @Json(name = "requestor") val requestor: String
)
