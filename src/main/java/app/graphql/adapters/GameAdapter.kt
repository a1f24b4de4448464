/*
 * Converts the game entries of the active-brackets query, GetActiveBracketsQuery.Event, to and
 * from JSON. fromJson matches each incoming key against GAME_KEYS and decodes the value with
 * either a scalar adapter or a nested object adapter: NodeAdapter for event,
 * TypenameWrapperAdapter for highlightsVideo and LinkAdapter for each link. It builds the Event
 * once the loop ends. writeGame writes all eleven keys in GAME_KEYS order with the same adapters.
 * Only isConditional is required, and every other field may be null.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameAdapter : Adapter<GetActiveBracketsQuery.Event> {
    /**
     * A name's index in this list is its branch number in fromJson's when; for example,
     * "isConditional" is 8 and "links" is 10. Keep the list and the branches in step when adding a
     * field.
     */
    private val GAME_KEYS = listOf("awaySeed", "awayRecord", "event", "gameNumber", "highlightsVideo", "highlightsButtonLabel", "homeSeed", "homeRecord", "isConditional", "pool", "links")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Event) {
        writeGame(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Event {
        var awaySeed: Int? = null
        var awayRecord: String? = null
        var event: GetActiveBracketsQuery.Event1? = null
        var gameNumber: Int? = null
        var highlightsVideo: GetActiveBracketsQuery.HighlightsVideo? = null
        var highlightsButtonLabel: String? = null
        var homeSeed: Int? = null
        var homeRecord: String? = null
        var isConditional: Boolean? = null
        var pool: String? = null
        var links: List<GetActiveBracketsQuery.Link>? = null
        // Keys may arrive in any order. For {"pool":"A","isConditional":true}, selectName gives 9
        // and then 8, and the next call's else result ends the loop. A key repeated in the input
        // keeps its last value.
        while (true) {
            when (reader.selectName(GAME_KEYS)) {
                0 -> awaySeed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> awayRecord = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) selects Apollo's buffered object reading, and nullable() accepts a
                // JSON null for the whole event.
                2 -> event = NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> gameNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> highlightsVideo = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> highlightsButtonLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> homeSeed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> homeRecord = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> isConditional = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> pool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A null "links" value yields a null list; a present list is read element by
                // element through LinkAdapter.
                10 -> links = LinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // isConditional!! throws NullPointerException when that key never appeared, so input
        // without it fails even if every other field is set.
        return GetActiveBracketsQuery.Event(awaySeed, awayRecord, event, gameNumber, highlightsVideo, highlightsButtonLabel, homeSeed, homeRecord, isConditional!!, pool, links)
    }

    fun writeGame(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Event) {
        writer.name("awaySeed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awaySeed)
        writer.name("awayRecord")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.awayRecord)
        writer.name("event")
        NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
        writer.name("gameNumber")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameNumber)
        writer.name("highlightsVideo")
        TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.highlightsVideo)
        writer.name("highlightsButtonLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlightsButtonLabel)
        writer.name("homeSeed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homeSeed)
        writer.name("homeRecord")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeRecord)
        writer.name("isConditional")
        // Unlike the nullable adapters around it, this uses the non-null BooleanAdapter, matching
        // the required isConditional that fromJson reads.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isConditional)
        writer.name("pool")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pool)
        writer.name("links")
        LinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.links)
    }
}
