/*
 * Converts the call-to-action object of a brackets response between JSON and GetBracketsQuery.Cta.
 * fromJson collects each known key into a local variable. The nested image object goes to
 * SizeAdapter, and scalars go to Apollo's nullable string and boolean adapters. It builds Cta once
 * the loop ends. toJson writes the seven fields back in fixed order. Neither method opens or
 * closes the JSON object; a caller wrapping this adapter with obj() does that.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BannerAdapter4 : Adapter<GetBracketsQuery.Cta> {
  /**
   * The position of each name is the index that selectName returns. Reordering or inserting names
   * here must be matched in the when branches of fromJson.
   */
  private val FIELD_NAMES = listOf(
    "image",
    "bracketCTAGraphic",
    "backGroundColor",
    "fontColor",
    "message",
    "link",
    "active"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBracketsQuery.Cta {
    // Every field starts null and stays null if its key is absent. Since all of them are nullable,
    // a missing key never fails construction.
    var image: GetBracketsQuery.Image? = null
    var bracketCTAGraphic: String? = null
    var backGroundColor: String? = null
    var fontColor: String? = null
    var message: String? = null
    var link: String? = null
    var active: Boolean? = null
    while (true) {
      // A key that repeats in the input overwrites the earlier value. Any result other than 0 to 6
      // ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> image = SizeAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> bracketCTAGraphic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> backGroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> fontColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBracketsQuery.Cta(
      image = image,
      bracketCTAGraphic = bracketCTAGraphic,
      backGroundColor = backGroundColor,
      fontColor = fontColor,
      message = message,
      link = link,
      active = active
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBracketsQuery.Cta
  ) {
    // Every name is written even when its value is null, so a null field comes out as an explicit
    // JSON null instead of being left out.
    writer.name("image")
    SizeAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.image)
    writer.name("bracketCTAGraphic")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bracketCTAGraphic)
    writer.name("backGroundColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.backGroundColor)
    writer.name("fontColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontColor)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    writer.name("active")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
  }
}
