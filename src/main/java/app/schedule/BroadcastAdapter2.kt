/*
 * Converts a FavoriteEventFragment to and from response JSON using the Apollo Kotlin adapter API.
 * fromJson reads five plain fields by name. It then rewinds the reader before each of three
 * fragment adapters, so each one parses the same object from its start. toJson writes the plain
 * fields under their names and lets the fragment adapters add their fields to the same object. The
 * reader must therefore be able to return to the start of the object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastAdapter2 : Adapter<FavoriteEventFragment> {
    /**
     * selectName returns a position in this list, and the when branches map positions 0 to 4 to
     * fields, so the order here must match them.
     */
    private val RESPONSE_NAMES = listOf("__typename", "broadcastInfo", "eventDate", "id", "sport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteEventFragment {
        var __typename: String? = null
        var broadcastInfo: FavoriteEventFragment.BroadcastInfo? = null
        var eventDate: FavoriteEventFragment.EventDate? = null
        var id: String? = null
        var sport: FavoriteEventFragment.Sport? = null
        // Fields may arrive in any order. Each recognised name fills its variable, and any other
        // result of selectName ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> broadcastInfo = BroadcastNetworksAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> eventDate = StartTimeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> sport = SeasonAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each fragment is read again from the start of the same object.
        reader.rewind()
        val eventDetails = EventDetailsAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val event = EventAdapter5.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val eventSummary = EventSummaryAdapter.fromJson(reader, customScalarAdapters)

        // Fragment results go into differently named fields: EventDetailsAdapter fills
        // alertButton, EventAdapter5 fills scoreBugEvent and EventSummaryAdapter fills
        // vODEventInfo. A response without __typename, id or sport throws NullPointerException at
        // the !! here. A missing broadcastInfo or eventDate stays null.
        return FavoriteEventFragment(
            __typename = __typename!!,
            broadcastInfo = broadcastInfo,
            eventDate = eventDate,
            id = id!!,
            sport = sport!!,
            alertButton = eventDetails,
            scoreBugEvent = event,
            vODEventInfo = eventSummary
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavoriteEventFragment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("broadcastInfo")
        BroadcastNetworksAdapter3.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.broadcastInfo
        )
        writer.name("eventDate")
        StartTimeAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.eventDate
        )
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("sport")
        SeasonAdapter.obj().toJson(writer, customScalarAdapters, value.sport)
        // These calls write no name first, so their fields are merged into the object that already
        // holds __typename through sport.
        EventDetailsAdapter.toJson(writer, customScalarAdapters, value.alertButton)
        EventAdapter5.toJson(writer, customScalarAdapters, value.scoreBugEvent)
        EventSummaryAdapter.toJson(writer, customScalarAdapters, value.vODEventInfo)

    }
}
