/*
 * Converts a WatchCard between its 17-field JSON form and the data class. Scalar fields go through
 * Apollo's string adapters. Nested objects and arrays go to other adapters in this package, each
 * wrapped with obj(true) to get a buffered object and with nullable() so that JSON null maps to
 * null. Reading collects fields in any order and builds the WatchCard only at the end of the
 * object. Writing emits all 17 names in FIELD_NAMES order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ShowAdapter : Adapter<WatchCard> {
  /**
   * The position of each name here is its branch number in fromJson, for example "show" is 6 and
   * "programTimes" is 11. Inserting or reordering an entry shifts every later case, so the when
   * branches must be kept in step.
   */
  private val FIELD_NAMES = listOf("id", "slotId", "event", "title", "shortTitle", "url", "show", "overrideUrl", "description", "duration", "images", "programTimes", "sports", "schools", "campaign", "created", "updated")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchCard {
    // Only id, slotId, title, created and updated are forced with !! at the end, so a card missing
    // any of them throws. Every other local may stay null and is passed through as null.
    var cardId: String? = null
    var slotId: String? = null
    var events: List<WatchCard.Event>? = null
    var title: String? = null
    var shortTitle: String? = null
    var url: String? = null
    var show: WatchCard.Show? = null
    var overrideUrl: String? = null
    var description: String? = null
    var duration: String? = null
    var images: WatchCard.Images? = null
    var programTimes: List<WatchCard.ProgramTime>? = null
    var sports: List<WatchCard.Sport>? = null
    var schools: List<WatchCard.School>? = null
    var campaign: String? = null
    var created: String? = null
    var updated: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cardId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> slotId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The JSON key "event" is read into the local events and handed to the event property. A
        // JSON null gives a null list, and an empty array gives an empty list.
        2 -> events = ImageNodeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // show and images are single nullable objects rather than arrays, so they have no list()
        // step.
        6 -> show = SeasonDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> overrideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> images = ImagesNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // programTimes elements use SportWrapperAdapter and sports elements use
        // PlaylistRefDataAdapter. Check this pairing whenever either adapter or field changes.
        11 -> programTimes = SportWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        12 -> sports = PlaylistRefDataAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        13 -> schools = WatchCardSchoolAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        14 -> campaign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // created and updated use StringAdapter rather than the nullable one, which matches the !!
        // applied to them in the result.
        15 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> return WatchCard(
          id = cardId!!,
          slotId = slotId!!,
          event = events,
          title = title!!,
          shortTitle = shortTitle,
          url = url,
          show = show,
          overrideUrl = overrideUrl,
          description = description,
          duration = duration,
          images = images,
          programTimes = programTimes,
          sports = sports,
          schools = schools,
          campaign = campaign,
          created = created!!,
          updated = updated!!
        )
      }
    }
  }

  /**
   * Every field is written, with null ones written as JSON null, in the same order as FIELD_NAMES.
   * Output key order therefore never depends on input order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchCard) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("slotId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotId)
    writer.name("event")
    ImageNodeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.event)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("shortTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("show")
    SeasonDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.show)
    writer.name("overrideUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.overrideUrl)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("duration")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("images")
    ImagesNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("programTimes")
    SportWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.programTimes)
    writer.name("sports")
    PlaylistRefDataAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sports)
    writer.name("schools")
    WatchCardSchoolAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.schools)
    writer.name("campaign")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaign)
    writer.name("created")
    StringAdapter.toJson(writer, customScalarAdapters, value.created)
    writer.name("updated")
    StringAdapter.toJson(writer, customScalarAdapters, value.updated)
  }
}
