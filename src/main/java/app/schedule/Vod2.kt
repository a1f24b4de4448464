/*
 * Models one video record as immutable data. Vod2 holds the main fields, and its nested types hold
 * the related lists and wrappers. Each playlist nests a lighter Video type with its own image and
 * rank classes. Nullable fields and lists may be absent, and the overridden toString methods print
 * fixed labels in place of the class names.
 */
package app.schedule

/**
 * Equality and hashCode cover all constructor fields.
 */
data class Vod2(
    val id: String,
    val url: String,
    val title: String,
    val shortTitle: String?,
    val description: String?,
    val locked: Boolean,
    val duration: Int,
    val contentTypes: List<ContentType>?,
    val sports: List<Sport>?,
    val schools: List<School>?,
    val events: List<Event>?,
    val show: ShowRef?,
    val metaTags: List<MetaTag>?,
    val images: Images2?,
    val followOnVodId: FollowOnVodId?,
    val manifestUrl: String?,
    val campaign: String?,
    val adParams: AdParams?,
    val playlists: List<Playlist>?,
    val trendingRank: TrendingRankAlt?,
    val created: String,
    val updated: String,
    val captions: Captions2?
) {
    /**
     * Prints every constructor field in declaration order under the label Vod, not Vod2.
     */
    override fun toString(): String =
        "Vod(id=$id, url=$url, title=$title, shortTitle=$shortTitle, description=$description, locked=$locked, " +
            "duration=$duration, contentTypes=$contentTypes, sports=$sports, schools=$schools, events=$events, " +
            "show=$show, metaTags=$metaTags, images=$images, followOnVodId=$followOnVodId, manifestUrl=$manifestUrl, " +
            "campaign=$campaign, adParams=$adParams, playlists=$playlists, trendingRank=$trendingRank, " +
            "created=$created, updated=$updated, captions=$captions)"

    /**
     * Pairs a ShowSummary with a __typename string, and its toString prints the label Show.
     */
    data class ShowRef(
        val __typename: String,
        val show: ShowSummary
    ) {
        override fun toString(): String = "Show(__typename=$__typename, show=$show)"
    }

    data class Images2(
        val __typename: String,
        val videoImage: VideoImage
    ) {
        override fun toString(): String = "Images(__typename=$__typename, videoImage=$videoImage)"
    }

    /**
     * Holds only an id string rather than a nested record.
     */
    data class FollowOnVodId(
        val id: String
    )

    data class AdParams(
        val schools: String?,
        val sports: String?
    )

    /**
     * Has the same three nullable ranks as TrendingRank. This variant sits on Vod2, while
     * TrendingRank sits on each playlist Video, and only this one overrides toString, using the
     * label TrendingRank1.
     */
    data class TrendingRankAlt(
        val longRank: Int?,
        val mediumRank: Int?,
        val shortRank: Int?
    ) {
        override fun toString(): String =
            "TrendingRank1(longRank=$longRank, mediumRank=$mediumRank, shortRank=$shortRank)"
    }

    data class Captions2(
        val __typename: String,
        val videoCaptions: VideoCaptions
    ) {
        override fun toString(): String = "Captions(__typename=$__typename, videoCaptions=$videoCaptions)"
    }

    data class ContentType(
        val type: String
    )

    data class Event(
        val __typename: String,
        val vodEvent: VodEvent
    )

    /**
     * Has the same shape as Images2 but serves playlist Video and keeps the default data-class
     * toString.
     */
    data class Images1(
        val __typename: String,
        val videoImage: VideoImage
    )

    data class MetaTag(
        val name: String
    )

    /**
     * The videos list may be null as well as empty.
     */
    data class Playlist(
        val id: Int,
        val title: String,
        val shortTitle: String?,
        val videos: List<Video>?
    )

    data class School(
        val __typename: String,
        val school: School2
    )

    data class Sport(
        val __typename: String,
        val sport: Sport2
    )

    data class TrendingRank(
        val longRank: Int?,
        val mediumRank: Int?,
        val shortRank: Int?
    )

    /**
     * Carries a subset of the Vod2 fields and has no playlists of its own, so playlists nest only
     * one level deep.
     */
    data class Video(
        val id: String,
        val url: String,
        val title: String,
        val duration: Int,
        val images: Images1?,
        val trendingRank: TrendingRank?,
        val created: String,
        val updated: String
    )
}
