/*
 * Converts an event's EPG entry in two passes over one object: the first reads only __typename,
 * and the second reads the whole object through ScheduleItemAdapter.
 */
package app.graphql.adapters

import app.brackets.GetEventQuery
import app.schedule.ScheduleItemAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An event's EPG program: __typename, then the EventEpg fragment read again from the same object. */
object TypenameFragmentAdapter2 : Adapter<GetEventQuery.Epg> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Epg {
        var typename: String? = null
        // Only index 0 continues the loop, so any other result, including the end of the object,
        // stops it.
        while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Rewinding works only on a buffered reader, such as one that obj(true) supplies in the
        // caller.
        reader.rewind()
        // Kotlin evaluates arguments left to right, so a missing __typename throws before the
        // fragment is read.
        return GetEventQuery.Epg(typename!!, ScheduleItemAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Epg) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ScheduleItemAdapter.toJson(writer, customScalarAdapters, value.eventEpg)
    }
}
