/*
 * Converts the data object of GetPac12SchoolsQuery to and from JSON. Its single "schools" field is
 * delegated to SchoolsAdapter2 as a nullable nested object, and the other names end the read loop.
 */
package app.graphql.adapters

import app.brackets.GetPac12SchoolsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SchoolsAdapter: Adapter<GetPac12SchoolsQuery.Data> {

    private val fieldNames = listOf("schools")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPac12SchoolsQuery.Data {
        var schools: GetPac12SchoolsQuery.Schools? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // nullable() lets a JSON null, or a key that never appears, produce a Data whose
                // schools is null.
                0 -> schools = SchoolsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPac12SchoolsQuery.Data(schools)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPac12SchoolsQuery.Data) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Only the name and value are written, so the enclosing object must already be open.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPac12SchoolsQuery.Data) {
        writer.name("schools")
        SchoolsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.schools)
    }
}
