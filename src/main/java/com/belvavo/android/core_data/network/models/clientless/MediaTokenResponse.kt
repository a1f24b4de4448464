/*
 * Holds a media token reply in which, unlike the two other responses, all six properties are
 * non-nullable strings that must be supplied.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaTokenResponse (
        val resource: String,
        val requestor: String,
        val expires: String,
        val serializedToken: String,
        val userId: String,
        val mvpdId: String
)
