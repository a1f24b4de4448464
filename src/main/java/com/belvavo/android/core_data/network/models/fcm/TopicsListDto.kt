/*
 * Wraps a required list of strings under the JSON key topicsList, with a generated Moshi adapter.
 */
package com.belvavo.android.core_data.network.models.fcm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicsListDto(
    val topicsList: List<String>
)
