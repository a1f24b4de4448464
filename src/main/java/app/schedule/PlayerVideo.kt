/*
 * Holds one video record and its metadata as immutable values. Nested types wrap each related
 * item, and several pair a __typename string with a typed object such as a score-bug event,
 * school, show or sport.
 */
package app.schedule

/**
 * Only created, duration, leagueLive, id, locked, title, updated and url are non-null; every other
 * field, including each list, may be null.
 */
data class PlayerVideo(
    val adParams: AdParams?,
    val campaign: String?,
    val contentTypes: List<ContentType>?,
    val created: String,
    val description: String?,
    val duration: Int,
    val leagueLive: Boolean,
    val events: List<Event>?,
    val id: String,
    val images: Images?,
    val follow_on_vod_id: Follow_on_vod_id?,
    val locked: Boolean,
    val manifestURL: String?,
    val metatags: List<Metatag>?,
    val playlists: List<Playlist>?,
    val publishedBy: String?,
    val schools: List<School>?,
    val show: Show?,
    val shortTitle: String?,
    val sports: List<Sport>?,
    val title: String,
    val trending_rank: Trending_rank?,
    val updated: String,
    val url: String,
    val captions: Captions?
) {
    /**
     * Unlike the parent's schools and sports lists, these are single nullable strings.
     */
    data class AdParams(
        val schools: String?,
        val sports: String?
    )

    data class Captions(
        val __typename: String,
        val videoCaptions: VideoCaptions
    )

    data class ContentType(val type: String)

    data class Event(
        val __typename: String,
        val scoreBugEvent: ScoreBugEvent
    )

    data class Follow_on_vod_id(val id: String)

    data class Images(
        val __typename: String,
        val videoImage: VideoImage
    )

    data class Metatag(val name: String)

    data class Playlist(val id: Int)

    data class School (
        val __typename: String,
        val school: app.schedule.School2
    )

    data class Show (
        val __typename: String,
        val show: ShowSummary
    )

    data class Sport (
        val __typename: String,
        val sport: app.schedule.Sport2
    )

    /**
     * All three ranks may be null independently; TrendingRankAdapter builds the separate
     * TrendingRank2 type, not this one.
     */
    data class Trending_rank(
        val long_rank: Int?,
        val medium_rank: Int?,
        val short_rank: Int?
    )
}
