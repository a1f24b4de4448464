package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.f_2
import w8.g_2

/**
 * Decodes one program. id, slotID, title, created and updated are required, and every other field
 * may be absent.
 */
object EventAdapter3 : b_2<PlayerProgram> {
    /**
     * There are seventeen names. Each position is the branch number in the when below (0 = "id",
     * 16 = "updated"), so both must change together.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "slotID", "event", "title", "shortTitle", "url", "show",
        "overrideUrl", "description", "duration", "images", "programTimes", "sports",
        "schools", "campaign", "created", "updated",
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: m_2,
    ): PlayerProgram {
        var id: String? = null
        var slotId: String? = null
        var events: List<Any?>? = null
        var title: String? = null
        var shortTitle: String? = null
        var url: String? = null
        var show: PlayerProgram.ProgramShow? = null
        var overrideUrl: String? = null
        var description: String? = null
        var duration: String? = null
        var images: PlayerProgram.ProgramImages? = null
        var programTimes: List<Any?>? = null
        var sports: List<Any?>? = null
        var schools: List<Any?>? = null
        var campaign: String? = null
        var created: String? = null
        var updated: String? = null
        // The loop runs until a result other than 0 to 16 comes back; a field that never appears
        // keeps its null.
        loop@while (true) {
            when (reader.l1(RESPONSE_NAMES)) {
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                // The response key is "slotID" and the property is slotId; renaming one does not
                // rename the other.
                1 -> slotId = d_2.a.b(reader, customScalarAdapters)
                // event, programTimes, sports and schools are lists decoded element by element
                // through a nested adapter, and they are kept here as List<Any?>.
                2 -> events = d_2.b(d_2.a(d_2.c(LogosAdapter, true))).b(reader, customScalarAdapters)
                3 -> title = d_2.a.b(reader, customScalarAdapters)
                4 -> shortTitle = d_2.i.b(reader, customScalarAdapters)
                5 -> url = d_2.i.b(reader, customScalarAdapters)
                6 -> show = d_2.b(d_2.c(TypenameObjectAdapter, true)).b(reader, customScalarAdapters)
                7 -> overrideUrl = d_2.i.b(reader, customScalarAdapters)
                8 -> description = d_2.i.b(reader, customScalarAdapters)
                9 -> duration = d_2.i.b(reader, customScalarAdapters)
                // EventImagesAdapter reads the typename and then the images fragment from the same
                // object.
                10 -> images = d_2.b(d_2.c(EventImagesAdapter, true)).b(reader, customScalarAdapters)
                11 -> programTimes = d_2.b(d_2.a(d_2.c(SchoolDataAdapter, true))).b(reader, customScalarAdapters)
                12 -> sports = d_2.b(d_2.a(d_2.c(LeagueNodeAdapter, true))).b(reader, customScalarAdapters)
                13 -> schools = d_2.b(d_2.a(d_2.c(TypedSummaryAdapter, true))).b(reader, customScalarAdapters)
                14 -> campaign = d_2.i.b(reader, customScalarAdapters)
                15 -> created = d_2.a.b(reader, customScalarAdapters)
                16 -> updated = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For example, a response without "created" passes the loop but throws
        // NullPointerException at created!!.
        return PlayerProgram(
            programId = id!!,
            slotId = slotId!!,
            events = events,
            title = title!!,
            shortTitle = shortTitle,
            url = url,
            show = show,
            overrideUrl = overrideUrl,
            description = description,
            duration = duration,
            programImages = images,
            programTimes = programTimes,
            sports = sports,
            schools = schools,
            campaign = campaign,
            created = created!!,
            updated = updated!!,
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: m_2,
        value: PlayerProgram,
    ) {
        // Keys are written in RESPONSE_NAMES order under the response names ("slotID", "event",
        // "images"), not the property names programId, events, programImages.
        writer.w0("id")
        d_2.a.a(writer, customScalarAdapters, value.programId)

        writer.w0("slotID")
        d_2.a.a(writer, customScalarAdapters, value.slotId)

        writer.w0("event")
        d_2.b(d_2.a(d_2.c(LogosAdapter, true))).a(writer, customScalarAdapters, value.events)

        writer.w0("title")
        d_2.a.a(writer, customScalarAdapters, value.title)

        writer.w0("shortTitle")
        d_2.i.a(writer, customScalarAdapters, value.shortTitle)

        writer.w0("url")
        d_2.i.a(writer, customScalarAdapters, value.url)

        writer.w0("show")
        d_2.b(d_2.c(TypenameObjectAdapter, true)).a(writer, customScalarAdapters, value.show)

        writer.w0("overrideUrl")
        d_2.i.a(writer, customScalarAdapters, value.overrideUrl)

        writer.w0("description")
        d_2.i.a(writer, customScalarAdapters, value.description)

        writer.w0("duration")
        d_2.i.a(writer, customScalarAdapters, value.duration)

        writer.w0("images")
        d_2.b(d_2.c(EventImagesAdapter, true)).a(writer, customScalarAdapters, value.programImages)

        writer.w0("programTimes")
        d_2.b(d_2.a(d_2.c(SchoolDataAdapter, true))).a(writer, customScalarAdapters, value.programTimes)

        writer.w0("sports")
        d_2.b(d_2.a(d_2.c(LeagueNodeAdapter, true))).a(writer, customScalarAdapters, value.sports)

        writer.w0("schools")
        d_2.b(d_2.a(d_2.c(TypedSummaryAdapter, true))).a(writer, customScalarAdapters, value.schools)

        writer.w0("campaign")
        d_2.i.a(writer, customScalarAdapters, value.campaign)

        writer.w0("created")
        d_2.a.a(writer, customScalarAdapters, value.created)

        writer.w0("updated")
        d_2.a.a(writer, customScalarAdapters, value.updated)
    }
}
