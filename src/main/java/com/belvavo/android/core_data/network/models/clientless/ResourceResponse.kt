/*
 * Holds an id and an authorized flag read from JSON.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceResponse(
    val id: String,
    val authorized: Boolean
)
