/*
 * Converts AlertButton.EventDate to and from a JSON object with two optional strings, endTime and
 * startTime.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object TimeSpanAdapter : Adapter<AlertButton.EventDate> {
    /**
     * Neither field is forced with !!, so missing keys leave nulls; for example {"startTime":"x"}
     * gives endTime = null and startTime = "x".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertButton.EventDate {
        var endTime: String? = null
        var startTime: String? = null

        while (true) {
            // Result 0 selects endTime and 1 selects startTime, following RESPONSE_FIELDS order;
            // anything else ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AlertButton.EventDate(
            endTime = endTime,
            startTime = startTime
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlertButton.EventDate
    ) {
        writeTimeSpan(writer, customScalarAdapters, value)
    }

    /**
     * Both keys are written every time, with a null value written as JSON null rather than being
     * left out.
     */
    fun writeTimeSpan(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertButton.EventDate) {
        writer.name("endTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)

        writer.name("startTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }

    private val RESPONSE_FIELDS = listOf("endTime", "startTime")
}
