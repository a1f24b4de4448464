/*
 * Reads and writes EventVod.School as a __typename plus a school fragment that SchoolAdapter3
 * parses from the same JSON object. fromJson picks out __typename, then rewinds so SchoolAdapter3
 * reads the object from its first key. The reader must be rewindable.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object SchoolNodeAdapter : Adapter<EventVod.School> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EventVod.School {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the object from the start
        reader.rewind()
        // SchoolAdapter3 receives the full object again, __typename included.
        val eventSchool = SchoolAdapter3.fromJson(reader, customScalarAdapters)
        // typename!! throws when __typename was absent.
        return EventVod.School(typename!!, eventSchool)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventVod.School,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Written without a name of its own, so the fragment's fields go into the same object as
        // __typename.
        SchoolAdapter3.toJson(writer, customScalarAdapters, value.eventSchool)
    }
}
