/*
 * Converts video records from several query result shapes (an event's video, playable, related and
 * recent video lists, and the Vod2 fragment and its video) into the one Vod model. Each function
 * reads its input's nested video object and passes the fields to the Vod constructor by name.
 * Nested values go through extension converters. A null list becomes an empty list, and a null
 * single object stays null. The functions share no state and can be called in any order.
 * Timestamps are read in one of two ways: parseDateTime with an offset taken from the device's
 * default zone, or OffsetDateTime.parse, which needs an offset inside the string.
 */
package app.mapping

import app.brackets.GetEventQuery
import app.brackets.GetPlayableVideoQuery
import app.brackets.GetRelatedVideosQuery
import app.brackets.GetVideosQuery
import app.schedule.Vod2
import com.belvavo.android.core_data.db.sport.toSport
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.db.vod.toAdParams
import com.belvavo.android.core_data.db.vod.toCaptions
import com.belvavo.android.core_data.db.vod.toContentType
import com.belvavo.android.core_data.db.vod.toPlaylist
import com.belvavo.android.core_data.db.vod.toShow
import com.belvavo.android.core_data.db.vod.toVodMetaTag
import com.belvavo.android.core_data.network.models.common.Images
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Maps a VOD from the GetEvent query
 */
fun fromFeedItem(feedItem: GetEventQuery.Vod): Vod {
    // The event query nests the video one level down under eventVod. This is the only mapper that
    // takes pac12Now and disableHighlightAlert from the response instead of fixing them.
    val vod = feedItem.eventVod
    // Each meta tag is built with this video's id, tying the tag rows to their parent. Sports here
    // are converted straight from their compact form, while the other mappers first unwrap a
    // .sport field. Images and captions stay null when the response has none.
    return Vod(
        id = vod.id,
        url = vod.url,
        title = vod.title,
        shortTitle = vod.shortTitle,
        description = vod.description,
        locked = vod.locked,
        duration = vod.duration,
        pac12Now = vod.pac12Now,
        publishedBy = vod.publishedBy,
        contentTypes = vod.contentTypes?.map { it.toContentType() } ?: emptyList(),
        sports = vod.sports?.map { it.toSportFromCompact() } ?: emptyList(),
        schools = vod.schools?.map { it.toSchool() } ?: emptyList(),
        events = vod.events?.map { it.toEvent() } ?: emptyList(),
        show = vod.show?.show?.let { it.toShow() },
        metatags = vod.metaTags?.map { it.toVodMetaTag(vod.id) } ?: emptyList(),
        images = vod.images?.videoImage?.let { it.toImages() },
        followOnVodId = vod.followOnVodId?.id,
        manifestUrl = vod.manifestUrl,
        campaign = vod.campaign,
        adParams = vod.adParams?.let { it.toAdParams() },
        disableHighlightAlert = vod.disableHighlightAlert,
        playlists = vod.playlists?.map { it.toPlaylist() } ?: emptyList(),
        trendingRank = vod.trendingRank?.let { it.toTrendingRank() },
        created = vod.created.parseDateTime(ZoneId.systemDefault().currentOffset()),
        updated = vod.updated.parseDateTime(ZoneId.systemDefault().currentOffset()),
        captions = vod.captions?.videoCaptions?.let { it.toCaptions() }
    )
}

/**
 * Maps a VOD from the GetPlayableVideo query
 */
