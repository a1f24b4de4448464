/*
 * Loads pages of display videos by running GetDisplayVideosQuery with a zero-based page number,
 * the sort settings, and optional sports and school ids plus playlist and show ids to exclude. The
 * displayvods block of the response supplies both the items and the hasNextPage flag.
 * VodDisplayResolver.loadDisplayVods turns those items into VideoContent, and the flag decides
 * whether another page follows. A response without that block becomes an error result built from
 * the GraphQL errors.
 */
package com.belvavo.android.core_data.videos.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.brackets.GetDisplayVideosQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.videos.VideoContent
import com.belvavo.android.core_data.videos.VodDisplayResolver
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Pages are keyed by a zero-based page number; a page after the first can load the one before it.
 */
class VideoPagingSource(
    private val categoryId: Int?,
    private val subcategoryId: Int?,
    private val tagId: Int?,
    private val seasonId: Int?,
    private val filters: SortDirection?,
    private val sort: SortType?
) : PagingSource<Int, VideoContent>(), KoinComponent {
    private val service: ApolloClientProvider by inject()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoContent> {
        Logger.info("load")

        // The first load has no key, so it asks for page 0.
        val nextPage = params.key ?: 0

        try {
            val response = service.apolloClient.query(
                GetDisplayVideosQuery(
                    page = Optional.present(nextPage),
                    sort = Optional.presentIfNotNull(filters?.sortValue),
                    sort_type = Optional.presentIfNotNull(sort?.sortTypeValue),
                    sports = categoryId?.let {
                        // A null id is left out of the request with Optional.absent instead of
                        // being sent as an empty list.
                        Optional.present(listOf(it))
                    } ?: Optional.absent(),
                    school = subcategoryId?.let {
                        Optional.present(listOf(it))
                    } ?: Optional.absent(),
                    exclude_playlists = seasonId?.let {
                        Optional.present(listOf(it))
                    } ?: Optional.absent(),
                    exclude_shows = tagId?.let {
                        Optional.present(listOf(it))
                    } ?: Optional.absent(),
                )
            ).execute()

            // For page 2, prevKey is 1, and nextKey is 3 only when hasNextPage is true. A null
            // displayvods list inside the block gives an empty page.
            response.data?.displayvods?.let { data ->
                return LoadResult.Page(
                    data = VodDisplayResolver.loadDisplayVods(
                        vods = data.displayvods ?: listOf(),
                    ),
                    prevKey = if (nextPage > 0) nextPage - 1 else null,
                    nextKey = if (data.hasNextPage) nextPage + 1 else null
                )
            } ?: run {
                Logger.info("loadInitial Error")
                // When the displayvods block is missing the load fails, and the message is the
                // string form of response.errors.
                return LoadResult.Error(Throwable(response.errors.toString()))
            }
        } catch (e: ApolloException) {
            Logger.error("Apollo GraphQL error: $e")
            // A thrown ApolloException is also returned as an error result.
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
            // A null nextKey on the anchor page gives a null refresh key, so the reload starts
            // from page 0. For example, a nextKey of 5 gives 4.
            anchorPage?.nextKey?.minus(1)
        }
    }
}
