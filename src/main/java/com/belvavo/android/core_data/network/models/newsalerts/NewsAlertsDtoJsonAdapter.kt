/*
 * Converts NewsAlertsDto to and from a JSON object with a single key, alerts, and hands the nested
 * value to the adapter the supplied Moshi returns for NewsAlerts. Reading scans every key, keeps
 * the last alerts value seen and skips unknown keys along with their values. It fails if alerts is
 * absent or explicitly null. Writing always emits the alerts key and rejects a null DTO rather
 * than writing JSON null.
 */
package com.belvavo.android.core_data.network.models.newsalerts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class NewsAlertsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsAlertsDto>() {
    /**
     * selectName matches keys against this list and returns 0 for alerts or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alerts")

    private val newsAlertsAdapter: JsonAdapter<NewsAlerts> = moshi.adapter(NewsAlerts::class.java,
        emptySet(), "alerts")

    override fun toJson(writer: JsonWriter, value_: NewsAlertsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alerts")
        newsAlertsAdapter.toJson(writer, value_.alerts)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of GeneratedJsonAdapter(NewsAlertsDto): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NewsAlertsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): NewsAlertsDto {
        var alerts: NewsAlerts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected because the property is non-null; a
                    // repeated alerts key overwrites the earlier value.
                    alerts = newsAlertsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alerts",
                        "alerts", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves alerts null, so construction throws instead of building a partial
        // object.
        return NewsAlertsDto(
            alerts = alerts ?: throw Util.missingProperty("alerts", "alerts", reader)
        )
    }
}