fun fromCollectionItem(item: GetPlayableVideoQuery.Vod): Vod {
    // pac12Now is always true and disableHighlightAlert always false, whatever the response says.
    // Missing images become an empty Images(), so this path never passes null images. metatags is
    // not given, so Vod's default applies. OffsetDateTime.parse accepts an ISO-8601 string that
    // carries an offset, such as "2021-03-04T10:15:30-08:00". Any other input throws
    // DateTimeParseException, so one bad timestamp fails the whole mapping. adParams goes through
    // toAdParam, not the toAdParams used by the event and detail mappers.
    return Vod(
        id = item.playerVideo.id,
        url = item.playerVideo.url,
        title = item.playerVideo.title,
        shortTitle = item.playerVideo.shortTitle,
        description = item.playerVideo.description,
        locked = item.playerVideo.locked,
        duration = item.playerVideo.duration,
        pac12Now = true,
        publishedBy = item.playerVideo.publishedBy,
        contentTypes = item.playerVideo.contentTypes?.map { it.toContentType() } ?: emptyList(),
        sports = item.playerVideo.sports?.map { it.sport.toSport() } ?: emptyList(),
        schools = item.playerVideo.schools?.map { it.school.toSchool() } ?: emptyList(),
        events = item.playerVideo.events?.map { it.toEvent() } ?: emptyList(),
        show = item.playerVideo.show?.let { it.toShow() },
        images = item.playerVideo.images?.videoImage?.let { it.toImages() } ?: Images(),
        followOnVodId = item.playerVideo.follow_on_vod_id?.id,
        manifestUrl = item.playerVideo.manifestURL,
        campaign = item.playerVideo.campaign,
        adParams = item.playerVideo.adParams?.let { it.toAdParam() },
        disableHighlightAlert = false,
        playlists = item.playerVideo.playlists?.map { it.toPlaylist() } ?: emptyList(),
        trendingRank = item.playerVideo.trending_rank?.let { it.toTrendingRank() },
        created = OffsetDateTime.parse(item.playerVideo.created),
        updated = OffsetDateTime.parse(item.playerVideo.updated),
        captions = item.playerVideo.captions?.videoCaptions?.let { it.toCaptions() }
    )
}

/**
 * Maps a VOD from the GetRelatedVideos query
 */
fun fromEpisodeItem(item: GetRelatedVideosQuery.Vod): Vod {
    // The body matches fromCollectionItem field for field; only the input type differs. A change
    // to how any field is mapped has to be repeated in both functions, and in fromRecentItem, or
    // the same video will come out differently depending on which query loaded it.
    return Vod(
        id = item.playerVideo.id,
        url = item.playerVideo.url,
        title = item.playerVideo.title,
        shortTitle = item.playerVideo.shortTitle,
        description = item.playerVideo.description,
        locked = item.playerVideo.locked,
        duration = item.playerVideo.duration,
        pac12Now = true,
        publishedBy = item.playerVideo.publishedBy,
        contentTypes = item.playerVideo.contentTypes?.map { it.toContentType() } ?: emptyList(),
        sports = item.playerVideo.sports?.map { it.sport.toSport() } ?: emptyList(),
        schools = item.playerVideo.schools?.map { it.school.toSchool() } ?: emptyList(),
        events = item.playerVideo.events?.map { it.toEvent() } ?: emptyList(),
        show = item.playerVideo.show?.let { it.toShow() },
        images = item.playerVideo.images?.videoImage?.let { it.toImages() } ?: Images(),
        followOnVodId = item.playerVideo.follow_on_vod_id?.id,
        manifestUrl = item.playerVideo.manifestURL,
        campaign = item.playerVideo.campaign,
        adParams = item.playerVideo.adParams?.let { it.toAdParam() },
        disableHighlightAlert = false,
        playlists = item.playerVideo.playlists?.map { it.toPlaylist() } ?: emptyList(),
        trendingRank = item.playerVideo.trending_rank?.let { it.toTrendingRank() },
        created = OffsetDateTime.parse(item.playerVideo.created),
        updated = OffsetDateTime.parse(item.playerVideo.updated),
        captions = item.playerVideo.captions?.videoCaptions?.let { it.toCaptions() }
    )
}

/**
 * Maps a VOD from the GetVideos query
 */
