/*
 * Reads and writes a bracket pool, which has an optional name and an optional list of bracket
 * schools, each school handled by BracketSchoolAdapter2. Neither field is required, so a response
 * missing both still yields a BracketPool with two nulls.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BracketAdapter3 : Adapter<GetBracketQuery.BracketPool> {
    private val RESPONSE_NAMES = listOf("name", "bracketSchools")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.BracketPool {
        var name: String? = null
        var bracketSchools: List<GetBracketQuery.BracketSchool>? = null

        // The loop label makes break leave the while loop rather than only the when.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes BracketSchoolAdapter2 read each element as a JSON object, list()
                // reads the array, and nullable() accepts a JSON null for the whole list; the
                // elements themselves are not nullable.
                1 -> bracketSchools =
                    BracketSchoolAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetBracketQuery.BracketPool(
            name = name,
            bracketSchools = bracketSchools
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.BracketPool) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("bracketSchools")
        // Uses the same composed adapter as fromJson, so the written shape matches what is read.
        BracketSchoolAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.bracketSchools)
    }
}
