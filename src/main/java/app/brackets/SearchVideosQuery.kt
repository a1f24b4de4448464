/*
 * Describes one GraphQL query that searches videos a page at a time and turns the reply into typed
 * objects. Apollo writes the eleven optional filters through serializeVariables, sends DOCUMENT,
 * and parses the reply with the adapter from adapter() into SearchVideosData. Each reply carries
 * one page of Vod2 items plus hasNextPage, so the next page needs a new query with another page
 * value.
 */
package app.brackets

import app.graphql.adapters.PageQueryInputAdapter3
import app.graphql.adapters.VodsAdapter
import app.schedule.TrendingRank2
import app.schedule.VideoImage
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Paginated video search query (`getSearchVideos`).
 */
data class SearchVideosQuery(
    val page: Optional<Int?> = Optional.Absent,
    val pagesize: Optional<Int?> = Optional.Absent,
    val start: Optional<String?> = Optional.Absent,
    val end: Optional<String?> = Optional.Absent,
    val events: Optional<List<String>?> = Optional.Absent,
    val school: Optional<List<Int>?> = Optional.Absent,
    val sports: Optional<List<Int>?> = Optional.Absent,
    val playlists: Optional<List<Int>?> = Optional.Absent,
    val content_types: Optional<List<String>?> = Optional.Absent,
    val show: Optional<List<Int>?> = Optional.Absent,
    val search_term: Optional<String?> = Optional.Absent,
) : Query<SearchVideosQuery.SearchVideosData> {
    /**
     * Fixed identifier that does not depend on the variables, so every instance returns the same
     * string.
     */
    override fun id(): String = "0195744785ef2d2587e2814a2b07e963bd6d7b28cee3f21b92c749cc08db9782"

    override fun name(): String = "getSearchVideos"
    override fun rootField() = queryRootField()

    override fun document(): String = DOCUMENT

    /**
     * Writing is delegated to PageQueryInputAdapter3, which gets the whole query; Optional.Absent
     * marks a variable as unset, unlike Optional.Present(null), an explicit null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PageQueryInputAdapter3.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps VodsAdapter so the reply's data object is read as SearchVideosData.
     */
    override fun adapter(): Adapter<SearchVideosData> = VodsAdapter.obj()

    override fun toString(): String =
        "GetSearchVideosQuery(page=$page, pagesize=$pagesize, start=$start, end=$end, events=$events" +
            ", school=$school, sports=$sports, playlists=$playlists, content_types=$content_types" +
            ", show=$show, search_term=$search_term)"

    /** One page of videos and whether another page follows. */
    data class Vods(
        val vods: List<Vod2?>?,
        val hasNextPage: Boolean,
    ) {
        override fun toString(): String = "Vods(vods=$vods, has_next_page=$hasNextPage)"
    }

    data class Vod2(
        val id: String,
        val created: String,
        val duration: Int,
        val images: SearchVideosQuery.VodImages?,
        val title: String,
        val trendingRank: SearchVideosQuery.VodTrendingRank?,
    ) {
        override fun toString(): String =
            "Vod(id=$id, created=$created, duration=$duration, images=$images, title=$title" +
                ", trendingRank=$trendingRank)"
    }

    /**
     * __typename is selected beside the VideoImage fragment spread, so the concrete type name is
     * kept along with the tiny, small, medium and large fields.
     */
    data class VodImages(
        val __typename: String,
        val videoImage: VideoImage,
    ) {
        override fun toString(): String = "Images(__typename=${__typename}, videoImage=$videoImage)"
    }

    /**
     * Holds the trending_rank field, which DOCUMENT aliases to trendingRank, as are the long,
     * medium and short ranks inside its fragment.
     */
    data class VodTrendingRank(
        val __typename: String,
        val trendingRank: TrendingRank2,
    ) {
        override fun toString(): String = "TrendingRank(__typename=${__typename}, trendingRank=$trendingRank)"
    }

    /**
     * vods may be null, and within it so may the list and each entry, so readers check all three
     * levels before reaching a Vod2.
     */
    data class SearchVideosData(
        val vods: SearchVideosQuery.Vods?,
    ) : Query.Data {
        override fun toString(): String = "Data(vods=$vods)"
    }

    /**
     * The getter returns the same literal on each access; \$ stops Kotlin interpolation, so names
     * such as $page reach the server as GraphQL variables.
     */
    companion object {
        /** GraphQL document sent for this operation. */
        val DOCUMENT: String
            get() = "query getSearchVideos(\$page: Int, \$pagesize: Int, \$start: String, \$end: String, \$events: [String!], \$school: [Int!], \$sports: [Int!], \$playlists: [Int!], \$content_types: [String!], \$show: [Int!], \$search_term: String) { vods(page: \$page, pagesize: \$pagesize, start: \$start, end: \$end, events: \$events, school: \$school, sports: \$sports, playlists: \$playlists, content_types: \$content_types, show: \$show, search_term: \$search_term) { vods { id created duration images { __typename ...VideoImage } title trendingRank: trending_rank { __typename ...TrendingRank } } has_next_page } }  fragment VideoImage on VideoImage { tiny small medium large }  fragment TrendingRank on TrendingRank { longRank: long_rank mediumRank: medium_rank shortRank: short_rank }"
    }
}
