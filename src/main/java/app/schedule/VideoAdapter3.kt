package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes Vod2 as the fields of one JSON object. fromJson collects each field into a
 * nullable local and builds Vod2 after the last field. Keys may arrive in any order, and a
 * repeated key overwrites the earlier value.
 */
object VideoAdapter3 : Adapter<Vod2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2 {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var shortTitle: String? = null
        var description: String? = null
        var locked: Boolean? = null
        var duration: Int? = null
        var contentTypes: List<TypeWrapper>? = null
        var sports: List<TeamNode>? = null
        var schools: List<SportEventInfo>? = null
        var events: List<app.schedule.fragment.TypedRecord>? = null
        var show: Vod2.ShowRef? = null
        var metaTags: List<Name>? = null
        var images: Vod2.Images2? = null
        var followOnVodId: Vod2.FollowOnVodId? = null
        var manifestUrl: String? = null
        var campaign: String? = null
        var adParams: Vod2.AdParams? = null
        var playlists: List<SportInfo>? = null
        var trendingRank: Vod2.TrendingRankAlt? = null
        var created: String? = null
        var updated: String? = null
        var captions: Vod2.Captions2? = null

        while (true) {
            // selectName returns the key's position in RESPONSE_FIELDS, so each branch number must
            // match that list's order. Inserting a name there shifts every later index. Keys not
            // in the list are skipped, and the loop ends once the object has no more fields.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shortTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> locked = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> duration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> contentTypes = Adapters.nullable(Adapters.list(Adapters.obj(TypeWrapperAdapter))).fromJson(reader, customScalarAdapters)
                // The true argument buffers the object so the nested adapter can rewind the
                // reader. Entries built without it must be readable in one forward pass.
                8 -> sports = Adapters.nullable(
                    Adapters.list(
                        Adapters.obj(
                            TeamNodeAdapter,
                            true
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
                9 -> schools = Adapters.nullable(
                    Adapters.list(
                        Adapters.obj(
                            SportEventInfoAdapter,
                            true
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
                10 -> events = Adapters.nullable(
                    Adapters.list(
                        Adapters.obj(
                            TypedRecordAdapter,
                            true
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
                11 -> show = Adapters.nullable(Adapters.obj(ShowRef, true))
                    .fromJson(reader, customScalarAdapters)
                12 -> metaTags = Adapters.nullable(Adapters.list(Adapters.obj(NameAdapter2))).fromJson(reader, customScalarAdapters)
                13 -> images = Adapters.nullable(
                    Adapters.obj(
                        LeagueSummaryFieldsAdapter,
                        true
                    )
                ).fromJson(reader, customScalarAdapters)
                14 -> followOnVodId = Adapters.nullable(Adapters.obj(IdWrapperAdapter)).fromJson(reader, customScalarAdapters)
                15 -> manifestUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> campaign = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> adParams = Adapters.nullable(Adapters.obj(SchoolAdapter)).fromJson(reader, customScalarAdapters)
                18 -> playlists = Adapters.nullable(Adapters.list(Adapters.obj(SportInfoAdapter))).fromJson(reader, customScalarAdapters)
                19 -> trendingRank = Adapters.nullable(Adapters.obj(RankingsAdapter)).fromJson(reader, customScalarAdapters)
                20 -> created = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                21 -> updated = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                22 -> captions = Adapters.nullable(
                    Adapters.obj(
                        SportNodeAdapter2,
                        true
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! checks throw a NullPointerException when id, url, title, locked, duration,
        // created or updated never appeared. Those seven use non-null adapters, so an explicit
        // JSON null fails earlier, while it is being read. All other fields stay null when absent.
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
     * Writes only names and values, with no beginObject or endObject, so the caller must already
     * have an object open, as Adapters.obj does. Every field is written, nullable ones as JSON
     * null, in RESPONSE_FIELDS order.
     */
    fun writeVideo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("shortTitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)

        writer.name("description")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("locked")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

        writer.name("duration")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.duration)

        writer.name("contentTypes")
        Adapters.nullable(Adapters.list(Adapters.obj(TypeWrapperAdapter)))
            .toJson(writer, customScalarAdapters, value.contentTypes)

        writer.name("sports")
        Adapters.nullable(
            Adapters.list(
                Adapters.obj(
                    TeamNodeAdapter,
                    true
                )
            )
        )
            .toJson(writer, customScalarAdapters, value.sports)

        writer.name("schools")
        Adapters.nullable(
            Adapters.list(
                Adapters.obj(
                    SportEventInfoAdapter,
                    true
                )
            )
        )
            .toJson(writer, customScalarAdapters, value.schools)

        writer.name("events")
        Adapters.nullable(
            Adapters.list(
                Adapters.obj(
                    TypedRecordAdapter,
                    true
                )
            )
        )
            .toJson(writer, customScalarAdapters, value.events)

        writer.name("show")
        Adapters.nullable(Adapters.obj(ShowRef, true))
            .toJson(writer, customScalarAdapters, value.show)

        writer.name("metaTags")
        Adapters.nullable(Adapters.list(Adapters.obj(NameAdapter2)))
            .toJson(writer, customScalarAdapters, value.metaTags)

        writer.name("images")
        Adapters.nullable(
            Adapters.obj(
                LeagueSummaryFieldsAdapter,
                true
            )
        )
            .toJson(writer, customScalarAdapters, value.images)

        writer.name("followOnVodId")
        Adapters.nullable(Adapters.obj(IdWrapperAdapter))
            .toJson(writer, customScalarAdapters, value.followOnVodId)

        writer.name("manifestUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.manifestUrl)

        writer.name("campaign")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.campaign)

        writer.name("adParams")
        Adapters.nullable(Adapters.obj(SchoolAdapter))
            .toJson(writer, customScalarAdapters, value.adParams)

        writer.name("playlists")
        Adapters.nullable(Adapters.list(Adapters.obj(SportInfoAdapter)))
            .toJson(writer, customScalarAdapters, value.playlists)

        writer.name("trendingRank")
        Adapters.nullable(Adapters.obj(RankingsAdapter))
            .toJson(writer, customScalarAdapters, value.trendingRank)

        writer.name("created")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.created)

        writer.name("updated")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.updated)

        writer.name("captions")
        Adapters.nullable(
            Adapters.obj(
                SportNodeAdapter2,
                true
            )
        )
            .toJson(writer, customScalarAdapters, value.captions)
    }

    /**
     * fromJson's when branches use positions in this list, from 0 for "id" to 22 for "captions".
     * Reordering it without renumbering those branches assigns values to the wrong fields.
     */
    private val RESPONSE_FIELDS = listOf("id", "url", "title", "shortTitle", "description",
        "locked", "duration", "contentTypes", "sports", "schools", "events", "show",
        "metaTags", "images", "followOnVodId", "manifestUrl", "campaign", "adParams",
        "playlists", "trendingRank", "created", "updated", "captions")
}
