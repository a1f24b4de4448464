/*
 * Wraps one NewsAlert under the android key, and that value may be null.
 */
package com.belvavo.android.core_data.network.models.newsalerts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsAlerts(
    val android: NewsAlert?
)
