/*
 * Holds an authorization reply for a resource, with all seven properties nullable so that missing
 * keys stay null.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthZResponse(
    val mvpd: String?,
    val resource: String?,
    val requestor: String?,
    val expires: String?,
    val status: Int?,
    val message: String?,
    val details: String?
)
