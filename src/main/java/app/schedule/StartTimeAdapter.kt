/*
 * Apollo adapter for VODEventInfo.EventDate, which carries one nullable startTime string. Unlike
 * the id adapters here, no field is required: a missing or null startTime gives an EventDate with
 * startTime null instead of an exception.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StartTimeAdapter : Adapter<VODEventInfo.EventDate> {
    private val RESPONSE_NAMES = listOf("startTime")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VODEventInfo.EventDate {
       var startTime: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES) ) {
                // NullableStringAdapter accepts a JSON null, so startTime stays null both when the
                // key is missing and when its value is null.
                0 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return VODEventInfo.EventDate(
            startTime = startTime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VODEventInfo.EventDate) {
        writer.name("startTime")
        // A null startTime is written out as an explicit JSON null rather than omitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
}
