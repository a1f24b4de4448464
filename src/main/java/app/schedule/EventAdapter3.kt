/*
 * Converts a program object between GraphQL JSON and PlayerProgram, in both directions, through
 * Apollo's Adapter interface. fromJson accepts fields in any order. It matches each key to its
 * index in RESPONSE_NAMES and hands nested objects and lists to other adapters in this package. It
 * builds the result once the reader yields no further known key. toJson writes all seventeen keys
 * in one fixed order through the same nested adapters, so reading and writing must stay in step
 * with RESPONSE_NAMES. Neither method opens or closes the surrounding JSON object; that is left to
 * the caller.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventAdapter3 : Adapter<PlayerProgram> {
    /**
     * The position of each name is the number handled by the when in fromJson, so inserting or
     * reordering a name without renumbering the branches sends values into the wrong fields.
     * "slotID" is read into slotId.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "slotID", "event", "title", "shortTitle", "url", "show",
        "overrideUrl", "description", "duration", "images", "programTimes", "sports",
        "schools", "campaign", "created", "updated",
    )

    /**
     * Five fields are required (id, slotID, title, created, updated). The other twelve may be
     * absent or null. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerProgram {
        // Every local starts as null, so a key missing from the JSON leaves its field null until
        // the required ones are checked at construction.
        var id: String? = null
        var slotId: String? = null
        var events: List<PlayerProgram.ProgramEvent>? = null
        var title: String? = null
        var shortTitle: String? = null
        var url: String? = null
        var show: PlayerProgram.ProgramShow? = null
        var overrideUrl: String? = null
        var description: String? = null
        var duration: String? = null
        var images: PlayerProgram.ProgramImages? = null
        var programTimes: List<PlayerProgram.ProgramTimeEntry>? = null
        var sports: List<PlayerProgram.ProgramSport2>? = null
        var schools: List<PlayerProgram.ProgramSchool2>? = null
        var campaign: String? = null
        var created: String? = null
        var updated: String? = null
        // Each pass consumes one key and its value; the loop ends on the first selectName result
        // not listed below.
        loop@while (true) {
            // For example, a "title" key yields 3 and is read by the branch for index 3; "updated"
            // yields 16.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> slotId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the "event" list is parsed by LogosAdapter inside its own
                // buffered object, and the list as a whole may be JSON null.
                2 -> events = LogosAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // title uses the non-null StringAdapter, so a JSON null here fails the parse,
                // while shortTitle on the next line accepts null.
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Buffering with obj(true) lets nested adapters that rewind the reader, such as
                // EventImagesAdapter for "images", re-read their object from the start.
                6 -> show = TypenameObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> overrideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> images = EventImagesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Note the pairing: "programTimes" entries are read by SchoolDataAdapter, "sports"
                // by LeagueNodeAdapter and "schools" by TypedSummaryAdapter. toJson must use the
                // same adapters to stay symmetric.
                11 -> programTimes = SchoolDataAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                12 -> sports = LeagueNodeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                13 -> schools = TypedSummaryAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                14 -> campaign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! checks throw a NullPointerException when id, slotID, title, created or updated
        // never appeared in the object.
        return PlayerProgram(
            id = id!!,
            slotID = slotId!!,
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
            updated = updated!!,
        )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and a null value is written as JSON
     * null rather than omitted.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerProgram,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("slotID")
        StringAdapter.toJson(writer, customScalarAdapters, value.slotID)

        // Uses the same LogosAdapter chain as fromJson, so a PlayerProgram written here reads back
        // to an equal value.
        writer.name("event")
        LogosAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.event)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("shortTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)

        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("show")
        TypenameObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.show)

        writer.name("overrideUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.overrideUrl)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("duration")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

        writer.name("images")
        EventImagesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)

        writer.name("programTimes")
        SchoolDataAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.programTimes)

        writer.name("sports")
        LeagueNodeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sports)

        writer.name("schools")
        TypedSummaryAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.schools)

        writer.name("campaign")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaign)

        // created and updated are non-null strings, matching the required checks in fromJson.
        writer.name("created")
        StringAdapter.toJson(writer, customScalarAdapters, value.created)

        writer.name("updated")
        StringAdapter.toJson(writer, customScalarAdapters, value.updated)
    }
}
