/*
 * Converts the GetConfig response data object, whose only field is config, between JSON and
 * GetConfigQuery.Data by handing the nested object to ConfigAdapter.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for GetConfig Data wrapper
 */
object ConfigWrapperAdapter : Adapter<GetConfigQuery.Data> {
  private val RESPONSE_NAMES = listOf("config")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Data {
    var config: GetConfigQuery.Config? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null, and an absent key also leaves the local
        // untouched, so a response without config still yields a Data whose config is null.
        0 -> config = ConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetConfigQuery.Data(
      config = config,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetConfigQuery.Data,
  ) {
    writer.name("config")
    // A null config is written as JSON null under the same key.
    ConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.config)
  }
}
