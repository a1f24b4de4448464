/*
 * Converts a video JSON object of 25 keys to PlayerVideo and back. fromJson keeps one nullable
 * local per key and fills it from the branch whose index matches that key's position in
 * RESPONSE_NAMES. After the loop it checks the required fields with !!. Nested objects and lists
 * go to other adapters wrapped with obj, list and nullable. toJson writes every key in
 * RESPONSE_NAMES order under the same names fromJson reads, including pac12Now for the leagueLive
 * property.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoAdapter2 : Adapter<PlayerVideo> {
  /**
   * Every local starts null. For optional fields, an absent key and a JSON null both leave it
   * null, while required fields are checked only when the object is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo {
    var adParams : PlayerVideo.AdParams? = null
    var campaign : String? = null
    var contentTypes : List<PlayerVideo.ContentType>? = null
    var created : String? = null
    var description : String? = null
    var duration : Int? = null
    // Read from key "pac12Now" but passed to the constructor as leagueLive.
    var pac12Now : Boolean? = null
    var events : List<PlayerVideo.Event>? = null
    var id : String? = null
    var images : PlayerVideo.Images? = null
    // Filled from key "follow_on_vod_id" and given to the constructor parameter of that name.
    var followOnVodId : PlayerVideo.Follow_on_vod_id? = null
    var locked : Boolean? = null
    var manifestURL : String? = null
    var metatags : List<PlayerVideo.Metatag>? = null
    var playlists : List<PlayerVideo.Playlist>? = null
    var publishedBy : String? = null
    var schools : List<PlayerVideo.School>? = null
    var show : PlayerVideo.Show? = null
    var shortTitle : String? = null
    var sports : List<PlayerVideo.Sport>? = null
    var title : String? = null
    var trendingRank : PlayerVideo.Trending_rank? = null
    var updated : String? = null
    var url : String? = null
    var captions : PlayerVideo.Captions? = null
    // Example: "locked" sits at index 11 of RESPONSE_NAMES, so selectName returns 11 and branch 11
    // reads a Boolean. The loop runs until selectName yields an index with no branch.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> adParams = SchoolsAndSportsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> campaign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // list().nullable() allows the whole list to be null, but there is no nullable wrapper
        // around SportTypeAdapter.obj(), so each element is read as an object.
        2 -> contentTypes = SportTypeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> pac12Now = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element object before SportAdapter decodes it. Plain obj(), as on
        // follow_on_vod_id, passes the reader through without buffering.
        7 -> events = SportAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> images = SportRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        10 -> followOnVodId = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        11 -> locked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> manifestURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> metatags = NameAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        14 -> playlists = IdAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        15 -> publishedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Same shape as events: a nullable list of buffered objects, each decoded by
        // SchoolAdapter4.
        16 -> schools = SchoolAdapter4.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        17 -> show = EventNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        18 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> sports = EventDateWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        20 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        21 -> trendingRank = RankAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        22 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
        23 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        24 -> captions = SportInfoAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Eight fields are required: created, duration, pac12Now, id, locked, title, updated and url.
    // A response missing any of them throws NullPointerException at its !!, while the other
    // seventeen may be null.
    return PlayerVideo(
        adParams = adParams,
        campaign = campaign,
        contentTypes = contentTypes,
        created = created!!,
        description = description,
        duration = duration!!,
        leagueLive = pac12Now!!,
        events = events,
        id = id!!,
        images = images,
        follow_on_vod_id = followOnVodId,
        locked = locked!!,
        manifestURL = manifestURL,
        metatags = metatags,
        playlists = playlists,
        publishedBy = publishedBy,
        schools = schools,
        show = show,
        shortTitle = shortTitle,
        sports = sports,
        title = title!!,
        trending_rank = trendingRank,
        updated = updated!!,
        url = url!!,
        captions = captions
    )
  }

  /**
   * Mirrors fromJson key by key with the same adapter chains, and, like the other adapters here,
   * writes no beginObject or endObject itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerVideo) {
    writer.name("adParams")
    SchoolsAndSportsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.adParams)
    writer.name("campaign")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaign)
    writer.name("contentTypes")
    SportTypeAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.contentTypes)
    writer.name("created")
    StringAdapter.toJson(writer, customScalarAdapters, value.created)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    // The leagueLive value goes out under the key "pac12Now", matching what fromJson reads.
    writer.name("pac12Now")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.leagueLive)
    writer.name("events")
    SportAdapter.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.events)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("images")
    SportRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.images)
    // Snake-case keys such as follow_on_vod_id and trending_rank are written exactly as fromJson
    // expects them.
    writer.name("follow_on_vod_id")
    IdAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.follow_on_vod_id)
    writer.name("locked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    writer.name("manifestURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.manifestURL)
    writer.name("metatags")
    NameAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.metatags)
    writer.name("playlists")
    IdAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.playlists)
    writer.name("publishedBy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishedBy)
    writer.name("schools")
    SchoolAdapter4.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.schools)
    writer.name("show")
    EventNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.show)
    writer.name("shortTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    writer.name("sports")
    EventDateWrapperAdapter.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.sports)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    // trending_rank is the only key written with RankAdapter, through obj() without buffering, as
    // in fromJson branch 21.
    writer.name("trending_rank")
    RankAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.trending_rank)
    writer.name("updated")
    StringAdapter.toJson(writer, customScalarAdapters, value.updated)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    // captions is encoded with SportInfoAdapter2, the same adapter fromJson branch 24 uses.
    writer.name("captions")
    SportInfoAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.captions)
  }

  /**
   * Twenty-five names, indexes 0 to 24. The when branches in fromJson rely on this exact order.
   */
  private val RESPONSE_NAMES : List<String> = listOf(
      "adParams",
      "campaign",
      "contentTypes",
      "created",
      "description",
      "duration",
      "pac12Now",
      "events",
      "id",
      "images",
      "follow_on_vod_id",
      "locked",
      "manifestURL",
      "metatags",
      "playlists",
      "publishedBy",
      "schools",
      "show",
      "shortTitle",
      "sports",
      "title",
      "trending_rank",
      "updated",
      "url",
      "captions"
  )
}
