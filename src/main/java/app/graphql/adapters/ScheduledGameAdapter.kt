/*
 * Converts one bracket game between JSON and GetBracketQuery.Event, covering away and home seeds
 * and records, the linked event, the highlights video, game number, pool and links. Nested objects
 * are delegated: event goes to IdentifiedAdapter, highlightsVideo to EventWrapperAdapter and each
 * link to LinkDataAdapter. fromJson fills eleven nullable locals from whatever keys arrive and
 * builds the Event at the end. toJson writes the same eleven keys in list order.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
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

/**
 * Adapter for GetBracket.Event2 data class.
 *
 * This adapter handles the GraphQL bracket game structure containing:
 * - Team seeds and records (away/home)
 * - Event and highlights video references
 * - Game metadata (gameNumber, isConditional, pool)
 * - Game links
 */
object ScheduledGameAdapter : Adapter<GetBracketQuery.Event> {
  /**
   * selectName returns a key's position in this list, so "awaySeed" is 0 and "links" is 10;
   * inserting or reordering a name means renumbering every when branch to match.
   */
  private val RESPONSE_NAMES = listOf(
    "awaySeed",
    "awayRecord",
    "event",
    "gameNumber",
    "highlightsVideo",
    "highlightsButtonLabel",
    "homeSeed",
    "homeRecord",
    "isConditional",
    "pool",
    "links",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Event {
    var awaySeed: Int? = null
    var awayRecord: String? = null
    var event: GetBracketQuery.Event1? = null
    var gameNumber: Int? = null
    var highlightsVideo: GetBracketQuery.HighlightsVideo? = null
    var highlightsButtonLabel: String? = null
    var homeSeed: Int? = null
    var homeRecord: String? = null
    var isConditional: Boolean? = null
    var pool: String? = null
    var links: List<GetBracketQuery.Link>? = null

    // Keys may come in any order: a response that opens with "pool" yields 9 on the first pass and
    // sets pool before anything else. A result outside 0 to 10 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> awaySeed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> awayRecord = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) selects the buffered object wrapper, so the nested event is held in memory
        // before IdentifiedAdapter reads it; nullable() allows a JSON null.
        2 -> event = IdentifiedAdapter.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)
        3 -> gameNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> highlightsVideo = EventWrapperAdapter.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)
        5 -> highlightsButtonLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> homeSeed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> homeRecord = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> isConditional = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> pool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each link element is a non-null object read by LinkDataAdapter, while the links array
        // itself may be null or absent.
        10 -> links = LinkDataAdapter.obj().list().nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // isConditional is the only required field: without it the !! throws NullPointerException,
    // while the other ten fields stay null when their keys are missing.
    return GetBracketQuery.Event(
      awaySeed = awaySeed,
      awayRecord = awayRecord,
      event = event,
      gameNumber = gameNumber,
      highlightsVideo = highlightsVideo,
      highlightsButtonLabel = highlightsButtonLabel,
      homeSeed = homeSeed,
      homeRecord = homeRecord,
      isConditional = isConditional!!,
      pool = pool,
      links = links,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBracketQuery.Event,
  ) {
    // Name/value pairs are written without braces, relying on the caller's obj() wrapper to open
    // and close the object; null fields are still written, as JSON null.
    writer.name("awaySeed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.awaySeed)
    writer.name("awayRecord")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.awayRecord)
    writer.name("event")
    IdentifiedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    writer.name("gameNumber")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameNumber)
    writer.name("highlightsVideo")
    EventWrapperAdapter.obj(true).nullable().toJson(
      writer,
      customScalarAdapters,
      value.highlightsVideo,
    )
    writer.name("highlightsButtonLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlightsButtonLabel)
    writer.name("homeSeed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.homeSeed)
    writer.name("homeRecord")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeRecord)
    writer.name("isConditional")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isConditional)
    writer.name("pool")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pool)
    writer.name("links")
    LinkDataAdapter.obj().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.links,
    )
  }
}
