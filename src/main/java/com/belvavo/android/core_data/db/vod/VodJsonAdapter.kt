/*
 * Converts Vod objects to and from JSON with Moshi, passing each property to an adapter fetched
 * once from the Moshi instance when this adapter is built. fromJson matches each key against a
 * fixed options table and stores the value in a local. For properties that have defaults, it
 * records which ones arrived by clearing bits in a mask. If all of them arrived, it calls the Vod
 * constructor directly; otherwise it calls, through reflection, Kotlin's default-argument
 * constructor, which it looks up once and caches in constructorRef. toJson writes all 26
 * properties in the same order as the options table.
 */
package com.belvavo.android.core_data.db.vod

import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.time.OffsetDateTime


/**
 * The Moshi instance must be able to supply adapters for every nested type, such as Sport, School,
 * Event, Show, Images and OffsetDateTime. Each adapter is requested here at construction, so a
 * missing one fails when this adapter is built rather than on the first parse.
 */
class VodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vod>() {

    /**
     * The position of each name is the integer selectName returns in fromJson, so inserting or
     * reordering names means renumbering every branch of the when there. The same positions also
     * equal the Vod constructor parameter positions used for the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "title",
        "shortTitle",
        "description",
        "locked",
        "duration",
        "pac12Now",
        "publishedBy",
        "contentTypes",
        "sports",
        "schools",
        "events",
        "show",
        "metatags",
        "images",
        "followOnVodId",
        "manifestUrl",
        "campaign",
        "adParams",
        "disableHighlightAlert",
        "playlists",
        "trendingRank",
        "created",
        "updated",
        "captions"
    )

    /**
     * The string after emptySet() is only the property name Moshi reports if it cannot build the
     * adapter. This adapter is shared by id, url and title, and fromJson rejects a JSON null for
     * any of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by every optional string property; a JSON null comes back as a Kotlin null and is
     * kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "shortTitle"
    )

    /**
     * Shared by locked, pac12Now and disableHighlightAlert, all of which fromJson rejects when the
     * JSON value is null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "locked"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "duration"
    )

    private val listOfContentTypeAdapter: JsonAdapter<List<ContentType>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ContentType::class.java
        ),
        emptySet(),
        "contentTypes"
    )

    private val listOfSportAdapter: JsonAdapter<List<Sport>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Sport::class.java
        ),
        emptySet(),
        "sports"
    )

    private val listOfSchoolAdapter: JsonAdapter<List<School>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, School::class.java
        ),
        emptySet(),
        "schools"
    )

    private val listOfEventAdapter: JsonAdapter<List<Event>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Event::class.java
        ),
        emptySet(),
        "events"
    )

    private val nullableShowAdapter: JsonAdapter<Show?> = moshi.adapter(
        Show::class.java,
        emptySet(),
        "show"
    )

    private val listOfVodMetaTagAdapter: JsonAdapter<List<VodMetaTag>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            VodMetaTag::class.java
        ),
        emptySet(),
        "metatags"
    )

    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(
        Images::class.java,
        emptySet(),
        "images"
    )

    private val nullableAdParamAdapter: JsonAdapter<AdParam?> = moshi.adapter(
        AdParam::class.java,
        emptySet(),
        "adParams"
    )

    private val listOfPlaylistAdapter: JsonAdapter<List<Playlist>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Playlist::class.java
        ),
        emptySet(),
        "playlists"
    )

    private val nullableTrendingRankAdapter: JsonAdapter<TrendingRank?> = moshi.adapter(
        TrendingRank::class.java,
        emptySet(),
        "trendingRank"
    )

    /**
     * Shared by created and updated; Moshi has no built-in OffsetDateTime support, so parsing
     * depends on whatever adapter the supplied Moshi instance has registered.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "created"
    )

    private val nullableCaptionsAdapter: JsonAdapter<Captions?> = moshi.adapter(
        Captions::class.java,
        emptySet(),
        "captions"
    )


    @Volatile
    private var constructorRef: Constructor<Vod>? = null



    /**
     * A fixed label for logs and debugging; 25 is only the builder's initial capacity.
     */
    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter(").append("Vod").append(')')
        }
    }

    /**
     * Each property starts as a null local so that an absent key can be told apart afterwards.
     * Required properties are checked once the object has been fully read, and defaultable ones
     * are reported to the constructor through mask0.
     */
    override fun fromJson(reader: JsonReader): Vod {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var shortTitle: String? = null
        var description: String? = null
        var locked: Boolean? = null
        var duration: Int? = null
        var pac12Now: Boolean? = null
        var publishedBy: String? = null
        var contentTypes: List<ContentType>? = null
        var sports: List<Sport>? = null
        var schools: List<School>? = null
        var events: List<Event>? = null
        var show: Show? = null
        var metatags: List<VodMetaTag>? = null
        var images: Images? = null
        var followOnVodId: String? = null
        var manifestUrl: String? = null
        var campaign: String? = null
        var adParams: AdParam? = null
        var disableHighlightAlert: Boolean? = null
        var playlists: List<Playlist>? = null
        var trendingRank: TrendingRank? = null
        var created: OffsetDateTime? = null
        var updated: OffsetDateTime? = null
        var captions: Captions? = null

        // A cleared bit marks a defaultable parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {

            // selectName returns the index of the matching name in options, or -1 for a key that
            // is not listed.
            when (reader.selectName(options)) {

                //Skip name for unknown properties
                -1 -> {
                    // skipValue also skips a nested object or array whole, which leaves the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required properties are not tracked in the mask. An explicit JSON null throws at
                // once through unexpectedNull, while an absent key leaves the local null and
                // throws missingProperty after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                // Each mask constant clears the bit whose index equals the parameter position:
                // shortTitle is parameter 3, so 0xfffffff7 clears bit 3 (value 8). The bit is
                // cleared even for a JSON null, so an explicit null reaches the constructor
                // instead of the default.
                3 -> shortTitle = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> description = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffffef.toInt() }
                5 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "locked",
                    "locked",
                    reader
                )
                6 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration",
                    "duration",
                    reader
                )
                7 -> pac12Now = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pac12Now",
                    "pac12Now",
                    reader
                )
                8 -> publishedBy = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffeff.toInt() }

                // For list properties a JSON null throws, and the bit is cleared only after a
                // non-null list has been stored. A cleared bit here therefore guarantees a
                // non-null local.
                9 -> contentTypes = (listOfContentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentTypes",
                    "contentTypes",
                    reader
                )).also { mask0 = mask0 and 0xfffffdff.toInt() }

                10 -> sports = (listOfSportAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sports",
                    "sports",
                    reader
                )).also { mask0 = mask0 and 0xfffffbff.toInt() }

                11 -> schools = (listOfSchoolAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "schools",
                    "schools",
                    reader
                )).also { mask0 = mask0 and 0xfffff7ff.toInt() }

                12 -> events = (listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "events",
                    "events",
                    reader
                )).also { mask0 = mask0 and 0xffffefff.toInt() }

                // Nullable object properties follow the same rule as nullable strings: any value,
                // null included, clears the bit so it overrides the default.
                13 -> show = nullableShowAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffdfff.toInt() }

                14 -> metatags = (listOfVodMetaTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "metatags",
                    "metatags",
                    reader
                )).also { mask0 = mask0 and 0xffffbfff.toInt() }

                15 -> images = nullableImagesAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffff7fff.toInt() }

                16 -> followOnVodId = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffeffff.toInt() }

                17 -> manifestUrl = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffdffff.toInt() }

                18 -> campaign = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffbffff.toInt() }

                19 -> adParams = nullableAdParamAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfff7ffff.toInt() }

                20 -> disableHighlightAlert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "disableHighlightAlert",
                    "disableHighlightAlert",
                    reader
                )

                21 -> playlists = (listOfPlaylistAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playlists",
                    "playlists",
                    reader
                )).also { mask0 = mask0 and 0xffdfffff.toInt() }

                22 -> trendingRank = nullableTrendingRankAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffbfffff.toInt() }

                // created and updated have no default and are not in the mask; a null or missing
                // timestamp makes the whole parse fail.
                23 -> created = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created",
                    "created",
                    reader
                )
                24 -> updated = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updated",
                    "updated",
                    reader
                )
                25 -> captions = nullableCaptionsAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfdffffff.toInt() }
            }
        }

        // Reached only after hasNext reports no further names, so every key has been handled
        // before the required-property checks run.
        reader.endObject()

        // The constant is -1 with bits 3, 4, 8 to 19, 21, 22 and 25 cleared, one for each
        // defaultable property. For example, a payload missing only captions leaves bit 25 set, so
        // mask0 is 0xff9000e7 and control goes to the reflective branch. In this branch the list
        // casts cannot fail, because those bits are cleared only after a non-null list was stored.
        if (mask0 == 0xfd9000e7.toInt()) {

            // Every defaultable property was present, so the primary constructor is used directly

            return Vod(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                shortTitle = shortTitle,
                description = description,
                locked = locked ?: throw Util.missingProperty(
                    "locked",
                    "locked",
                    reader
                ),
                duration = duration ?: throw Util.missingProperty(
                    "duration",
                    "duration",
                    reader
                ),
                pac12Now = pac12Now ?: throw Util.missingProperty(
                    "pac12Now",
                    "pac12Now",
                    reader
                ),
                publishedBy = publishedBy,
                contentTypes = contentTypes as List<ContentType>,
                sports = sports as List<Sport>,
                schools = schools as List<School>,
                events = events as List<Event>,
                show = show,
                metatags = metatags as List<VodMetaTag>,
                images = images,
                followOnVodId = followOnVodId,
                manifestUrl = manifestUrl,
                campaign = campaign,
                adParams = adParams,
                disableHighlightAlert = disableHighlightAlert ?: throw Util.missingProperty(
                    "disableHighlightAlert",
                    "disableHighlightAlert",
                    reader
                ),
                playlists = playlists as List<Playlist>,
                trendingRank = trendingRank,
                created = created ?: throw Util.missingProperty(
                    "created",
                    "created",
                    reader
                ),
                updated = updated ?: throw Util.missingProperty(
                    "updated",
                    "updated",
                    reader
                ),
                captions = captions
            )
        } else {

            // The parameter types must match Vod's default-argument constructor exactly: the 26
            // property types, with primitives for Boolean and Int, followed by an Int mask and the
            // DefaultConstructorMarker. getDeclaredConstructor throws NoSuchMethodException if
            // Vod's parameters change and this list does not.
            val localConstructor: Constructor<Vod> = constructorRef ?: Vod::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Show::class.java,
                List::class.java,
                Images::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                AdParam::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                TrendingRank::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                Captions::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    // Stored so later parses with missing properties skip the reflective lookup.
                    constructorRef = it
                }

            // Arguments go in parameter order. The constructor uses Vod's default for every
            // parameter whose bit is still set in mask0 and ignores the argument passed for it, so
            // absent defaultable properties can safely pass null here. The final null fills the
            // marker parameter. An exception thrown inside the Vod constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                 id ?: throw Util.missingProperty("id", "id", reader),
                 url ?: throw Util.missingProperty("url", "url", reader),
                 title ?: throw Util.missingProperty("title", "title", reader),
                 shortTitle,
                 description,
                 locked ?: throw Util.missingProperty(
                    "locked",
                    "locked",
                    reader
                ),
                 duration ?: throw Util.missingProperty(
                    "duration",
                    "duration",
                    reader
                ),
                 pac12Now ?: throw Util.missingProperty(
                    "pac12Now",
                    "pac12Now",
                    reader
                ),
                 publishedBy,
                 contentTypes,
                 sports,
                 schools,
                 events,
                 show,
                 metatags,
                 images,
                 followOnVodId,
                 manifestUrl,
                 campaign,
                 adParams,
                 disableHighlightAlert ?: throw Util.missingProperty(
                    "disableHighlightAlert",
                    "disableHighlightAlert",
                    reader
                ),
                 playlists,
                 trendingRank,
                  created ?: throw Util.missingProperty(
                    "created",
                    "created",
                    reader
                ),
                 updated ?: throw Util.missingProperty(
                    "updated",
                    "updated",
                    reader
                ),
                 captions,
                 mask0,
                 null)
        }
    }

    /**
     * Writes every property regardless of its value, using the same adapters fromJson uses, so the
     * output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: Vod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in options order whether or not they were present when read, so a
        // round trip also emits the default values of properties that were absent from the input.
        writer.beginObject()

        // Nullable properties are written as JSON null through their adapters; whether the name is
        // kept beside a null follows the writer's serializeNulls setting.
        with(writer){

            name("id"); stringAdapter.toJson(this, value.id)
            name("url"); stringAdapter.toJson(this, value.url)
            name("title"); stringAdapter.toJson(this, value.title)
            name("shortTitle"); nullableStringAdapter.toJson(this, value.shortTitle)
            name("description"); nullableStringAdapter.toJson(this, value.description)
            name("locked"); booleanAdapter.toJson(this, value.locked)
            name("duration"); intAdapter.toJson(this, value.duration)
            name("pac12Now"); booleanAdapter.toJson(this, value.pac12Now)
            name("publishedBy"); nullableStringAdapter.toJson(this, value.publishedBy)
            name("contentTypes"); listOfContentTypeAdapter.toJson(this, value.contentTypes)
            name("sports"); listOfSportAdapter.toJson(this, value.sports)
            name("schools"); listOfSchoolAdapter.toJson(this, value.schools)
            name("events"); listOfEventAdapter.toJson(this, value.events)
            name("show");  nullableShowAdapter.toJson(this, value.show)
            name("metatags");  listOfVodMetaTagAdapter.toJson(this, value.metatags)
            name("images"); nullableImagesAdapter.toJson(this, value.images)
            name("followOnVodId"); nullableStringAdapter.toJson(this, value.followOnVodId)
            name("manifestUrl"); nullableStringAdapter.toJson(this, value.manifestUrl)
            name("campaign"); nullableStringAdapter.toJson(this, value.campaign)
            name("adParams"); nullableAdParamAdapter.toJson(this, value.adParams)
            name("disableHighlightAlert"); booleanAdapter.toJson(this, value.disableHighlightAlert)
            name("playlists"); listOfPlaylistAdapter.toJson(this, value.playlists)
            name("trendingRank"); nullableTrendingRankAdapter.toJson(this, value.trendingRank)
            name("created"); offsetDateTimeAdapter.toJson(this, value.created)
            name("updated"); offsetDateTimeAdapter.toJson(this, value.updated)
            name("captions"); nullableCaptionsAdapter.toJson(this, value.captions)

        }

        // Pairs with beginObject above; an exception from any property adapter leaves the object
        // open in the writer.
        writer.endObject()
    }

}
