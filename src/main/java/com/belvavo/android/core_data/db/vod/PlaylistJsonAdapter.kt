/*
 * Converts Playlist objects to and from JSON with Moshi, handing each property to a per-type
 * adapter built once from the Moshi instance. fromJson reads keys in any order into local
 * variables and records in a bitmask which optional arguments were seen. It then either calls the
 * Playlist constructor directly or, when some were absent, calls the synthetic defaults
 * constructor through reflection so Kotlin default values fill the gaps. The reflected constructor
 * is cached in a volatile field shared across calls, and toJson writes every property back under
 * the same key names in a fixed order.
 */
package com.belvavo.android.core_data.db.vod

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<Playlist>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Playlist").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("playlistId", "playlistTitle",
      "shortTitle",
      "contentTypes", "start", "sports", "schools", "teams", "shows", "campaigns", "weight",
      "Images",
      "videos", "automated", "sortType")

  /**
   * The last argument is only a name for diagnostics; one adapter instance, such as
   * nullableStringAdapter, serves several properties of the same type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "playlistId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playlistTitle")

  private val listOfContentTypeAdapter: JsonAdapter<List<ContentType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentType::class.java),
      emptySet(), "contentTypes")

  private val listOfSportAdapter: JsonAdapter<List<Sport>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Sport::class.java),
      emptySet(), "sports")

  private val listOfSchoolAdapter: JsonAdapter<List<School>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, School::class.java),
      emptySet(), "schools")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "teams")

  private val listOfShowAdapter: JsonAdapter<List<Show>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Show::class.java), emptySet(),
      "shows")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "campaigns")

  /**
   * Uses the boxed Int type so a JSON null can be returned for weight, whereas playlistId goes
   * through intAdapter with an explicit null check.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "weight")

  private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
      emptySet(), "Images")

  private val listOfVodAdapter: JsonAdapter<List<Vod>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Vod::class.java), emptySet(), "videos")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "automated")

  @Volatile
  private var constructorRef: Constructor<Playlist>? = null

  /**
   * Reads one JSON object; the reader must be positioned at its start, or beginObject throws.
   */
  override fun fromJson(reader: JsonReader): Playlist {
    var playlistId: Int? = null
    var playlistTitle: String? = null
    var shortTitle: String? = null
    var contentTypes: List<ContentType>? = null
    var start: String? = null
    var sports: List<Sport>? = null
    var schools: List<School>? = null
    var teams: List<Int>? = null
    var shows: List<Show>? = null
    var campaigns: List<String>? = null
    var weight: Int? = null
    var images: Images? = null
    var videos: List<Vod>? = null
    // Starts as false rather than null because the synthetic constructor takes a primitive
    // boolean, which cannot receive null when the key is absent; in that case its mask bit stays
    // set, so the default replaces this placeholder.
    var automated: Boolean? = false
    var sortType: String? = null
    // Bits 1 to 14 stand for the constructor parameters at those indexes, and a set bit means "use
    // the default"; reading a key clears its bit, while bit 0 (playlistId, which has no default)
    // and bits 15 to 31 always stay set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // playlistId is required: an explicit null throws here at once, and an absent key throws
        // later through missingProperty.
        0 -> playlistId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId",
            "playlistId", reader)
        1 -> {
          // A JSON null still clears the bit, so an explicit null overrides any default for the
          // nullable properties.
          playlistTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          shortTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // List properties reject an explicit JSON null with unexpectedNull; to fall back on
          // their default, the key has to be absent instead.
          contentTypes = listOfContentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentTypes", "contentTypes", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          start = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          sports = listOfSportAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sports", "sports",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          schools = listOfSchoolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schools",
              "schools", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          teams = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teams", "teams",
              reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          shows = listOfShowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shows", "shows",
              reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          campaigns = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaigns",
              "campaigns", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          weight = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          images = nullableImagesAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          videos = listOfVodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos",
              "videos", reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          automated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("automated",
              "automated", reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          sortType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are skipped together with their whole value, so unexpected fields
          // do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When every key is present, bits 1 to 14 are cleared and only bit 0 and bits 15 to 31 remain,
    // which is 0xffff8001. A cleared bit means the branch above stored a non-null value, which is
    // what the casts below rely on. If only "sortType" was absent, bit 14 stays set, the mask is
    // 0xffffc001, and control goes to the reflective branch.
    if (mask == 0xffff8001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Playlist(
          playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlistId",
              reader),
          playlistTitle = playlistTitle,
          shortTitle = shortTitle,
          contentTypes = contentTypes as List<ContentType>,
          start = start,
          sports = sports as List<Sport>,
          schools = schools as List<School>,
          teams = teams as List<Int>,
          shows = shows as List<Show>,
          campaigns = campaigns as List<String>,
          weight = weight,
          images = images,
          videos = videos as List<Vod>,
          automated = automated as Boolean,
          sortType = sortType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructor
      // marker param)
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Playlist> = this.constructorRef ?:
          Playlist::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaObjectType,
          Images::class.java,
          List::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments follow the parameter types looked up above: the fifteen properties, then the
      // mask, whose set bits tell the synthetic constructor which arguments to ignore and replace
      // with defaults, then a null marker; playlistId is checked again because it has no default.
      val `value` = localConstructor.newInstance(
          playlistId ?: throw Util.missingProperty("playlistId", "playlistId", reader),
          playlistTitle,
          shortTitle,
          contentTypes,
          start,
          sports,
          schools,
          teams,
          shows,
          campaigns,
          weight,
          images,
          videos,
          automated,
          sortType,
          mask,
          /* DefaultConstructorMarker */ null
      )
      return `value`
    }
  }

  /**
   * Passes every property to its adapter, nullable ones included, under fixed keys and in a fixed
   * order; value_ itself must not be null, so callers needing nullable support wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Playlist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlistId")
    intAdapter.toJson(writer, value_.playlistId)
    writer.name("playlistTitle")
    nullableStringAdapter.toJson(writer, value_.playlistTitle)
    writer.name("shortTitle")
    nullableStringAdapter.toJson(writer, value_.shortTitle)
    writer.name("contentTypes")
    listOfContentTypeAdapter.toJson(writer, value_.contentTypes)
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.name("sports")
    listOfSportAdapter.toJson(writer, value_.sports)
    writer.name("schools")
    listOfSchoolAdapter.toJson(writer, value_.schools)
    writer.name("teams")
    listOfIntAdapter.toJson(writer, value_.teams)
    writer.name("shows")
    listOfShowAdapter.toJson(writer, value_.shows)
    writer.name("campaigns")
    listOfStringAdapter.toJson(writer, value_.campaigns)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    // Written with the capital-I key so the output matches what fromJson reads.
    writer.name("Images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("videos")
    listOfVodAdapter.toJson(writer, value_.videos)
    writer.name("automated")
    booleanAdapter.toJson(writer, value_.automated)
    writer.name("sortType")
    nullableStringAdapter.toJson(writer, value_.sortType)
    writer.endObject()
  }
}
