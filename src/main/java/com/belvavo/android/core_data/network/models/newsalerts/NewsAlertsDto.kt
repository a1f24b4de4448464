/*
 * Moshi JSON wrapper holding exactly one required, non-null alerts object.
 */
package com.belvavo.android.core_data.network.models.newsalerts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewsAlertsDto (
    val alerts: NewsAlerts
)
