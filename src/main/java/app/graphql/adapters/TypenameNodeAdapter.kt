/*
 * Handles one school of the schools query as a __typename string plus a fullSchool fragment that
 * TeamAdapter parses from the very same JSON object. After the first loop takes __typename, the
 * reader is rewound so TeamAdapter sees the object from its first key. SchoolsAdapter2 wraps this
 * adapter with obj(true), so each element is buffered and rewinding works. Output flattens both
 * parts into one object.
 */
package app.graphql.adapters

import app.brackets.GetPac12SchoolsQuery.School
import app.schedule.TeamAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter : Adapter<School> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): School {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read again from the start of the same object
        reader.rewind()
        // TeamAdapter starts again from the first key, so fields the typename loop moved past are
        // still available to the fragment.
        val fullSchool = TeamAdapter.fromJson(reader, customScalarAdapters)
        // Throws if __typename was absent or null, even though the fragment has already been read.
        typename!!
        return School(
            __typename = typename,
            fullSchool = fullSchool
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: School) {
        writeTypenameNode(writer, customScalarAdapters, value)
    }

    fun writeTypenameNode(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: School,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // TeamAdapter writes its fields next to __typename in the same object, giving the flat
        // shape that fromJson reads.
        TeamAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.fullSchool
        )
    }

    private val RESPONSE_KEYS = listOf("__typename")
}
