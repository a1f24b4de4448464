/*
 * Reads a school object as two parts from the same JSON object: its __typename string and a
 * fragment parsed by SchoolAdapter5. fromJson first scans for __typename, rewinds, and then lets
 * SchoolAdapter5 read the whole object again. write emits __typename and then has SchoolAdapter5
 * write its fields into the same object.
 */
package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery
import app.schedule.School2
import app.schedule.SchoolAdapter5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter: Adapter<GetStandingsForSportQuery.School1> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery.School1 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.rewind()

        // Because of the rewind, SchoolAdapter5 starts from the first field, including the
        // __typename that the loop above already consumed.
        val school: School2 = SchoolAdapter5.fromJson(reader, customScalarAdapters)
        // typename!! throws if the object had no __typename key.
        return GetStandingsForSportQuery.School1(typename!!, school)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.School1) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.School1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written inline after __typename, not nested under a field
        // name.
        SchoolAdapter5.toJson(writer, customScalarAdapters, value.school)
    }
}
