/*
 * Converts a championship banner between JSON and the query's model. fromJson collects each known
 * field into a local and builds the banner once the reader has no further matching names; toJson
 * writes all five names in RESPONSE_NAMES order, so output read back fills the same fields. The
 * nested team, video and eventBracket objects go through their own adapters, each wrapped so that
 * a JSON null becomes a null property.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** A sport's championship banner, as GetSportByIdQuery selects it. Only "active" is required. */
object ContentAdapter : Adapter<GetSportByIdQuery.ChampionshipBanner> {
  private val RESPONSE_NAMES = listOf("active", "sportId", "team", "video", "eventBracket")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery.ChampionshipBanner {
    var active: Boolean? = null
    var sportId: Int? = null
    var team: GetSportByIdQuery.Team? = null
    var video: GetSportByIdQuery.Video? = null
    var eventBracket: GetSportByIdQuery.EventBracket? = null
    while (true) {
      // Each branch index matches a position in RESPONSE_NAMES, so reordering that list means
      // renumbering these branches. A name seen twice keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> sportId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> team = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> video = ManifestAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object, which an adapter that rewinds the reader needs;
        // toJson uses the same wrapping.
        4 -> eventBracket = BracketOrEventAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, so their order must follow the constructor's parameters. A
    // missing "active" throws NullPointerException at !!.
    return GetSportByIdQuery.ChampionshipBanner(active!!, sportId, team, video, eventBracket)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery.ChampionshipBanner) {
    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("sportId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.sportId)
    writer.name("team")
    NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    writer.name("video")
    ManifestAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    writer.name("eventBracket")
    BracketOrEventAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventBracket)
  }
}
