/*
 * Converts between JSON and the model with six fields, four of them required and two optional.
 * Reading collects each field into a nullable local by its index in responseFields and checks the
 * required ones only when it builds the result. Writing emits all six in list order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Builds the AlertButton.BroadcastNetwork elements for the list in BroadcastNetworksAdapter.
 */
object SchoolAdapter2 : Adapter<AlertButton.BroadcastNetwork> {
    /**
     * The index of each name here is the case number in fromJson. Any reordering or insertion must
     * be matched in the when branches.
     */
    private val responseFields = listOf(
            "id",
            "name",
            "abbr",
            "url",
            "type",
            "isPac12"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertButton.BroadcastNetwork {
        var id: Int? = null
        var name: String? = null
        var abbr: String? = null
        var url: String? = null
        var type: String? = null
        var isPac12: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                // IntAdapter, StringAdapter and BooleanAdapter expect a value. Only abbr and url
                // go through the Nullable adapters, which turn a JSON null into a Kotlin null.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> abbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> isPac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only abbr and url pass through without !!. If any of the other four never appeared, its
        // local is still null and the !! throws a NullPointerException.
        return AlertButton.BroadcastNetwork(
                id = id!!,
                name = name!!,
                abbr = abbr,
                url = url,
                type = type!!,
                isPac12 = isPac12!!
        )
    }

    /**
     * abbr and url are written even when null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertButton.BroadcastNetwork) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("abbr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbr)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("isPac12")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPac12)
    }
}
