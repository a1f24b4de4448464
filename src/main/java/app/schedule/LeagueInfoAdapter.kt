/*
 * Converts a Sport2 to and from a JSON object of 27 fields, 18 required and 9 nullable. Three of
 * the fields are nested objects handed to TypedItemAdapter, TypedVenueAdapter and
 * EventLinksAdapter. fromJson collects each field into a nullable local as its name arrives, in
 * any order, then builds Sport2 while asserting the required ones. toJson writes every field back
 * in the order of RESPONSE_NAMES. LeagueNodeAdapter calls both methods for the sport of a program
 * node.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LeagueInfoAdapter: Adapter<Sport2> {
    /**
     * The when branches in fromJson use positions in this list, from 0 for id to 26 for sdp. A new
     * field must therefore be appended here and given a branch with the matching index.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "abbr", "hasScores", "hasStandings", "hasEnhancedScoreUnits", "weight", "featured", "featuredWeight", "standingsWeight", "menuLabel", "shortName", "logos", "onBoardingImages", "inSeason", "defaultSeason", "isVisible", "url", "scheduleUrl", "standingsUrl", "scoresUrl", "defaultDuration", "championship", "hasContext", "isWeekBased", "videoFilterWeight", "sdp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sport2 {
    // Every local starts null so the build step can tell fields that never arrived from ones that
    // did.
    var id: Int? = null
    var name: String? = null
    var abbr: String? = null
    var hasScores: Boolean? = null
    var hasStandings: Boolean? = null
    var hasEnhancedScoreUnits: Boolean? = null
    // weight, featuredWeight, standingsWeight and videoFilterWeight are all required Ints.
    var weight: Int? = null
    var featured: Boolean? = null
    var featuredWeight: Int? = null
    var standingsWeight: Int? = null
    var menuLabel: String? = null
    var shortName: String? = null
    var logos: Sport2.Logos? = null
    var onBoardingImages: Sport2.OnBoardingImages? = null
    var inSeason: Boolean? = null
    var defaultSeason: String? = null
    var isVisible: Boolean? = null
    var url: String? = null
    var scheduleUrl: String? = null
    var standingsUrl: String? = null
    var scoresUrl: String? = null
    var defaultDuration: Int? = null
    var championship: Sport2.Championship? = null
    var hasContext: Boolean? = null
    var isWeekBased: Boolean? = null
    var videoFilterWeight: Int? = null
    var sdp: Boolean? = null
    // A key that appears twice keeps its last value, because each branch simply overwrites its
    // local.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Required fields are read with IntAdapter, StringAdapter or BooleanAdapter. Optional ones
        // use NullableStringAdapter or a nullable() wrapper, which maps JSON null to null.
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> abbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasScores = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> hasStandings = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> hasEnhancedScoreUnits = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> featured = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> featuredWeight = IntAdapter.fromJson(reader, customScalarAdapters)
        9 -> standingsWeight = IntAdapter.fromJson(reader, customScalarAdapters)
        10 -> menuLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> shortName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested logos object before its adapter runs, so that adapter can
        // rewind inside it. nullable() returns null for a JSON null instead of calling the
        // adapter.
        12 -> logos = TypedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // onBoardingImages is read the same buffered way, through TypedVenueAdapter.
        13 -> onBoardingImages = TypedVenueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        14 -> inSeason = BooleanAdapter.fromJson(reader, customScalarAdapters)
        15 -> defaultSeason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // url and scheduleUrl are required strings, while standingsUrl and scoresUrl may be null.
        17 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        18 -> scheduleUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        19 -> standingsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        20 -> scoresUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        21 -> defaultDuration = IntAdapter.fromJson(reader, customScalarAdapters)
        // championship is wrapped by obj() without buffering, unlike logos and onBoardingImages.
        22 -> championship = EventLinksAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        23 -> hasContext = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> isWeekBased = BooleanAdapter.fromJson(reader, customScalarAdapters)
        25 -> videoFilterWeight = IntAdapter.fromJson(reader, customScalarAdapters)
        26 -> sdp = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each required field ends in !!, so a response lacking, for example, defaultDuration throws a
    // NullPointerException here. The nine optional fields (abbr, menuLabel, shortName, logos,
    // onBoardingImages, defaultSeason, standingsUrl, scoresUrl, championship) pass through as
    // null.
    return Sport2(
      id = id!!,
      name = name!!,
      abbr = abbr,
      hasScores = hasScores!!,
      hasStandings = hasStandings!!,
      hasEnhancedScoreUnits = hasEnhancedScoreUnits!!,
      weight = weight!!,
      featured = featured!!,
      featuredWeight = featuredWeight!!,
      standingsWeight = standingsWeight!!,
      menuLabel = menuLabel,
      shortName = shortName,
      logos = logos,
      onBoardingImages = onBoardingImages,
      inSeason = inSeason!!,
      defaultSeason = defaultSeason,
      isVisible = isVisible!!,
      url = url!!,
      scheduleUrl = scheduleUrl!!,
      standingsUrl = standingsUrl,
      scoresUrl = scoresUrl,
      defaultDuration = defaultDuration!!,
      championship = championship,
      hasContext = hasContext!!,
      isWeekBased = isWeekBased!!,
      videoFilterWeight = videoFilterWeight!!,
      sdp = sdp!!
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order without opening or closing an object, so the caller
   * must frame them. Null optional fields come out as JSON null rather than being left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Sport2
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("abbr")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbr)
    writer.name("hasScores")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasScores)
    writer.name("hasStandings")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasStandings)
    writer.name("hasEnhancedScoreUnits")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEnhancedScoreUnits)
    writer.name("weight")
    IntAdapter.toJson(writer, customScalarAdapters, value.weight)
    writer.name("featured")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
    writer.name("featuredWeight")
    IntAdapter.toJson(writer, customScalarAdapters, value.featuredWeight)
    writer.name("standingsWeight")
    IntAdapter.toJson(writer, customScalarAdapters, value.standingsWeight)
    writer.name("menuLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.menuLabel)
    writer.name("shortName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    // Writing uses the same adapter chains as reading, so the output here has the shape fromJson
    // expects.
    writer.name("logos")
    TypedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.logos)
    writer.name("onBoardingImages")
    TypedVenueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.onBoardingImages)
    writer.name("inSeason")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.inSeason)
    writer.name("defaultSeason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultSeason)
    writer.name("isVisible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("scheduleUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.scheduleUrl)
    writer.name("standingsUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.standingsUrl)
    writer.name("scoresUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.scoresUrl)
    writer.name("defaultDuration")
    IntAdapter.toJson(writer, customScalarAdapters, value.defaultDuration)
    // championship is written through the same unbuffered obj() chain that reads it.
    writer.name("championship")
    EventLinksAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.championship)
    writer.name("hasContext")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasContext)
    writer.name("isWeekBased")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isWeekBased)
    writer.name("videoFilterWeight")
    IntAdapter.toJson(writer, customScalarAdapters, value.videoFilterWeight)
    // sdp comes last, matching index 26 in RESPONSE_NAMES.
    writer.name("sdp")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sdp)
  }
}