fun fromRecentItem(item: GetVideosQuery.Vod): Vod {
    // This is the same mapping again, for the recent-videos list. It has the same fixed flags, the
    // same empty-Images fallback and the same parse that throws when a timestamp has no offset.
    return Vod(
        id = item.playerVideo.id,
        url = item.playerVideo.url,
        title = item.playerVideo.title,
        shortTitle = item.playerVideo.shortTitle,
        description = item.playerVideo.description,
        locked = item.playerVideo.locked,
        duration = item.playerVideo.duration,
        pac12Now = true,
        publishedBy = item.playerVideo.publishedBy,
        contentTypes = item.playerVideo.contentTypes?.map { it.toContentType() } ?: emptyList(),
        sports = item.playerVideo.sports?.map { it.sport.toSport() } ?: emptyList(),
        schools = item.playerVideo.schools?.map { it.school.toSchool() } ?: emptyList(),
        events = item.playerVideo.events?.map { it.toEvent() } ?: emptyList(),
        show = item.playerVideo.show?.let { it.toShow() },
        images = item.playerVideo.images?.videoImage?.let { it.toImages() } ?: Images(),
        followOnVodId = item.playerVideo.follow_on_vod_id?.id,
        manifestUrl = item.playerVideo.manifestURL,
        campaign = item.playerVideo.campaign,
        adParams = item.playerVideo.adParams?.let { it.toAdParam() },
        disableHighlightAlert = false,
        playlists = item.playerVideo.playlists?.map { it.toPlaylist() } ?: emptyList(),
        trendingRank = item.playerVideo.trending_rank?.let { it.toTrendingRank() },
        created = OffsetDateTime.parse(item.playerVideo.created),
        updated = OffsetDateTime.parse(item.playerVideo.updated),
        captions = item.playerVideo.captions?.videoCaptions?.let { it.toCaptions() }
    )
}

/**
 * Maps a video of a Vod2 fragment; fields it lacks keep their defaults
 */
fun fromSummaryItem(item: Vod2.Video): Vod {
    // Only eleven fields are passed: id, url, title, locked, duration, pac12Now, images,
    // disableHighlightAlert, trendingRank, created and updated. locked is forced to false, so a
    // video mapped here never shows as locked even if the full record would. Unlike the three list
    // mappers, images may be null here.
    return Vod(
        id = item.id,
        url = item.url,
        title = item.title,
        locked = false,
        duration = item.duration,
        pac12Now = true,
        images = item.images?.videoImage?.let { it.toImages() },
        disableHighlightAlert = false,
        trendingRank = item.trendingRank?.let { it.toTrendingRank() },
        created = item.created.parseDateTime(ZoneId.systemDefault().currentOffset()),
        updated = item.updated.parseDateTime(ZoneId.systemDefault().currentOffset())
    )
}

/**
 * Maps a VOD from a Vod2 fragment
 */
fun fromDetailItem(item: Vod2): Vod {
    // This is closest to fromFeedItem, with three differences: pac12Now is fixed to true,
    // disableHighlightAlert is fixed to false, and publishedBy is set to null. Sports unwrap a
    // .sport field, while schools are converted directly. Meta tags again carry this video's id.
    return Vod(
        id = item.id,
        url = item.url,
        title = item.title,
        shortTitle = item.shortTitle,
        description = item.description,
        locked = item.locked,
        duration = item.duration,
        pac12Now = true,
        publishedBy = null,
        contentTypes = item.contentTypes?.map { it.toContentType() } ?: emptyList(),
        sports = item.sports?.map { it.sport.toSport() } ?: emptyList(),
        schools = item.schools?.map { it.toSchool() } ?: emptyList(),
        events = item.events?.map { it.toEvent() } ?: emptyList(),
        show = item.show?.show?.let { it.toShow() },
        metatags = item.metaTags?.map { it.toVodMetaTag(item.id) } ?: emptyList(),
        images = item.images?.videoImage?.let { it.toImages() },
        followOnVodId = item.followOnVodId?.id,
        manifestUrl = item.manifestUrl,
        campaign = item.campaign,
        adParams = item.adParams?.let { it.toAdParams() },
        disableHighlightAlert = false,
        playlists = item.playlists?.map { it.toPlaylist() } ?: emptyList(),
        trendingRank = item.trendingRank?.let { it.toTrendingRank() },
        created = item.created.parseDateTime(ZoneId.systemDefault().currentOffset()),
        updated = item.updated.parseDateTime(ZoneId.systemDefault().currentOffset()),
        captions = item.captions?.videoCaptions?.let { it.toCaptions() }
    )
}
