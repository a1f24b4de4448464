/*
 * Converts an EventVod to and from a JSON object of twenty-six keys. fromJson walks the keys and
 * uses each one's index in RESPONSE_NAMES to pick a scalar adapter or a composed object adapter.
 * It stores each value in a local and builds the EventVod once no listed key follows. writeValue
 * writes every key in RESPONSE_NAMES order, each through the same adapter chain used for reading,
 * into an object the caller has already opened. Required scalars are read with non-null adapters
 * and asserted with `!!`, while every nested object and list is optional.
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

object VideoAdapter4 : Adapter<EventVod> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod) = writeValue(writer, customScalarAdapters, value)

    /**
     * Every local starts null so the final constructor call can tell which keys never appeared.
     * Keys may arrive in any order, and a repeated key overwrites its local, so the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var shortTitle: String? = null
        var description: String? = null
        var locked: Boolean? = null
        var duration: Int? = null
        var pac12Now: Boolean? = null
        var publishedBy: String? = null
        var contentTypes: List<EventVod.ContentType>? = null
        var sports: List<EventVod.Sport>? = null
        var schools: List<EventVod.School>? = null
        var events: List<EventVod.Event>? = null
        var show: EventVod.Show? = null
        var metaTags: List<EventVod.MetaTag>? = null
        var images: EventVod.Images? = null
        var followOnVodId: EventVod.FollowOnVodId? = null
        var manifestUrl: String? = null
        var campaign: String? = null
        var adParams: EventVod.AdParams? = null
        var disableHighlightAlert: Boolean? = null
        var playlists: List<EventVod.Playlist>? = null
        var trendingRank: EventVod.TrendingRank? = null
        var created: String? = null
        var updated: String? = null
        var captions: EventVod.Captions? = null
        while (true) {
            // The index is the key's position in RESPONSE_NAMES: "duration" is at 6 and goes
            // through IntAdapter, and "captions" is at 25. Inserting a key into that list without
            // shifting these branches would send values to the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> url =
                    StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                2 -> title =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                // shortTitle, description and publishedBy use NullableStringAdapter, so they
                // accept JSON null and may also be absent.
                3 -> shortTitle =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                4 -> description =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // BooleanAdapter and IntAdapter return non-null values, so a JSON null for locked,
                // duration, pac12Now or disableHighlightAlert makes the read itself fail.
                5 -> locked =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)

                6 -> duration =
                    IntAdapter.fromJson(reader, customScalarAdapters)

                7 -> pac12Now =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)

                8 -> publishedBy =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // Reading nests from the outside in: nullable() lets the whole value be JSON null,
                // list() walks the array, and obj() opens and closes each element object around
                // TypeOnlyAdapter.
                9 -> contentTypes =
                    TypeOnlyAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                // obj(true) buffers each element object before handing it to SportDataAdapter,
                // which gives that adapter a reader it can rewind. The plain obj() used for
                // contentTypes does not buffer.
                10 -> sports =
                    SportDataAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)

                11 -> schools =
                    SchoolNodeAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)

                12 -> events =
                    IdAdapter3.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                // show is a single optional object, so there is no list() step. Like sports,
                // schools, images and captions, it is read buffered.
                13 -> show =
                    SportAdapter4.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                14 -> metaTags =
                    NameNodeAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                // The images key is handled by ProgramNodeAdapter in both directions and is
                // buffered like show.
                15 -> images =
                    ProgramNodeAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                // followOnVodId arrives as an object, not a bare string, and is parsed by
                // IdAdapter4.
                16 -> followOnVodId =
                    IdAdapter4.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                17 -> manifestUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                18 -> campaign =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // adParams is a single optional object read through obj() without buffering.
                19 -> adParams =
                    SchoolSportsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                20 -> disableHighlightAlert =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)

                21 -> playlists =
                    IdAdapter5.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                22 -> trendingRank =
                    RankingsAdapter2.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                // created and updated are plain strings read through StringAdapter, with no date
                // parsing here; both are required.
                23 -> created =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                24 -> updated =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                25 -> captions =
                    TypenameWrapperAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> {
                    // Runs at the first key not in RESPONSE_NAMES or at the end of the object.
                    // Each `!!` marks a required field: if the response lacks "url", for example,
                    // the call throws a NullPointerException before any EventVod exists, while
                    // absent optional keys simply stay null.
                    return EventVod(
                        id!!,
                        url!!,
                        title!!,
                        shortTitle,
                        description,
                        locked!!,
                        duration!!,
                        pac12Now!!,
                        publishedBy,
                        contentTypes,
                        sports,
                        schools,
                        events,
                        show,
                        metaTags,
                        images,
                        followOnVodId,
                        manifestUrl,
                        campaign,
                        adParams,
                        disableHighlightAlert!!,
                        playlists,
                        trendingRank,
                        created!!,
                        updated!!,
                        captions
                    )
                }
            }
        }
    }

    /**
     * Writes name-value pairs only, so the enclosing beginObject and endObject must come from the
     * caller. Every key is written even when its value is null, which goes out as JSON null
     * through the nullable adapters.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("url")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.url
        )
        writer.name("title")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.name("shortTitle")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.shortTitle
        )
        writer.name("description")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.description
        )
        // Required scalars go through non-null adapters, mirroring the `!!` checks in fromJson.
        writer.name("locked")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.locked
        )
        writer.name("duration")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.duration
        )
        writer.name("pac12Now")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.pac12Now
        )
        writer.name("publishedBy")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.publishedBy
        )
        writer.name("contentTypes")
        // Each nested value uses the same adapter chain as the matching branch in fromJson,
        // including obj(true) wherever reading used it, so output and input keep the same shape.
        TypeOnlyAdapter.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.contentTypes
        )
        writer.name("sports")
        SportDataAdapter.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.sports
        )
        writer.name("schools")
        SchoolNodeAdapter.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.schools
        )
        writer.name("events")
        IdAdapter3.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.events
        )
        writer.name("show")
        SportAdapter4.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.show
        )
        writer.name("metaTags")
        NameNodeAdapter.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.metaTags
        )
        writer.name("images")
        ProgramNodeAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.images
        )
        writer.name("followOnVodId")
        IdAdapter4.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.followOnVodId
        )
        writer.name("manifestUrl")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.manifestUrl
        )
        writer.name("campaign")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.campaign
        )
        writer.name("adParams")
        SchoolSportsAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.adParams
        )
        writer.name("disableHighlightAlert")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.disableHighlightAlert
        )
        writer.name("playlists")
        IdAdapter5.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.playlists
        )
        writer.name("trendingRank")
        RankingsAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.trendingRank
        )
        writer.name("created")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.created
        )
        writer.name("updated")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.updated
        )
        writer.name("captions")
        TypenameWrapperAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.captions
        )
    }

    /**
     * Order matters here: fromJson's when branches use these positions and writeValue follows the
     * same sequence. A new key has to be added here, in the branch list and in writeValue
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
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
        "metaTags",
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
}
