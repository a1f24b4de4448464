/*
 * Maps ScoresEvent.School to and from JSON by reading __typename itself and passing the same
 * object to SchoolAdapter3, which fills eventSchool; both directions work on a single JSON object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventSchoolAdapter : Adapter<ScoresEvent.School> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent.School {
        var __typename: String? = null
        while (true) {
            // Stops at the first name other than __typename, so __typename must lead the object or
            // the !! below throws.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val _eventSchool = SchoolAdapter3.fromJson(reader, customScalarAdapters)
        return ScoresEvent.School(
            __typename!!,
            _eventSchool
        )
    }

    /**
     * Opens no object itself; the caller must have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoresEvent.School) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SchoolAdapter3.toJson(writer, customScalarAdapters, value.eventSchool)
    }
}
