/*
 * Maps the JSON object for a school entry of a score-bug event to ScoreBugEvent.School and back.
 * fromJson reads __typename, rewinds the reader, then lets SchoolAdapter5 parse the same object.
 * toJson writes __typename and then hands the same object to SchoolAdapter5.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [ScoreBugEvent.School].
 */
object EventAdapter4 : Adapter<ScoreBugEvent.School> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreBugEvent.School {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Rewinding returns the reader to the object's start, so SchoolAdapter5 also sees fields
        // that came before the loop stopped.
        reader.rewind()
        val school = SchoolAdapter5.fromJson(reader, customScalarAdapters)
        return ScoreBugEvent.School(
            __typename = typename!!,
            school = school
        )
    }

    /**
     * Opens no object itself, so the caller must have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreBugEvent.School) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SchoolAdapter5.toJson(writer, customScalarAdapters, value.school)
    }
}
