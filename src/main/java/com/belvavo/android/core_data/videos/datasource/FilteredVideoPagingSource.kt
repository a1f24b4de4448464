/*
 * Loads pages of videos for a paging list. It runs GetVideosQuery with a zero-based page number
 * and with the category, subcategory, tag, season, search text and sort settings fixed at
 * construction. Each item is mapped with fromRecentItem, and the list goes through
 * VodBundleLoader.loadBundle with the ascending flag and the three filter sets. getRefreshKey
 * picks the page to reload from the page nearest the last accessed position.
 */
package com.belvavo.android.core_data.videos.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.brackets.GetVideosQuery
import app.mapping.fromRecentItem
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.videos.VideoContent
import com.belvavo.android.core_data.videos.VodBundleLoader
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FilteredVideoPagingSource(
    private val categoryId: Int?,
    private val subcategoryId: Int?,
    private val tagId: Int?,
    private val seasonId: Int?,
    private val query: String?,
    private val ascending: Boolean,
    private val filters: SortDirection?,
    private val sort: SortType?
) : PagingSource<Int, VideoContent>(), KoinComponent {
    private val service: ApolloClientProvider by inject()
    private val tagFilters = mutableSetOf<String>()
    private val sportFilters = mutableSetOf<Int>()
    private val teamFilters = mutableSetOf<Int>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoContent> {
        Logger.info("load")

        // The first load has no key, so it asks for page 0.
        val nextPage = params.key ?: 0

        try {
            val response = service.apolloClient.query(
                GetVideosQuery(
                    page = Optional.present(nextPage),
                    sort = Optional.presentIfNotNull(filters?.sortValue),
                    sort_type = Optional.presentIfNotNull(sort?.sortTypeValue),
                    school = subcategoryId?.let {
                        // A null id is sent as an explicit empty list rather than being left out,
                        // and this holds for school, sports, playlists and show.
                        Optional.present(listOf(it))
                    } ?: Optional.present(listOf()),
                    sports = categoryId?.let {
                        Optional.present(listOf(it))
                    } ?: Optional.present(listOf()),
                    playlists = seasonId?.let {
                        Optional.present(listOf(it))
                    } ?: Optional.present(listOf()),
                    show = tagId?.let {
                        Optional.present(listOf(it))
                    } ?: Optional.present(listOf()),
                    search_term = Optional.present(query)
                )
            ).execute()

            // This is null when the response has no data or no vods list, which leads to the empty
            // page below.
            val videos = response.data?.vods?.vods?.map { vod ->
                fromRecentItem(vod)
            }

            // Keys step by one around the current page: for page 2, prevKey is 1, and nextKey is 3
            // only when has_next_page is true.
            videos?.let { data ->
                return LoadResult.Page(
                    data = VodBundleLoader.loadBundle(data, ascending, tagFilters, sportFilters, teamFilters),
                    prevKey = if (nextPage > 0) nextPage - 1 else null,
                    nextKey = if (response.data?.vods?.has_next_page == true) nextPage + 1 else null
                )
            } ?: run {
                // Missing data ends paging with an empty page and no keys instead of an error
                // result.
                return LoadResult.Page(emptyList(), null, null)
            }
        } catch (e: ApolloException) {
            Logger.error("Apollo GraphQL error: $e")
            // Only ApolloException becomes an error result; any other exception is not caught
            // here.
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
            // On the last page nextKey is null, so the refresh key is null and the reload starts
            // at page 0.
            anchorPage?.nextKey?.minus(1)
        }
    }
}
