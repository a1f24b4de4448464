/*
 * Loads video search results for Paging, using the page number as the key and starting at 0. Each
 * load sends the stored search term with empty school, sport, playlist and show lists. The
 * response's hasNextPage flag decides whether there is a next key. A missing vods list ends paging
 * with an empty page, and an ApolloException becomes an error result instead of being thrown.
 */
package com.belvavo.android.core_data.videos.datasource.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.network.ApolloClientProvider
import app.brackets.SearchVideosQuery
import timber.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchPagingSource(private val query: String) :
    PagingSource<Int, SearchVideosQuery.Vod2>(), KoinComponent {

    private val client: Lazy<ApolloClientProvider> = inject()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchVideosQuery.Vod2> {
        Timber.d("load Search VODs")

        // The first load has a null key, so it requests page 0.
        var offset = params.key ?: 0

        return try {
            val vodsResponse = client.value.apolloClient.query(
                SearchVideosQuery(
                    page = Optional.present(offset),
                    school = Optional.present(listOf()),
                    sports = Optional.present(listOf()),
                    playlists = Optional.present(listOf()),
                    show = Optional.present(listOf()),
                    search_term = Optional.present(query)
                )
            ).execute().data?.vods

            val vods = vodsResponse?.vods

            if (vods != null) {
                val hasNext = vodsResponse.hasNextPage

                if (hasNext) {
                    // The key advances only when another page exists. For example, key 2 with
                    // hasNextPage gives nextKey 3; without it, nextKey is null and paging stops.
                    offset++
                }

                LoadResult.Page(
                    data = vods.filterNotNull(),
                    prevKey = params.key?.takeIf { it > 0 }?.minus(1),
                    nextKey = if (hasNext) offset else null
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null, // Only paging forward.
                    nextKey = null
                )
            }
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SearchVideosQuery.Vod2>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Subtracting one from the anchor page's next key gives back that page's own key. When
            // the anchor page was the last page its nextKey is null, so refresh starts again from
            // page 0.
            anchorPage?.nextKey?.minus(1)
        }
    }
}
