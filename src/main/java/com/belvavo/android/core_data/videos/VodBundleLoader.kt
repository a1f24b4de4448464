/*
 * Turns a list of vods into VideoContent bundles. When bundling is enabled, each vod is grouped
 * with related vods from a GraphQL videos query keyed on its first event, its show or its last
 * playlist; otherwise each vod is wrapped as Basic. loadBundle picks one key per vod, skips keys
 * already in the caller's seen sets, and launches one fetch per new key on the IO dispatcher,
 * gathering results in a shared synchronized list. Each fetch adds metadata from repositories or
 * REST calls and falls back to Basic when data is missing, too thin, or the GraphQL call throws
 * ApolloException.
 */
package com.belvavo.android.core_data.videos

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.shows.ShowDto
import com.belvavo.android.core_data.network.models.shows.toShow
import com.belvavo.android.core_data.network.models.vods.PlaylistListDto
import com.belvavo.android.core_data.network.models.vods.toPlaylist
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import app.brackets.GetVideosQuery
import timber.log.Timber
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mapping.toGameStatus
import eventstatus.EventStatus as GameStatus
import app.mapping.fromRecentItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

/**
 * Dependencies are resolved lazily through Koin on first access, so Koin must be started before
 * any bundle is loaded.
 */
object VodBundleLoader : KoinComponent {
    private val networkApi: ApiServiceProvider by inject()
    private val graphQlApi: ApolloClientProvider by inject()
    private val eventRepository: EventRepository by inject()
    private val contextRepository: EpgRepository by inject()

    suspend fun loadBundle(
        vods: List<Vod>,
        completeVodBundlesEnabled: Boolean,
        seenEventIds: MutableSet<String>,
        seenShowIds: MutableSet<Int>,
        seenPlaylistIds: MutableSet<Int>
    ): List<VideoContent> = withContext(Dispatchers.IO) {
        // Synchronized because launched fetches add to it from parallel IO threads, so results
        // come in completion order, not the order of vods.
        val results = Collections.synchronizedList(mutableListOf<VideoContent>())
        if (completeVodBundlesEnabled) {
            vods.forEach { vod ->
                if (vod.events.isNotEmpty()) {
                    Timber.d("Event Ids: %s", vod.events)
                    // Only the first listed event is used: for events [e1, e2] the bundle is keyed
                    // on e1, and e2 is never marked seen.
                    val eventId = vod.events.first().eventId
                    Timber.d("Event Id Used: %s", eventId)
                    // The seen check and insert run in this loop before any launch, so two vods
                    // sharing a key yield one fetch, and the second vod adds nothing to results.
                    if (seenEventIds.contains(eventId)) return@forEach
                    seenEventIds += eventId
                    // Each launch is a child of the withContext scope, which waits for every child
                    // before returning, so results is complete when returned.
                    launch { results.add(fetchEventBundle(vod, eventId)) }
                    return@forEach
                }
                // Vods with events took the event path above; here a show outranks a playlist, and
                // only the vod's last playlist counts.
                val showId = vod.show?.showId
                val playlistId = vod.playlists.lastOrNull()?.playlistId
                Timber.d("Playlist Id: Vod: %s - PL: %s", vod.title, playlistId)
                when {
                    showId != null -> {
                        if (seenShowIds.contains(showId)) return@forEach
                        seenShowIds += showId
                        launch { results.add(fetchShowBundle(vod, showId)) }
                    }
                    playlistId != null -> {
                        if (seenPlaylistIds.contains(playlistId)) return@forEach
                        seenPlaylistIds += playlistId
                        launch { results.add(fetchPlaylistBundle(vod, playlistId)) }
                    }
                    else -> results.add(VideoContent.Basic(vod))
                }
            }
        } else {
            // With bundling off, the seen sets are neither read nor updated.
            results.addAll(vods.map { VideoContent.Basic(it) })
        }

        results
    }

