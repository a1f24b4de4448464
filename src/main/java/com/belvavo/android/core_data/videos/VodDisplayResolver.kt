/*
 * Turns display-video query results into the content models the UI shows. Each entry's type string
 * is mapped to an ItemType, which picks a builder. Every builder converts the first vod with
 * fromDetailItem and returns either a single Basic result or a grouped Event, Show or Playlist
 * result that carries the remaining vods. Event results also pull event context and the EPG list
 * from repositories injected through Koin. Entries are resolved in parallel, and entries that
 * yield null are dropped.
 */
package com.belvavo.android.core_data.videos

import app.brackets.GetDisplayVideosQuery
import app.mapping.fromDetailItem
import app.mapping.tail
import com.belvavo.android.core_data.network.ItemType
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object VodDisplayResolver : KoinComponent {
    private val eventRepository: EventRepository by inject()
    private val epgRepository: EpgRepository by inject()

    /**
     * Matching ignores case, so "Event" maps to EVENT. Any unknown string falls back to BASIC, so
     * the entry is handled as a single vod instead of failing.
     */
    private fun String.toContentType(): ItemType {
        return when(this.lowercase(Locale.US)) {
            "basic" -> ItemType.BASIC
            "event" -> ItemType.EVENT
            "event_bundle" -> ItemType.EVENT_BUNDLE
            "show" -> ItemType.SHOW
            "show_bundle" -> ItemType.SHOW_BUNDLE
            "playlist" -> ItemType.PLAYLIST
            "playlist_bundle" -> ItemType.PLAYLIST_BUNDLE
            else -> ItemType.BASIC
        }
    }

    private fun buildSingleVodResult(
        displayVod: GetDisplayVideosQuery.Displayvod,
    ): VideoContent? {
        // The result is null when vods is null or empty, or when the first entry has no vod; the
        // entry is then dropped.
        val firstVod = displayVod.vods?.firstOrNull()?.vod?.let { fromDetailItem(it) }
        return firstVod?.let {
            VideoContent.Basic(it)
        }
    }

    private suspend fun buildEventResult(
        displayVod: GetDisplayVideosQuery.Displayvod,
    ): VideoContent? {
        val firstVod = displayVod.vods?.firstOrNull()?.vod?.let { fromDetailItem(it) }
        val firstEvent = firstVod?.events?.firstOrNull()

        return if (firstVod != null && firstEvent != null) {
            // Both repository calls run one after the other, and only once the first vod is known
            // to have an event. They run even when the result ends up as Basic.
            val eventContext = eventRepository.fetchEventContext(firstEvent.eventId)
            val epgs = epgRepository.fetchEpgs()
            // The EPG list is matched on the first event's id; when no entry matches, onNowEpg is
            // null.
            val eventEpg = epgs.firstOrNull { it.event?.eventId == firstEvent.eventId }

            when {
                (displayVod.vods?.size == 1) -> {
                    // With one vod, a single school yields a plain Basic. Two schools yield an
                    // Event with no additional videos.
                    if (firstEvent.eventSchools.size == 1) {
                        VideoContent.Basic(firstVod)
                    } else {
                        VideoContent.Event(
                            featured = firstVod,
                            additionalVideos = emptyList(),
                            eventContext = eventContext,
                            eventData = firstEvent,
                            onNowEpg = eventEpg,
                        )
                    }
                }

                else -> {
                    // This branch is reached only with two or more entries, and it builds an Event
                    // whatever the school count. Each later entry must carry a vod, because a null
                    // one throws here.
                    val restVods = displayVod.vods?.tail()?.map { fromDetailItem(it.vod!!) } ?: listOf()
                    VideoContent.Event(
                        featured = firstVod,
                        additionalVideos = restVods,
                        eventContext = eventContext,
                        eventData = firstEvent,
                        onNowEpg = eventEpg,
                    )
                }
            }
        } else null
    }

    private  fun buildPlaylistResult(
        displayVod: GetDisplayVideosQuery.Displayvod,
    ): VideoContent? {
        val firstVod = displayVod.vods?.firstOrNull()?.vod?.let { fromDetailItem(it) }
        val firstPlaylist = firstVod?.playlists?.firstOrNull()

        return if (firstVod != null && firstPlaylist != null) {
            val restVods = displayVod.vods?.tail()?.map { fromDetailItem(it.vod!!) } ?: listOf()
            when {
                // A playlist needs at least one further vod. With one vod, Basic is returned even
                // though the vod belongs to a playlist.
                restVods.isNotEmpty() -> {
                    VideoContent.Playlist(
                        featured = firstVod,
                        additionalVideos = restVods,
                        playList = firstPlaylist,
                    )
                }
                else -> VideoContent.Basic(firstVod)
            }
        } else null
    }

    private fun buildShowResult(
        displayVod: GetDisplayVideosQuery.Displayvod,
    ): VideoContent? {
        val firstVod = displayVod.vods?.firstOrNull()?.vod?.let { fromDetailItem(it) }
        val firstShow = firstVod?.show

        return if (firstVod != null && firstShow != null) {
            val restVods = displayVod.vods?.tail()?.map { fromDetailItem(it.vod!!) } ?: listOf()

            when {
                // As with playlists, a lone vod with a show still becomes Basic.
                restVods.isNotEmpty() -> {
                    VideoContent.Show(
                        featured = firstVod,
                        additionalVideos = restVods,
                        show = firstShow,
                    )
                }

                else -> VideoContent.Basic(firstVod)
            }
        } else null
    }

    /**
     * Resolves every display vod concurrently on the IO dispatcher and drops the ones that yield no content.
     */
    suspend fun loadDisplayVods(
        vods: List<GetDisplayVideosQuery.Displayvod>,
    ): List<VideoContent> = withContext(Dispatchers.IO) {
        // Each entry gets its own async child on the IO context. awaitAll returns results in input
        // order, and any builder that throws fails the whole call.
        vods.map { displayVod ->
            async {
                when (displayVod.type.toContentType()) {
                    ItemType.BASIC -> buildSingleVodResult(displayVod)

                    ItemType.EVENT_BUNDLE,
                    ItemType.EVENT
                        -> buildEventResult(displayVod)

                    ItemType.SHOW_BUNDLE,
                    ItemType.SHOW
                        -> buildShowResult(displayVod)

                    ItemType.PLAYLIST_BUNDLE,
                    ItemType.PLAYLIST
                        -> buildPlaylistResult(displayVod)

                }
            }
        }.awaitAll().filterNotNull()
    }
}
