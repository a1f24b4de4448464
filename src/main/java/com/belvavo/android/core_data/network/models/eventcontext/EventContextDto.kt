/*
 * Pairs a total count with a list of event context records.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventContextDto(
    var total:Int,
    var data:List<EventContextData>
)
