/*
 * Maps GetConfigQuery.DeviceSetting, a record of four required strings: type, minVersion,
 * suggestedVersion and pollingInterval. fromJson accepts the keys in any order, skips keys not in
 * RESPONSE_NAMES and keeps the last value of a repeated key, then requires all four. write always
 * emits them in the fixed order of RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object VersionInfoAdapter: Adapter<GetConfigQuery.DeviceSetting> {
    private val RESPONSE_NAMES =
        listOf("type", "minVersion", "suggestedVersion", "pollingInterval")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetConfigQuery.DeviceSetting {
        var type: String? = null
        var minVersion: String? = null
        var suggestedVersion: String? = null
        // pollingInterval is read and written as a string, not a number, so no unit or numeric
        // parsing happens here.
        var pollingInterval: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> minVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> suggestedVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pollingInterval = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any of the four keys is missing, the matching !! throws a NullPointerException and no
        // DeviceSetting is built; for example, a payload with only type and minVersion fails at
        // suggestedVersion, the first missing argument in this order.
        return GetConfigQuery.DeviceSetting(
            type = type!!,
            minVersion = minVersion!!,
            suggestedVersion = suggestedVersion!!,
            pollingInterval = pollingInterval!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetConfigQuery.DeviceSetting
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetConfigQuery.DeviceSetting
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("minVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.minVersion)
        writer.name("suggestedVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.suggestedVersion)
        writer.name("pollingInterval")
        StringAdapter.toJson(writer, customScalarAdapters, value.pollingInterval)
    }
}
