/*
 * Converts a GraphQL JSON object into a ScoreBugEvent and back. fromJson fills one local variable
 * per field as names arrive in any order, then builds the event, failing if any required field is
 * still null. toJson writes all nineteen names in a fixed order. Nested objects go through sibling
 * adapters wrapped with obj, list and nullable, and each field uses the same wrapping in both
 * directions.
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

object EventAdapter5: Adapter<ScoreBugEvent> {
    /**
     * A name's position in this list is the index selectName returns and the number of the when
     * branch that handles it. Adding or moving a name means renumbering the branches in fromJson
     * to match; for example, "sport" is entry 13 and is handled by branch 13.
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
        "bracketEvent"
    )
    /**
     * Required fields are the ones later unwrapped with !!, and each throws a NullPointerException
     * if its name never appears. eventName, statCrewId and the nullable objects simply stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreBugEvent {
        var id:String? = null
        var url: String? = null
        var title: String? = null
        var eventName: String? = null
        var published: Boolean? = null
        var deleted: Boolean? = null
        var created: String? = null
        var updated: String? = null
        var statCrewId:String? = null
        var season: ScoreBugEvent.Season? = null
        var gameType: String? = null
        var eventDate: ScoreBugEvent.EventDate? = null
        var broadcastInfo: ScoreBugEvent.BroadcastInfo? = null
        var sport: ScoreBugEvent.Sport? = null
        var schools: List<ScoreBugEvent.School>? = null
        var hidden: Boolean? = null
        var cancelEvent: Boolean? = null
        var bracket: ScoreBugEvent.Bracket? = null
        var bracketEvent: ScoreBugEvent.BracketEvent? = null

        while(true) {
            // selectName reads the next field name and returns its index in RESPONSE_NAMES; any
            // other result, such as reaching the end of the object, leaves the loop. If a name
            // appears twice, the later value overwrites the earlier one.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> published = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> statCrewId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before reading it, so the nested adapter can
                // read it more than once, as fragment adapters do with rewind.
                9 -> season = ChannelFragmentInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> gameType = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> eventDate = EventNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                12 -> broadcastInfo = ScoreBugEventAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // sport has no nullable wrapper, so a JSON null here fails inside the object
                // adapter instead of giving null, unlike season or eventDate.
                13 -> sport = SportAdapter5.obj(true).fromJson(reader, customScalarAdapters)
                // list() reads a JSON array element by element through EventAdapter4. nullable()
                // wraps the list, so the whole array may be null, but each element must be an
                // object.
                14 -> schools = EventAdapter4.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                15 -> hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                16 -> cancelEvent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // bracket and bracketEvent use obj() without buffering, so their adapters read
                // straight from the stream.
                17 -> bracket = IdAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                18 -> bracketEvent = ChampionshipGameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! checks run only here, after the whole object has been consumed; for example, JSON
        // that carries every field except gameType fails at gameType!!.
        return ScoreBugEvent(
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
     * Writes only names and values; the caller, such as an obj() wrapper, opens and closes the
     * object. All nineteen fields are written in RESPONSE_NAMES order, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreBugEvent) {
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
        ChannelFragmentInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.season)
        writer.name("gameType")
        StringAdapter.toJson(writer, customScalarAdapters, value.gameType)
        writer.name("eventDate")
        EventNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventDate)
        writer.name("broadcastInfo")
        ScoreBugEventAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.broadcastInfo)
        writer.name("sport")
        SportAdapter5.obj(true).toJson(writer, customScalarAdapters, value.sport)
        writer.name("schools")
        EventAdapter4.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.schools)
        writer.name("hidden")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
        writer.name("cancelEvent")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelEvent)
        writer.name("bracket")
        IdAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.bracket)
        writer.name("bracketEvent")
        ChampionshipGameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bracketEvent)
    }
}
