/*
 * Converts NewsAlerts to and from a JSON object whose only recognised key is android, passing that
 * value to the Moshi adapter for NewsAlert. Unlike the wrapper above, android may be absent or
 * null, and reading then yields null without error. Unknown keys are skipped. Writing always emits
 * the android key and passes a null value on to the NewsAlert adapter.
 */
package com.belvavo.android.core_data.network.models.newsalerts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NewsAlertsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsAlerts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android")

    private val nullableNewsAlertAdapter: JsonAdapter<NewsAlert?> =
        moshi.adapter(NewsAlert::class.java, emptySet(), "android")

    override fun toJson(writer: JsonWriter, value_: NewsAlerts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        nullableNewsAlertAdapter.toJson(writer, value_.android)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NewsAlerts").append(')')
    }

    override fun fromJson(reader: JsonReader): NewsAlerts {
        var android: NewsAlert? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit null and a missing key both leave
                // android null and cannot be told apart afterwards.
                0 -> android = nullableNewsAlertAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsAlerts(
            android = android,
        )
    }
}
