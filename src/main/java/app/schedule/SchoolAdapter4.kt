/*
 * Maps PlayerVideo.School to and from JSON: fromJson picks __typename off the front, rewinds, and
 * has SchoolAdapter5 read the whole object into school; toJson writes both into the caller's
 * object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchoolAdapter4 : Adapter<PlayerVideo.School> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.School {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Returns to the object's start so SchoolAdapter5 also sees __typename and the field where
        // the scan stopped.
        reader.rewind()
        val _school = SchoolAdapter5.fromJson(reader, customScalarAdapters)
        return PlayerVideo.School(
            __typename = __typename!!,
            school = _school
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerVideo.School) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes its fields into the same open object, after __typename.
        SchoolAdapter5.toJson(writer, customScalarAdapters, value.school)
    }
}
