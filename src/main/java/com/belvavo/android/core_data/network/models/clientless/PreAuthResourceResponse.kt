/*
 * Holds the resources list read from the JSON key "resources".
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreAuthResourceResponse (
    val resources: List<ResourceResponse>
)
