/*
 * Builds PlayerProgram.ProgramSchool2 by reading one JSON object twice. The first read finds
 * __typename, and then, after a rewind, SchoolAdapter5 parses the whole object into School2.
 * Writing follows the same order: __typename first, then SchoolAdapter5 on the same writer.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedSummaryAdapter : Adapter<PlayerProgram.ProgramSchool2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerProgram.ProgramSchool2 {
        var typename: String? = null
        // This loop stops at the first selectName result that is not 0, so it only ever captures
        // __typename.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields.
        reader.rewind()

        // The rewind means SchoolAdapter5 reads from the start of the object, not from wherever
        // the typename scan ended.
        val school: School2 = SchoolAdapter5.fromJson(reader, customScalarAdapters)

        // A response without __typename leaves typename null, so the !! throws a
        // NullPointerException here.
        return PlayerProgram.ProgramSchool2(
            __typename = typename!!,
            school = school,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerProgram.ProgramSchool2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Called right after __typename with no new object opened, so the school fields are
        // written on the same writer.
        SchoolAdapter5.toJson(writer, customScalarAdapters, value.school)
    }
}