    /**
     * Only ApolloException falls back to basic content. Any other exception, such as one from the
     * repositories, propagates and cancels the sibling fetches in loadBundle.
     */
    private suspend fun fetchEventBundle(vod: Vod, eventId: String): VideoContent {
        Timber.d("Seed Vod: %s, eventID: %s", vod.title, eventId)
        return try {
            // Asks for up to 10 vods tagged with this event; a failing Apollo execute surfaces as
            // ApolloException, caught below.
            val response = graphQlApi.apolloClient.query(GetVideosQuery(events = Optional.presentIfNotNull(listOf(eventId)), pagesize = Optional.presentIfNotNull(10))).execute()
            val event = eventRepository.fetchEvent(eventId)
            val context = eventRepository.fetchEventContext(eventId)
            val epgs = contextRepository.fetchEpgs()
            // Keeps the first EPG entry tied to this event, or null if none is.
            val epg = epgs.firstOrNull() { epg ->
                epg.event?.eventId == eventId
            }
            val vodsToAdd = response.data?.vods?.vods?.map { fromRecentItem(it) }

            val eventStatus = context?.let { ctx -> ctx.toGameStatus() }
            // Once the game is COMPLETE, vods with a Preview content type are dropped from the
            // siblings.
            val finalVodsToAdd = if (eventStatus == GameStatus.COMPLETE) {
                vodsToAdd?.filter { vod ->  vod.contentTypes.none { type -> type.type == "Preview" } }
            } else {
                vodsToAdd
            }
            
            // A result of only previews, or of nothing, still gives an Event with the seed and no
            // siblings; only a null response falls back to Basic.
            if(finalVodsToAdd?.isEmpty() == true) return VideoContent.Event(vod, emptyList(), context, event, epg)

            if (finalVodsToAdd != null) {
                // The lead vod is the first Highlights vod, else the first Recap, else the seed;
                // the lead is then removed from its siblings by id.
                val highlight = finalVodsToAdd.firstOrNull { vod ->  vod.contentTypes.any { type -> type.type == "Highlights" } }
                val recap = finalVodsToAdd.firstOrNull { vod ->  vod.contentTypes.any { type -> type.type == "Recap" } }

                when {
                    highlight != null -> {
                        val remainingPrereqs = finalVodsToAdd.filter { it.id != highlight.id }
                            .sortedWith(HighlightSiblingComparator())
                        VideoContent.Event(highlight, remainingPrereqs, context, event, epg)
                    }
                    recap != null -> {
                        val remainingPrereqs = finalVodsToAdd.filter { it.id != recap.id }
                            .sortedWith(RecapSiblingComparator())
                        VideoContent.Event(recap, remainingPrereqs, context, event, epg)
                    }
                    else -> {
                        // If the seed is not among the query results, this filter removes nothing.
                        val remainingPrereqs = finalVodsToAdd.filter { it.id != vod.id }
                            .sortedWith(SeedSiblingComparator())
                        VideoContent.Event(vod, remainingPrereqs, context, event, epg)
                    }
                }
            } else {
                VideoContent.Basic(vod)
            }
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            VideoContent.Basic(vod)
        }
    }

