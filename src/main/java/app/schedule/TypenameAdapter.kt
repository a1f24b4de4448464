/*
 * Converts a VodEvent.School whose data shares one JSON object: __typename sits alongside the
 * fields that SchoolAdapter3 handles for eventSchool.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter: Adapter<VodEvent.School> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent.School) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // SchoolAdapter3 writes into the same object after __typename, so the school's fields sit
        // beside it instead of under a nested key.
        SchoolAdapter3.toJson(writer, customScalarAdapters, value.eventSchool)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodEvent.School {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // rewind returns the reader to the start of the object so SchoolAdapter3 can read the same
        // fields again. The reader must support rewinding.
        reader.rewind()
        val school = SchoolAdapter3.fromJson(reader, customScalarAdapters)

        return VodEvent.School(
            __typename = typename!!,
            eventSchool = school
        )
    }
}
