/*
 * Converts the sports-page query result to and from JSON as GetP12SportsQuery.Data, which holds
 * one optional "sports" object. fromJson matches field names against CATEGORY_KEYS and passes the
 * nested object to SportsPageAdapter. toJson and writeCategory write the same key back through the
 * same nested adapter, so both directions use one field layout.
 */
package app.graphql.adapters

import app.brackets.GetP12SportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoryDataAdapter : Adapter<GetP12SportsQuery.Data> {
    /**
     * Index 0 of this list is the value that the when branch in fromJson matches on.
     */
    private val CATEGORY_KEYS = listOf("sports")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetP12SportsQuery.Data) {
        writeCategory(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetP12SportsQuery.Data {
        var sports: GetP12SportsQuery.Sports? = null
        while (true) {
            when (reader.selectName(CATEGORY_KEYS)) {
                // A JSON null and a missing key both leave sports null; nullable() is what lets a
                // JSON null through.
                0 -> sports = SportsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetP12SportsQuery.Data(sports)
    }

    fun writeCategory(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetP12SportsQuery.Data) {
        writer.name("sports")
        SportsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sports)
    }
}
