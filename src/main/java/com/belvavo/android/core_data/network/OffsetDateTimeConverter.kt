/*
 * Moshi adapter that converts between JSON strings and OffsetDateTime.
 */
package com.belvavo.android.core_data.network

import app.mapping.formatDateTime
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime

class OffsetDateTimeConverter {

    /**
     * Input must be ISO-8601 text with an offset, otherwise parse throws DateTimeParseException.
     */
    @FromJson fun fromJson(date : String): OffsetDateTime = OffsetDateTime.parse(date)

    @ToJson fun toJson(offsetDateTime: OffsetDateTime) = offsetDateTime.formatDateTime()
}
