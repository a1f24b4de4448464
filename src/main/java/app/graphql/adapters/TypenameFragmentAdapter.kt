/*
 * Reads and writes a standings school entry made of a __typename plus a fragment that
 * SchoolAdapter5 parses from the same JSON object. Reading takes two passes. The first picks out
 * __typename; then the reader is rewound and SchoolAdapter5 reads the fragment from the start.
 * Writing places __typename and the fragment's fields side by side in one object, so the caller
 * supplies the braces.
 */
package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery
import app.schedule.SchoolAdapter5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<GetStandingsForSportQuery.School2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery.School2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read again from the start of the same object
        reader.rewind()
        val school = SchoolAdapter5.fromJson(reader, customScalarAdapters)
        // The typename check runs only after SchoolAdapter5 has consumed the object, so a missing
        // __typename throws after the fragment is parsed.
        typename!!
        return GetStandingsForSportQuery.School2(
            __typename = typename,
            school = school
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.School2) {
        writeTypenameFragment(writer, customScalarAdapters, value)
    }

    fun writeTypenameFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetStandingsForSportQuery.School2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // SchoolAdapter5 writes into the object already opened for __typename rather than a nested
        // one, mirroring how the fragment was read.
        SchoolAdapter5.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.school
        )
    }

    private val RESPONSE_KEYS = listOf("__typename")
}
