/*
 * Reads and writes the wrapper object that holds the schools list. Its one key holds a nullable
 * list whose elements go through TypenameNodeAdapter, each element buffered so that adapter can
 * rewind over it. Nothing here is required, so a missing key just leaves the list null.
 */
package app.graphql.adapters

import app.brackets.GetPac12SchoolsQuery.School
import app.brackets.GetPac12SchoolsQuery.Schools
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SchoolsAdapter2 : Adapter<Schools> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schools {
        var schools: List<School>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(true) buffers each element object, which the rewind inside
                // TypenameNodeAdapter needs. The outer nullable() lets the whole array be JSON
                // null while each element stays non-null.
                0 -> schools = TypenameNodeAdapter.obj(true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Schools(
            schools
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Schools) {
        writeSchools(writer, customScalarAdapters, value)
    }

    fun writeSchools(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Schools,
    ) {
        // A null list is written as an explicit null under this key rather than being omitted.
        writer.name("schools")
        TypenameNodeAdapter.obj(true)
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.schools)
    }

    private val RESPONSE_KEYS = listOf("schools")
}
