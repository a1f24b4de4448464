/*
 * Converts an EventEpg schedule entry to and from JSON across seventeen named fields. Required
 * strings use StringAdapter and optional ones use NullableStringAdapter. Nested objects and lists
 * go to other adapters wrapped in obj(true), nullable() and list(). toJson writes every field
 * under its name, in the same order as RESPONSE_NAMES.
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

object ScheduleItemAdapter: Adapter<EventEpg> {
  /**
   * Positions 0 to 16 in this list are the indices tested by the when branches below, so inserting
   * or reordering a name means shifting every later index.
   */
  private val RESPONSE_NAMES = listOf("id", "slotId", "event", "title", "shortTitle", "url", "show", "overrideUrl", "description", "duration", "images", "programTimes", "sports", "schools", "campaign", "created", "updated")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventEpg {
    var id: String? = null
    var slotId: String? = null
    var event: List<EventEpg.Event?>? = null
    var title: String? = null
    var shortTitle: String? = null
    var url: String? = null
    var show: EventEpg.Show? = null
    var overrideUrl: String? = null
    var description: String? = null
    var duration: String? = null
    var images: EventEpg.Images? = null
    var programTimes: List<EventEpg.ProgramTime?>? = null
    var sports: List<EventEpg.Sport?>? = null
    var schools: List<EventEpg.School?>? = null
    var campaign: String? = null
    var created: String? = null
    var updated: String? = null
    // Keys may appear in any order. Each matched name is read with its own adapter, and any other
    // selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> slotId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each nested object so that adapters which rewind, such as
        // ImagesAdapter2, can reread it. Both the list and its entries may be null, so "event":
        // [null, {…}] yields a two-element list whose first entry is null.
        2 -> event = TypenameAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // show, like images below, is a single optional object, not a list.
        6 -> show = SportNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> overrideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> images = ImagesAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        11 -> programTimes = ProgramTimeAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        12 -> sports = BroadcastInfoRefAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        13 -> schools = SchoolAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        14 -> campaign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // created and updated are read with StringAdapter, so, unlike campaign, they count as
        // required.
        15 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, slotId, title, created and updated are asserted with !!. An absent one throws
    // NullPointerException only after the whole object has been consumed. The other twelve fields
    // stay null when missing.
    return EventEpg(
      id = id!!,
      slotId = slotId!!,
      event = event,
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventEpg
  ) {
    // Only the fields are written here, since the object's begin and end come from the caller.
    // Each nullable adapter is called whatever the value, so absent optional values appear as JSON
    // null instead of being left out.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("slotId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotId)
    writer.name("event")
    // The wrappers here repeat the read-side chain, so a value that is read and then written keeps
    // the same list and element nullability.
    TypenameAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.event)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("shortTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("show")
    SportNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.show)
    writer.name("overrideUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.overrideUrl)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("duration")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("images")
    ImagesAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("programTimes")
    ProgramTimeAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.programTimes)
    writer.name("sports")
    BroadcastInfoRefAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.sports)
    writer.name("schools")
    SchoolAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.schools)
    writer.name("campaign")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaign)
    writer.name("created")
    StringAdapter.toJson(writer, customScalarAdapters, value.created)
    writer.name("updated")
    StringAdapter.toJson(writer, customScalarAdapters, value.updated)
  }

}