    private suspend fun fetchPlaylistBundle(vod: Vod, playlistId: Int): VideoContent {
        try {
            Timber.d("playlist result id: %d", playlistId)
            val response = graphQlApi.apolloClient.query(
                GetVideosQuery(
                    playlists = Optional.presentIfNotNull(
                        listOf(playlistId)
                    ), pagesize = Optional.presentIfNotNull(4)
                )
            ).execute()
            // Up to 4 vods from the playlist; null data yields Basic below.
            val vodsToAdd = response.data?.vods?.vods?.map { fromRecentItem(it) }

            Timber.d("VodsToAdd: %s", vodsToAdd?.map { it.title })
            // Any failure of the REST call becomes NetworkResult.Error and does not escape, so
            // only the GraphQL query reaches the ApolloException handler.
            val response2 = try {
                val playlistResponse = networkApi.api.getPlaylists(playlistId)
                if (playlistResponse.isSuccessful && playlistResponse.body() is PlaylistListDto) {
                    NetworkResult.Ok(
                        playlistResponse.body() as PlaylistListDto,
                        playlistResponse.raw(),
                        // 304: the cached body was revalidated by the server
                        playlistResponse.raw().networkResponse?.code == 304
                    )
                } else {
                    NetworkResult.Error(HttpException(playlistResponse))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
            // A non-Ok result or a body of another type both leave list null, which leads to
            // Basic.
            val list = (response2 as? NetworkResult.Ok)?.value as? PlaylistListDto

            if (vodsToAdd == null) {
                return VideoContent.Basic(vod)
            }

            if (list?.playlists?.lastOrNull() != null) {
                // The count is taken before the seed is removed: 3 results including the seed
                // still bundle with 2 siblings, while 2 results give Basic.
                if (vodsToAdd.count() >= 3) {
                    val remainingPrereqs = vodsToAdd.filter { it.id != vod.id }
                    return list.let {
                        // The lastOrNull check above proves the list is non-empty, so first()
                        // cannot throw here.
                        VideoContent.Playlist(vod, remainingPrereqs, list.playlists.first().toPlaylist())
                    }
                } else {
                    return VideoContent.Basic(vod)
                }
            } else {
                return VideoContent.Basic(vod)
            }
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            return VideoContent.Basic(vod)
        }
    }

    private suspend fun fetchShowBundle(vod: Vod, showId: Int): VideoContent {
        Timber.d("Seed Vod: %s, showId: %d", vod.title, showId)
        try {
            val response = graphQlApi.apolloClient.query(
                GetVideosQuery(
                    show = Optional.presentIfNotNull(listOf(showId)),
                    pagesize = Optional.presentIfNotNull(4)
                )
            ).execute()
            val vodsToAdd = response.data?.vods?.vods?.map { fromRecentItem(it) }
            Timber.d("VodsToAdd: %s", vodsToAdd?.map { it.title })
            val response2 = try {
                // Same REST handling as the playlist fetch: errors and thrown exceptions end as
                // NetworkResult.Error.
                val showResponse = networkApi.api.getShow(showId)
                if (showResponse.isSuccessful && showResponse.body() is ShowDto) {
                    NetworkResult.Ok(
                        showResponse.body() as ShowDto,
                        showResponse.raw(),
                        // 304: the cached body was revalidated by the server
                        showResponse.raw().networkResponse?.code == 304
                    )
                } else {
                    NetworkResult.Error(HttpException(showResponse))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }

            // Null when the REST call failed or returned a body that is not a ShowDto.
            val showResult = (response2 as? NetworkResult.Ok)?.value as? ShowDto

            if (vodsToAdd == null) {
                return VideoContent.Basic(vod)
            }
            if (vodsToAdd.count() >= 3) {
                val remainingPrereqs = vodsToAdd.filter { it.id != vod.id }
                // Without show details the bundle falls back to Basic, even when enough vods came
                // back.
                showResult?.let {
                    return VideoContent.Show(
                        vod,
                        remainingPrereqs,
                        showResult.toShow()
                    )
                } ?: return VideoContent.Basic(vod)
            } else {
                return VideoContent.Basic(vod)
            }

        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            return VideoContent.Basic(vod)
        }
    }

    // Orders vods newest first by creation date.
    class HighlightSiblingComparator : Comparator<Vod> {
        /**
         * Passing o2 before o1 reverses the natural order: created values 5 and 9 give a positive
         * result, so 9 sorts first.
         */
        override fun compare(o1: Vod, o2: Vod): Int = compareValues(o2.created, o1.created)

    }

    // Orders vods newest first by creation date.
    class RecapSiblingComparator : Comparator<Vod> {
        override fun compare(o1: Vod, o2: Vod): Int = compareValues(o2.created, o1.created)

    }

    // Orders vods newest first by creation date.
    class SeedSiblingComparator : Comparator<Vod> {
        override fun compare(o1: Vod, o2: Vod): Int = compareValues(o2.created, o1.created)
    }
}
