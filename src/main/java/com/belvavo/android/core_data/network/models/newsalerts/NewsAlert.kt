/*
 * Holds one news alert in which label, text and url are required and both display counts default
 * to zero.
 */
package com.belvavo.android.core_data.network.models.newsalerts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsAlert(
    val label: String,
    val text: String,
    val url: String,
    val currentDisplayCount: Int = 0,
    val maxDisplayCount: Int = 0
)
