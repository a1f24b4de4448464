package app.mapping

import app.schedule.PlayerVideo
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.vod.AdParam
import com.belvavo.android.core_data.db.vod.ContentType
import com.belvavo.android.core_data.db.vod.Playlist
import com.belvavo.android.core_data.db.vod.Show
import com.belvavo.android.core_data.db.vod.TrendingRank
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.db.vod.VodMetaTag
import com.belvavo.android.core_data.db.vod.toCaptions
import com.belvavo.android.core_data.db.vod.toShow
import com.belvavo.android.core_data.network.models.common.Images
import java.time.OffsetDateTime

fun PlayerVideo.AdParams.toAdParam(): AdParam {
    return AdParam(
        schools = this.schools,
        sports = this.sports,
    )
}

fun PlayerVideo.ContentType2.toContentType(): ContentType {
    return ContentType(
        contentType = this.type,
    )
}

/**
 * Only the score-bug event id is real. Every other field is a placeholder, and created/updated are
 * stamped with the mapping time, so two mappings of one event differ.
 */
fun PlayerVideo.Event2.toEvent(): Event {
    return Event(
        id = this.scoreBugEvent.id,
        url = "",
        title = "",
        published = true,
        deleted = false,
        created = OffsetDateTime.now(),
        updated = OffsetDateTime.now(),
        gameType = "",
        sport = Sport(id = -1),
        schools = emptyList(),
        isHidden = false,
        cancelEvent = false,
    )
}

/**
 * Only the id comes from the source. url is empty and the playlist is never marked
 * publisher-private.
 */
fun PlayerVideo.Playlist2.toPlaylist(): Playlist {
    return Playlist(
        id = this.id,
        url = "",
        isPublisherPrivate = false,
    )
}

fun PlayerVideo.Show2.toShow(): Show {
    return Show(
        id = this.show.id,
        name = this.show.name,
        payloadBlobs = false,
    )
}

fun PlayerVideo.TrendingRank2.toTrendingRank(): TrendingRank {
    return TrendingRank(
        shortRank = this.shortRank,
        mediumRank = this.mediumRank,
        longRank = this.longRank,
    )
}

/**
 * Missing images become an empty Images(). isOutdated always starts false. created and updated
 * must be offset date-times or parsing throws.
 */
fun PlayerVideo.toVod(): Vod {
    return Vod(
        id = this.id,
        url = this.url,
        title = this.title,
        shortTitle = this.shortTitle,
        description = this.description,
        locked = this.locked,
        duration = this.duration,
        pac12Now = this.pac12Now,
        publishedBy = this.publishedBy,
        contentTypes = this.contentTypes?.map { it.toContentType() } ?: emptyList(),
        sports = this.sports?.map { it.sport.toSportFromModel() } ?: emptyList(),
        schools = this.schools?.map { it.school.toSchool() } ?: emptyList(),
        videoEvents = this.events?.map { it.toEvent() } ?: emptyList(),
        show = this.show?.show?.toShow(),
        tags = this.metatags?.map {
            // Inside this lambda this is the PlayerVideo, so every tag gets the video's id and
            // only the name varies.
            VodMetaTag(
                id = this.id,
                name = it.name,
            )
        } ?: emptyList(),
        images = this.images?.videoImage?.toImages() ?: Images(),
        followOn = this.followOnVodId?.id,
        manifestUrl = this.manifestURL,
        campaign = this.campaign,
        adParams = this.adParams?.toAdParam(),
        isOutdated = false,
        playlists = this.playlists?.map { it.toPlaylist() } ?: emptyList(),
        trendingRank = this.trendingRank?.toTrendingRank(),
        created = OffsetDateTime.parse(this.created),
        updated = OffsetDateTime.parse(this.updated),
        captions = this.captions?.videoCaptions?.toCaptions(),
    )
}
