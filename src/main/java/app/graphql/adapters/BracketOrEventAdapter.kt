/*
 * Decodes a value that is either a bracket or an event. It reads __typename first, then lets each
 * matching type condition read the whole object again through that condition's own adapter. The
 * typename is required, but the two fragment results are nullable and are filled only when the
 * typename matches "Bracket" or "Event". Writing emits the typename, then the fields of whichever
 * fragments are present, all into the same object.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object BracketOrEventAdapter : Adapter<GetSportByIdQuery.EventBracket> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery.EventBracket {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without __typename fails here with an IllegalStateException instead of producing a
    // partial result.
    checkNotNull(typename) {
      "__typename was not found"
    }
    // Each matching type condition reads the object again from its start
    var onBracket: GetSportByIdQuery.OnBracket? = null
    // For typename "Event" this check is false, so onBracket stays null. A typename that matches
    // neither type leaves both fragments null.
    if (possibleTypes("Bracket").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onBracket = ItemIdAdapter.fromJson(reader, customScalarAdapters)
    }
    var onEvent: GetSportByIdQuery.OnEvent? = null
    if (possibleTypes("Event").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onEvent = NodeIdAdapter.fromJson(reader, customScalarAdapters)
    }
    return GetSportByIdQuery.EventBracket(
      __typename = typename,
      onBracket = onBracket,
      onEvent = onEvent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery.EventBracket) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onBracket != null) {
      ItemIdAdapter.toJson(writer, customScalarAdapters, value.onBracket)
    }
    if (value.onEvent != null) {
      NodeIdAdapter.toJson(writer, customScalarAdapters, value.onEvent)
    }
  }
}
