/*
 * Request body for topic calls; every field may be null.
 */
package com.belvavo.android.core_data.network

data class TopicsBody(
    val action: String?,
    val topics: List<*>?,
    val tokens: List<*>?,
    val eventId: String?
)
