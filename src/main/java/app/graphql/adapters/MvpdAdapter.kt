/*
 * Converts the temporary-access settings for one mvpdId to and from JSON, using five required
 * fields: two strings, two integers and a boolean. fromJson collects them into local nullables in
 * whatever order the keys arrive, then builds TempAccessSettings once the loop ends. writeMvpd
 * emits the same five keys in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery.TempAccessSettings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MvpdAdapter : Adapter<TempAccessSettings> {
  fun writeMvpd(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TempAccessSettings
  ) {
    // There is no beginObject here, so the caller must open the object before these pairs are
    // written.
    writer.name("mvpdId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mvpdId)
    writer.name("playDuration")
    IntAdapter.toJson(writer, customScalarAdapters, value.playDuration)
    writer.name("resetFrequency")
    IntAdapter.toJson(writer, customScalarAdapters, value.resetFrequency)
    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("lastReset")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastReset)
  }

  /**
   * Each key's position in this list is the index selectName returns, and the when branches below
   * depend on it. Reordering the list without renumbering the branches would put values into the
   * wrong variables.
   */
  private val RESPONSE_NAMES = listOf("mvpdId", "playDuration", "resetFrequency", "active", "lastReset")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TempAccessSettings {
    var mvpdId: String? = null
    var playDuration: Int? = null
    var resetFrequency: Int? = null
    var active: Boolean? = null
    var lastReset: String? = null
    while (true) {
      // Keys may arrive in any order, and an index outside 0..4 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mvpdId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playDuration = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> resetFrequency = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> lastReset = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its key was absent or null, so a partial object
    // never yields a TempAccessSettings.
    return TempAccessSettings(
      mvpdId = mvpdId!!,
      playDuration = playDuration!!,
      resetFrequency = resetFrequency!!,
      active = active!!,
      lastReset = lastReset!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TempAccessSettings) {
    writeMvpd(writer, customScalarAdapters, value)
  }
}
