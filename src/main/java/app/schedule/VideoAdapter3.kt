/*
 * Maps Vod2 to and from a flat JSON object with 23 known keys. Scalars go through the library's
 * string, boolean and int adapters, and nested objects and lists go through other adapters of this
 * package, each wrapped with obj(), list() and nullable() to fit the field's shape. fromJson
 * gathers every key into a local variable and checks the required ones only when it builds the
 * Vod2. writeVideo writes the keys back in the same order as RESPONSE_FIELDS.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoAdapter3 : Adapter<Vod2> {
    /**
     * Each local starts as null, so a key absent from the JSON stays null, and any key read twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2 {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var shortTitle: String? = null
        var description: String? = null
        var locked: Boolean? = null
        var duration: Int? = null
        var contentTypes: List<Vod2.ContentType>? = null
        var sports: List<Vod2.Sport>? = null
        var schools: List<Vod2.School>? = null
        var events: List<Vod2.Event>? = null
        var show: Vod2.ShowRef? = null
        var metaTags: List<Vod2.MetaTag>? = null
        var images: Vod2.Images2? = null
        var followOnVodId: Vod2.FollowOnVodId? = null
        var manifestUrl: String? = null
        var campaign: String? = null
        var adParams: Vod2.AdParams? = null
        var playlists: List<Vod2.Playlist>? = null
        var trendingRank: Vod2.TrendingRankAlt? = null
        var created: String? = null
        var updated: String? = null
        var captions: Vod2.Captions2? = null

        while (true) {
            // The branch number is the key's position in RESPONSE_FIELDS; for example "locked" is
            // at position 5, so {"locked":true} sets locked = true. Inserting a key in the list
            // shifts every later index, so the branches must be renumbered with it.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> locked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() allows the whole list to be JSON null but not its elements,
                // since they are read through the non-null obj() adapter.
                7 -> contentTypes = TypeWrapperAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) asks for the nested object to be buffered before TeamNodeAdapter reads
                // it; the same flag is used on the write side.
                8 -> sports = TeamNodeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                9 -> schools = SportEventInfoAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                10 -> events = TypedRecordAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // The show value is read with ShowRef.obj(true).nullable(), so a JSON null gives a
                // null show.
                11 -> show = ShowRef.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                12 -> metaTags = NameAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> images = LeagueSummaryFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                14 -> followOnVodId = IdWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> manifestUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> campaign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> adParams = SchoolsSportsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                18 -> playlists = SportInfoAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                19 -> trendingRank = RankingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // created and updated are read with the non-null StringAdapter, so they are
                // required strings.
                20 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
                21 -> updated = StringAdapter.fromJson(reader, customScalarAdapters)
                22 -> captions = SportNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Seven fields are forced with !!: id, url, title, locked, duration, created and updated.
        // Leaving any of them out of the JSON throws NullPointerException here.
        return Vod2(
            id = id!!,
            url = url!!,
            title = title!!,
            shortTitle = shortTitle,
            description = description,
            locked = locked!!,
            duration = duration!!,
            contentTypes = contentTypes,
            sports = sports,
            schools = schools,
            events = events,
            show = show,
            metaTags = metaTags,
            images = images,
            followOnVodId = followOnVodId,
            manifestUrl = manifestUrl,
            campaign = campaign,
            adParams = adParams,
            playlists = playlists,
            trendingRank = trendingRank,
            created = created!!,
            updated = updated!!,
            captions = captions
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Vod2
    ) {
        writeVideo(writer, customScalarAdapters, value)
    }

    /**
     * Writes all 23 keys every time, with null optional values written as JSON null. It never
     * opens or closes the object itself, so the caller must do that.
     */
    fun writeVideo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("shortTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("locked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)

        // The adapter chain here must match the one used in fromJson, so that a written value
        // reads back into the same shape.
        writer.name("contentTypes")
        TypeWrapperAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.contentTypes)

        writer.name("sports")
        TeamNodeAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.sports)

        writer.name("schools")
        SportEventInfoAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.schools)

        writer.name("events")
        TypedRecordAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.events)

        writer.name("show")
        ShowRef.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.show)

        writer.name("metaTags")
        NameAdapter2.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.metaTags)

        writer.name("images")
        LeagueSummaryFieldsAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.images)

        writer.name("followOnVodId")
        IdWrapperAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.followOnVodId)

        writer.name("manifestUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.manifestUrl)

        writer.name("campaign")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaign)

        writer.name("adParams")
        SchoolsSportsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.adParams)

        writer.name("playlists")
        SportInfoAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.playlists)

        writer.name("trendingRank")
        RankingsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.trendingRank)

        writer.name("created")
        StringAdapter.toJson(writer, customScalarAdapters, value.created)

        writer.name("updated")
        StringAdapter.toJson(writer, customScalarAdapters, value.updated)

        writer.name("captions")
        SportNodeAdapter2.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.captions)
    }

    /**
     * The order of this list fixes the when indexes in fromJson, from "id" = 0 to "captions" = 22.
     */
    private val RESPONSE_FIELDS = listOf("id", "url", "title", "shortTitle", "description",
        "locked", "duration", "contentTypes", "sports", "schools", "events", "show",
        "metaTags", "images", "followOnVodId", "manifestUrl", "campaign", "adParams",
        "playlists", "trendingRank", "created", "updated", "captions")
}
