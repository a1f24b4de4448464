/*
 * Reads videos from the GraphQL service and writes them, with their relations, to the app
 * database. Both reads run on the IO dispatcher and map responses through fromCollectionItem or
 * fromRecentItem. They turn an ApolloException into a logged null or an empty list. saveVods first
 * builds one join row per related item of each video. It then upserts the video rows and all join
 * rows inside a single database transaction, through upsertAll and the meta tag DAO.
 */
package com.belvavo.android.core_data.repo

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.db.vod.VodContentType
import com.belvavo.android.core_data.db.vod.VodEvent
import com.belvavo.android.core_data.db.vod.VodMetaTag
import com.belvavo.android.core_data.db.vod.VodPlaylist
import com.belvavo.android.core_data.db.vod.VodSchool
import com.belvavo.android.core_data.db.vod.VodSport
import com.belvavo.android.core_data.network.ApolloClientProvider
import app.brackets.GetPlayableVideoQuery
import app.brackets.GetVideosQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import app.mapping.fromCollectionItem
import app.mapping.fromRecentItem

class VodRepository(
    private val db: Pac12AppDatabase,
    private val graphQl: ApolloClientProvider
) {

    /**
     * Returns null both when the request throws and when the response holds no video for vodId, so
     * callers cannot tell the two apart.
     */
    suspend fun getVod(vodId: String): Vod? {
        return withContext(Dispatchers.IO) {
            try {
                val apolloResponse = graphQl.apolloClient.query(
                    GetPlayableVideoQuery(id = vodId)
                ).execute()

                val vod = apolloResponse.data?.vod?.let { fromCollectionItem(it) }

                return@withContext vod
            } catch (e: ApolloException) {
                Logger2.error("Apollo GraphQL error: $e")
                return@withContext null
            }
        }
    }

    suspend fun searchVods(
        schoolIds: List<Int>,
        sportId: Int,
        eventId: String?,
        limit: Int
    ): List<Vod> {
        return withContext(Dispatchers.IO) {
            try {
                // A filter is left absent rather than sent empty: a null or empty eventId, an
                // empty schoolIds list or a sportId of zero or less omits that argument. limit is
                // always sent as the page size.
                val apolloResponse = graphQl.apolloClient.query(
                    GetVideosQuery(
                        pagesize = Optional.present(limit),
                        events = if (eventId.isNullOrEmpty()) Optional.absent() else Optional.present(listOf(eventId)),
                        school = if (schoolIds.isEmpty()) Optional.absent() else Optional.present(schoolIds),
                        sports = if (sportId <= 0) Optional.absent() else Optional.present(listOf(sportId))
                    )
                ).execute()

                // A missing data field, vods wrapper or list yields an empty list, the same result
                // as a failed request.
                val vods = apolloResponse.data?.vods?.vods?.map {
                    fromRecentItem(it)
                } ?: listOf()

                return@withContext vods
            } catch (e: ApolloException) {
                Logger2.error("Apollo GraphQL error: $e")
                return@withContext listOf()
            }
        }
    }

    /**
     * Each join row pairs the video id with one related key, so a video with two sports and three
     * meta tags yields two VodSport rows and three VodMetaTag rows.
     */
    suspend fun saveVods(vods: List<Vod>) {
        withContext(Dispatchers.IO) {
            // Flatten all relationship lists
            val contentTypeRows = vods.flatMap { vod ->
                vod.contentTypes.map { VodContentType(vod.id, it.type) }
            }

            val eventRows = vods.flatMap { vod ->
                vod.events.map { VodEvent(vod.id, it.eventId) }
            }

            val playlistRows = vods.flatMap { vod ->
                vod.playlists.map { VodPlaylist(vod.id, it.playlistId) }
            }

            val sportRows = vods.flatMap { vod ->
                vod.sports.map { VodSport(vod.id, it.sportId) }
            }

            // A school is marked as home when it is the vod's first school flagged as home team
            val schoolRows = vods.flatMap { vod ->
                vod.schools.map {
                    // For schools [A not home, B home, C home] only B is marked home; a null
                    // homeTeam counts as not home.
                    VodSchool(vod.id, it.id, (vod.schools.firstOrNull { it.homeTeam == true }?.id ?: -1) == it.id)
                }
            }

            val metaTagRows = vods.flatMap { vod ->
                vod.metatags.map { VodMetaTag(vod.id, it.name) }
            }

            // Upsert in a single transaction
            db.runInTransaction {
                // Video rows are written before their join rows, and because all upserts run in
                // one transaction they are kept or discarded together.
                upsertAll(
                    vods,
                    contentTypeRows,
                    eventRows,
                    playlistRows,
                    sportRows,
                    schoolRows
                )
                db.vodMetaTagDao().upsert(metaTagRows)
            }
        }
    }


    /**
     * Opens no transaction itself, so its writes are atomic only through the caller's
     * runInTransaction block.
     */
    private fun upsertAll(
        vods: List<Vod>,
        contentTypes: List<VodContentType>,
        events: List<VodEvent>,
        playlists: List<VodPlaylist>,
        sports: List<VodSport>,
        schools: List<VodSchool>
    ) {
        db.vodDao().upsert(vods)
        db.vodContentTypeDao().upsert(contentTypes)
        db.vodEventDao().upsert(events)
        db.vodPlaylistDao().upsert(playlists)
        db.vodSportDao().upsert(sports)
        db.vodSchoolDao().upsert(schools)
    }
}
