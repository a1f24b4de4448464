package app.graphql.adapters

import app.brackets.GetOnNowWatchCardsQuery
import app.schedule.ShowAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads one on-now entry of the watch-cards query in two passes over the same object. It first
 * finds __typename, then rewinds and hands the whole object to ShowAdapter to build the watchCard.
 * toJson mirrors this, writing __typename and then letting ShowAdapter write into the same open
 * object.
 */
object ObjectWithTypenameAdapter : Adapter<GetOnNowWatchCardsQuery.OnNowAll> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnNowWatchCardsQuery.OnNowAll {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The first pass consumed every key, so without this rewind ShowAdapter would find nothing
        // to read. A missing __typename still throws at the !! below.
        reader.rewind()

        val watchCard = ShowAdapter.fromJson(reader, customScalarAdapters)

        return GetOnNowWatchCardsQuery.OnNowAll(typename!!, watchCard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnNowWatchCardsQuery.OnNowAll) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ShowAdapter.toJson(writer, customScalarAdapters, value.watchCard)

    }

    private val responseNames = listOf("__typename")
}
