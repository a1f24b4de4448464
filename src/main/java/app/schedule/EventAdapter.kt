/*
 * Converts a scores event between GraphQL response JSON and the ScoresEvent model, one field at a
 * time. fromJson puts each recognised key into a local variable and hands nested objects to other
 * adapters. It then builds ScoresEvent and insists on the non-nullable fields. toJson writes the
 * same nineteen names in a fixed order, using the same adapters and wrappers for nested values.
 * Neither method opens or closes the surrounding JSON object, so the caller must do that.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventAdapter: Adapter<ScoresEvent> {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson depend
     * on this exact order. Inserting a name before "season" would make branch 9 decode that new
     * key with the season adapter.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "url",
        "title",
        "eventName",
        "published",
        "deleted",
        "created",
        "updated",
        "statCrewId",
        "season",
        "gameType",
        "eventDate",
        "broadcastInfo",
        "sport",
        "schools",
        "hidden",
        "cancelEvent",
        "bracket",
        "bracketEvent")
    /**
     * Keys may arrive in any order. If a key appears twice, the last value wins, because each
     * branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var eventName: String? = null
        var published: Boolean? = null
        var deleted: Boolean? = null
        var created: String? = null
        var updated: String? = null
        var statCrewId: String? = null
        var season: ScoresEvent.Season? = null
        var gameType: String? = null
        var eventDate: ScoresEvent.EventDate? = null
        var broadcastInfo: ScoresEvent.BroadcastInfo? = null
        var sport: ScoresEvent.Sport? = null
        var schools: List<ScoresEvent.School>? = null
        var hidden: Boolean? = null
        var cancelEvent: Boolean? = null
        var bracket: ScoresEvent.Bracket? = null
        var bracketEvent: ScoresEvent.BracketEvent? = null
        // Loops until selectName returns an index outside 0..18, which is how it signals that no
        // further listed name remains in the current object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // eventName and statCrewId use the nullable string adapter, so a JSON null is
                // accepted here and stays null in the model.
                3 -> eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> published = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> statCrewId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) decodes the nested object in buffered mode, and nullable() turns a
                // JSON null into null without calling the inner adapter.
                9 -> season = BroadcastWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> gameType = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> eventDate = SeriesRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                12 -> broadcastInfo = OptionalBroadcastNetworksAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // sport has no nullable() wrapper, so a JSON null is passed straight to the object
                // adapter instead of becoming null.
                13 -> sport = TypedImageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // For schools, a JSON null gives a null list and [] gives an empty list; each
                // element is decoded by EventSchoolAdapter.
                14 -> schools = EventSchoolAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                15 -> hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                16 -> cancelEvent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                17 -> bracket = IdHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                18 -> bracketEvent = ChampionshipFlagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! checks enforce the required fields. If "gameType" never appeared, gameType is
        // still null and construction fails with a NullPointerException, while optional fields
        // such as bracket just stay null.
        return ScoresEvent(
            id = id!!,
            url = url!!,
            title = title!!,
            eventName = eventName,
            published = published!!,
            deleted = deleted!!,
            created = created!!,
            updated = updated!!,
            statCrewId = statCrewId,
            season = season,
            gameType = gameType!!,
            eventDate = eventDate,
            broadcastInfo = broadcastInfo,
            sport = sport!!,
            schools = schools,
            hidden = hidden!!,
            cancelEvent = cancelEvent!!,
            bracket = bracket,
            bracketEvent = bracketEvent
        )
    }

    /**
     * Every field is written, including the nullable ones, so a null eventName still produces
     * "eventName": null instead of leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoresEvent) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("eventName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventName)
        writer.name("published")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.published)
        writer.name("deleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
        writer.name("created")
        StringAdapter.toJson(writer, customScalarAdapters, value.created)
        writer.name("updated")
        StringAdapter.toJson(writer, customScalarAdapters, value.updated)
        writer.name("statCrewId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.statCrewId)
        writer.name("season")
        BroadcastWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.season)
        writer.name("gameType")
        StringAdapter.toJson(writer, customScalarAdapters, value.gameType)
        writer.name("eventDate")
        SeriesRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventDate)
        writer.name("broadcastInfo")
        OptionalBroadcastNetworksAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broadcastInfo)
        writer.name("sport")
        TypedImageAdapter.obj(true).toJson(writer, customScalarAdapters, value.sport)
        writer.name("schools")
        EventSchoolAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.schools)
        writer.name("hidden")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
        writer.name("cancelEvent")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelEvent)
        writer.name("bracket")
        IdHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bracket)
        writer.name("bracketEvent")
        ChampionshipFlagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bracketEvent)
    }

}
