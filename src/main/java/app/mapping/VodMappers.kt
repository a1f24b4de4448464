/*
 * Converts the remote PlayerVideo model into a Vod entity. Along the way it builds the Vod's child
 * ad params, content types, events, playlists, show, trending rank and meta tags. toVod drives the
 * conversion and maps each absent nested list to an empty list. Sports and schools are converted
 * from their inner sport and school objects. Only toVod parses dates, so it alone can throw on
 * malformed input.
 */
package app.mapping

import app.schedule.PlayerVideo
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.sport.toSport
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

/**
 * Copies the school and sport lists exactly as received.
 */
fun PlayerVideo.AdParams.toAdParam(): AdParam {
    return AdParam(
        adParamSchools = this.schools,
        adParamSports = this.sports,
    )
}

fun PlayerVideo.ContentType.toContentType(): ContentType {
    return ContentType(
        type = this.type,
    )
}

/**
 * Only the scoreBugEvent id carries over; every other field gets a fixed default. The URL, title
 * and game type are empty strings and the sport id is -1. published is true, while deleted, hidden
 * and cancelled are false. Both dates are the moment of mapping, so two mappings of the same event
 * give different timestamps.
 */
fun PlayerVideo.Event.toEvent(): Event {
    return Event(
        eventId = this.scoreBugEvent.id,
        eventUrl = "",
        eventTitle = "",
        published = true,
        deleted = false,
        createdEventDate = OffsetDateTime.now(),
        updatedEventDate = OffsetDateTime.now(),
        gameType = "",
        sport = Sport(sportId = -1),
        eventSchools = emptyList(),
        hidden = false,
        cancelled = false,
    )
}

/**
 * Keeps only the playlist id.
 */
fun PlayerVideo.Playlist.toPlaylist(): Playlist {
    return Playlist(
        playlistId = this.id,
    )
}

/**
 * Unwraps the inner show object and copies its id, name and sdp.
 */
fun PlayerVideo.Show.toShow(): Show {
    return Show(
        showId = this.show.id,
        showName = this.show.name,
        sdp = this.show.sdp,
    )
}

/**
 * Renames the snake_case short, medium and long ranks to camelCase fields.
 */
fun PlayerVideo.Trending_rank.toTrendingRank(): TrendingRank {
    return TrendingRank(
        shortRank = this.short_rank,
        mediumRank = this.medium_rank,
        longRank = this.long_rank,
    )
}

/**
 * Missing images become an empty Images(). disableHighlightAlert always starts false. created and updated
 * must be offset date-times or parsing throws.
 */
fun PlayerVideo.toVod(): Vod {
    // follow_on_vod_id is reduced to its id. leagueLive is stored as pac12Now. An absent show, ad
    // params, trending rank or captions value leaves that field null.
    return Vod(
        id = this.id,
        url = this.url,
        title = this.title,
        shortTitle = this.shortTitle,
        description = this.description,
        locked = this.locked,
        duration = this.duration,
        pac12Now = this.leagueLive,
        publishedBy = this.publishedBy,
        contentTypes = this.contentTypes?.map { it.toContentType() } ?: emptyList(),
        sports = this.sports?.map { it.sport.toSport() } ?: emptyList(),
        schools = this.schools?.map { it.school.toSchool() } ?: emptyList(),
        events = this.events?.map { it.toEvent() } ?: emptyList(),
        show = this.show?.show?.toShow(),
        metatags = this.metatags?.map {
            // Inside this lambda, this is still the PlayerVideo and it is the tag. Each meta tag
            // therefore records the video's id as vodId, linking it back to this Vod.
            VodMetaTag(
                vodId = this.id,
                name = it.name,
            )
        } ?: emptyList(),
        images = this.images?.videoImage?.toImages() ?: Images(),
        followOnVodId = this.follow_on_vod_id?.id,
        manifestUrl = this.manifestURL,
        campaign = this.campaign,
        adParams = this.adParams?.toAdParam(),
        disableHighlightAlert = false,
        playlists = this.playlists?.map { it.toPlaylist() } ?: emptyList(),
        trendingRank = this.trending_rank?.toTrendingRank(),
        created = OffsetDateTime.parse(this.created),
        updated = OffsetDateTime.parse(this.updated),
        captions = this.captions?.videoCaptions?.toCaptions(),
    )
}
