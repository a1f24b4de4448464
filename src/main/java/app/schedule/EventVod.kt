/*
 * Holds one video and its metadata as parsed data: required fields such as id, url, title,
 * duration and the created and updated strings, plus nullable lists and nested objects. The nested
 * classes either carry plain values or pair __typename with another type, such as EventSchool or
 * ShowSummary, that holds the rest.
 */
package app.schedule

data class EventVod(
    val id: String,
    val url: String,
    val title: String,
    val shortTitle: String?,
    val description: String?,
    val locked: Boolean,
    val duration: Int,
    val pac12Now: Boolean,
    val publishedBy: String?,
    val contentTypes: List<ContentType>?,
    val sports: List<Sport>?,
    val schools: List<School>?,
    val events: List<Event>?,
    val show: Show?,
    val metaTags: List<MetaTag>?,
    val images: Images?,
    val followOnVodId: FollowOnVodId?,
    val manifestUrl: String?,
    val campaign: String?,
    val adParams: AdParams?,
    val disableHighlightAlert: Boolean,
    val playlists: List<Playlist>?,
    val trendingRank: TrendingRank?,
    val created: String,
    val updated: String,
    val captions: Captions?
) {
    data class ContentType(
        val type: String
    )

    data class Sport(
        val __typename: String,
        val sport: Sport2
    )

    data class School(
        val __typename: String,
        val eventSchool: EventSchool
    )

    data class Event(
        val id: String
    )

    data class Show(
        val __typename: String,
        val show: ShowSummary
    )

    data class MetaTag(
        val name: String
    )

    data class Images(
        val __typename: String,
        val videoImage: VideoImage
    )

    data class FollowOnVodId(
        val id: String
    )

    /**
     * schools and sports here are single nullable strings, unlike the list fields of the same
     * names above.
     */
    data class AdParams(
        val schools: String?,
        val sports: String?
    )

    data class Playlist(
        val id: Int
    )

    /**
     * Each rank is nullable on its own, so a video may have some ranks and not others.
     */
    data class TrendingRank(
        val longRank: Int?,
        val mediumRank: Int?,
        val shortRank: Int?
    )

    data class Captions(
        val __typename: String,
        val videoCaptions: VideoCaptions
    )
}
