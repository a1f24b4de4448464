/*
 * Reads and writes the paged container of the display-videos query: a list of Displayvod groups
 * plus a hasNextPage flag. Each group is parsed or written by VodListAdapter wrapped in obj(),
 * which adds the braces that adapter leaves out. Only hasNextPage is required. A missing or null
 * displayvods key yields a null list rather than an error.
 */
package app.graphql.adapters

import app.brackets.GetDisplayVideosQuery.Displayvod
import app.brackets.GetDisplayVideosQuery.Displayvods
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VodPageAdapter3 : Adapter<Displayvods> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Displayvods {
        var displayvods: List<Displayvod>? = null
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // An unbuffered obj() is enough here because VodListAdapter reads its keys in one
                // pass and never rewinds.
                0 -> displayvods =
                    VodListAdapter.obj()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when hasNextPage is absent or null. For example, {"displayvods": []} without the
        // flag fails even though the list parsed.
        hasNextPage!!
        return Displayvods(
            displayvods = displayvods,
            hasNextPage = hasNextPage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Displayvods) {
        writeVodPage(writer, customScalarAdapters, value)
    }

    fun writeVodPage(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Displayvods,
    ) {
        // Keys follow RESPONSE_KEYS order with displayvods first, and a null list is written as an
        // explicit null.
        writer.name("displayvods")
        VodListAdapter.obj()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.displayvods)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    private val RESPONSE_KEYS = listOf("displayvods", "hasNextPage")
}
