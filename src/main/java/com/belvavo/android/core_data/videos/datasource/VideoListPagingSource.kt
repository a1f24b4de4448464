/*
 * Loads the videos related to one collection as a single page. It runs GetRelatedVideosQuery with
 * the collection id and related set to true, maps each item with fromEpisodeItem, and passes the
 * list through VodBundleLoader.loadBundle with ascending false and the three filter sets. The load
 * key is never read and both page keys are always null, so paging stops after this one load.
 */
package com.belvavo.android.core_data.videos.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.brackets.GetRelatedVideosQuery
import app.mapping.fromEpisodeItem
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.videos.VideoContent
import com.belvavo.android.core_data.videos.VodBundleLoader
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VideoListPagingSource(
    private val collectionId: String?
) : PagingSource<Int, VideoContent>(), KoinComponent {
    private val service: ApolloClientProvider by inject()
    private val tagFilters = mutableSetOf<String>()
    private val sportFilters = mutableSetOf<Int>()
    private val teamFilters = mutableSetOf<Int>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoContent> {
        Logger.info("load")

        try {
            val response = service.apolloClient.query(
                GetRelatedVideosQuery(
                    id = Optional.present(collectionId),
                    related = Optional.present(true)
                )
            ).execute()

            // This is null when the response has no data or no vods list, which gives the empty
            // page below.
            val videos = response.data?.vods?.vods?.map { vod ->
                fromEpisodeItem(vod)
            }

            videos?.let { data ->
                return LoadResult.Page(
                    data = VodBundleLoader.loadBundle(data, false, tagFilters, sportFilters, teamFilters),
                    prevKey = null,
                    nextKey = null
                )
            } ?: run {
                // Missing data gives an empty page rather than an error result.
                return LoadResult.Page(emptyList(), null, null)
            }
        } catch (e: ApolloException) {
            Logger.error("Apollo GraphQL error: $e")
            // Only ApolloException is caught and returned as an error result.
            return LoadResult.Error(e)
        }
    }

    /**
     * The refresh key is used for subsequent refresh calls to PagingSource.load after the initial load
     */
    override fun getRefreshKey(state: PagingState<Int, VideoContent>): Int? {
        // Step back one from the next key of the page
        // that was closest to the most recently accessed index.
        // Anchor position is the most recently accessed index
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Every page from this source has a null nextKey, so this always returns null.
            anchorPage?.nextKey?.minus(1)
        }
    }
}
