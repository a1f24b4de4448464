/*
 * Converts the trending settings of the config query between JSON and
 * GetConfigQuery.TrendingSettings. The value holds an optional icon object read through
 * TeamWrapperAdapter, three required icon video counts and a required rank length string. Reading
 * collects each field by name in any order and then builds the result, failing if a required field
 * never appeared.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object RankingConfigAdapter : Adapter<GetConfigQuery.TrendingSettings> {
  private val FIELD_NAMES = listOf("icon", "defaultIconShortVodCount", "defaultIconMediumVodCount", "defaultIconLongVodCount", "defaultRankLength")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.TrendingSettings {
    // Every local starts null, so after the loop a null shows that a key was never seen.
    var icon: GetConfigQuery.Icon? = null
    var defaultIconShortVodCount: Int? = null
    var defaultIconMediumVodCount: Int? = null
    var defaultIconLongVodCount: Int? = null
    var defaultRankLength: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers the icon object before TeamWrapperAdapter reads it. nullable() lets a JSON
        // null become a null icon.
        0 -> icon = TeamWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> defaultIconShortVodCount = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> defaultIconMediumVodCount = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> defaultIconLongVodCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // defaultRankLength is read as a string, not as a number.
        4 -> defaultRankLength = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the four required values is missing from the object, its !! throws
    // NullPointerException, while a missing icon only leaves icon null. For example, JSON that has
    // the icon and all three counts but no defaultRankLength fails at the last argument.
    return GetConfigQuery.TrendingSettings(
      icon = icon,
      defaultIconShortVodCount = defaultIconShortVodCount!!,
      defaultIconMediumVodCount = defaultIconMediumVodCount!!,
      defaultIconLongVodCount = defaultIconLongVodCount!!,
      defaultRankLength = defaultRankLength!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetConfigQuery.TrendingSettings,
  ) {
    // Fields are written in the order of FIELD_NAMES. The icon goes through the same buffered
    // nullable wrapper used for reading, so a null icon becomes JSON null.
    writer.name("icon")
    TeamWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
    writer.name("defaultIconShortVodCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.defaultIconShortVodCount)
    writer.name("defaultIconMediumVodCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.defaultIconMediumVodCount)
    writer.name("defaultIconLongVodCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.defaultIconLongVodCount)
    writer.name("defaultRankLength")
    StringAdapter.toJson(writer, customScalarAdapters, value.defaultRankLength)
  }
}
