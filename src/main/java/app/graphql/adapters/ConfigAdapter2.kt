/*
 * Reads and writes the player configuration object of the config query, which has five strings and
 * one boolean. fromJson stores each field in a local as its name is matched, in whatever order the
 * JSON lists them, and builds GetConfigQuery.PlayerConfig only after the loop ends. writeConfig
 * writes the six keys in a fixed order. Every field is required, since none of them goes through a
 * nullable adapter.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfigAdapter2 : Adapter<GetConfigQuery.PlayerConfig> {
    /**
     * The position of each name in this list is the number matched in fromJson's when, so
     * reordering the list without renumbering the branches would put values into the wrong fields.
     */
    private val CONFIG_KEYS = listOf("type", "enabled", "initial", "min", "max", "policy")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.PlayerConfig) {
        writeConfig(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.PlayerConfig {
        var type: String? = null
        var enabled: Boolean? = null
        var initial: String? = null
        var min: String? = null
        var max: String? = null
        var policy: String? = null
        // The loop runs until selectName gives a result outside 0..5. A repeated key overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(CONFIG_KEYS)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> initial = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> min = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> max = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> policy = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws NullPointerException if its key never appeared; for example, JSON that
        // carries only "type" and "enabled" fails here at initial!!.
        return GetConfigQuery.PlayerConfig(type!!, enabled!!, initial!!, min!!, max!!, policy!!)
    }

    /**
     * initial, min and max are written as strings, not numbers, matching how fromJson reads them
     * with StringAdapter.
     */
    fun writeConfig(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.PlayerConfig) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("initial")
        StringAdapter.toJson(writer, customScalarAdapters, value.initial)
        writer.name("min")
        StringAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        StringAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("policy")
        StringAdapter.toJson(writer, customScalarAdapters, value.policy)
    }
}
