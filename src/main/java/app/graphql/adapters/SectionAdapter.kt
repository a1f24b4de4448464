/*
 * Converts a sponsor group from the config query to and from JSON; the group is a required id plus
 * an optional list of items. fromJson matches keys against SECTION_KEYS and decodes the items one
 * by one through AdvertiserAdapter. writeSection writes id and then items with the same adapters.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SectionAdapter : Adapter<GetConfigQuery.SponsorGroup> {
    private val SECTION_KEYS = listOf("id", "items")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.SponsorGroup) {
        writeSection(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.SponsorGroup {
        var id: String? = null
        var items: List<GetConfigQuery.Item>? = null
        while (true) {
            when (reader.selectName(SECTION_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null gives a null list, while an empty array gives an empty list. Each
                // element is handed to AdvertiserAdapter.
                1 -> items = AdvertiserAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is required and throws NullPointerException when it is missing; items stays null if
        // its key never appeared.
        return GetConfigQuery.SponsorGroup(id!!, items)
    }

    fun writeSection(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.SponsorGroup) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("items")
        AdvertiserAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
