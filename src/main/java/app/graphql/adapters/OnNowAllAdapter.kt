/*
 * Converts the GetOnNowAllPrograms response data between JSON and GetOnNowAllProgramsQuery.Data,
 * whose single field is the onNowAll list of programs decoded by ObjectTypenameAdapter.
 */
package app.graphql.adapters

import app.brackets.GetOnNowAllProgramsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for GetOnNowAllPrograms wrapper
 */
object OnNowAllAdapter : Adapter<GetOnNowAllProgramsQuery.Data> {
  private val RESPONSE_NAMES = listOf("onNowAll")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnNowAllProgramsQuery.Data {
    var onNowAll: List<GetOnNowAllProgramsQuery.OnNowAll>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each program goes through the buffered obj(true) wrapper, which reads the whole element
        // into memory before ObjectTypenameAdapter parses it. The list may be null, but its
        // elements may not.
        0 -> onNowAll = ObjectTypenameAdapter.obj(true).list().nullable().fromJson(
          reader,
          customScalarAdapters,
        )
        else -> break
      }
    }

    return GetOnNowAllProgramsQuery.Data(
      onNowAll = onNowAll,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetOnNowAllProgramsQuery.Data,
  ) {
    writer.name("onNowAll")
    // Writing uses the same adapter chain as reading, so both directions agree on the shape of
    // each element.
    ObjectTypenameAdapter.obj(true).list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.onNowAll,
    )
  }
}
