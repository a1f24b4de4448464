/*
 * Reads and writes FavoriteEventFragment.Sport as JSON, one field per entry in RESPONSE_NAMES.
 * fromJson collects each recognised field into a local var and then builds the object, requiring
 * the non-null ones. toJson writes the same seven names back in list order, with icon handled by
 * BroadcastSizeAdapter wrapped as a nullable nested object.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonAdapter : Adapter<FavoriteEventFragment.Sport> {
  /**
   * Each name's index is the branch taken in fromJson, so reordering this list means renumbering
   * the when branches to match; menu_label keeps its JSON spelling.
   */
  private val RESPONSE_NAMES = listOf("defaultDuration", "defaultSeasonDisplayed", "hasScores", "id", "icon", "name", "menu_label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoriteEventFragment.Sport {
    // Every field starts null so that a field missing from the JSON can be caught when the object
    // is built.
    var defaultDuration: Int? = null
    var defaultSeasonDisplayed: String? = null
    var hasScores: Boolean? = null
    var id: Int? = null
    var icon: FavoriteEventFragment.Icon? = null
    var name: String? = null
    var menuLabel: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultDuration = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> defaultSeasonDisplayed = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> hasScores = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads a nested JSON object, and nullable() turns an explicit JSON null into a null
        // icon.
        4 -> icon = BroadcastSizeAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> menuLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! checks throw when defaultDuration, hasScores, id or name was never read;
    // defaultSeasonDisplayed, icon and menu_label may stay null.
    return FavoriteEventFragment.Sport(defaultDuration = defaultDuration!!, defaultSeasonDisplayed =
        defaultSeasonDisplayed, hasScores = hasScores!!, id = id!!, icon = icon, name = name!!,
        menu_label = menuLabel)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      FavoriteEventFragment.Sport) {
    writer.name("defaultDuration")
    IntAdapter.toJson(writer, customScalarAdapters, value.defaultDuration)
    writer.name("defaultSeasonDisplayed")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultSeasonDisplayed)
    writer.name("hasScores")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasScores)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("icon")
    BroadcastSizeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.icon)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("menu_label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.menu_label)
  }
}
