/*
 * Chooses and builds the paging source for a video list from its filter and sort arguments, and
 * returns it with star-projected type parameters so that either source fits the one return type.
 */
package com.belvavo.android.core_data.videos.datasource

import android.content.SharedPreferences
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object VideoPagingSourceFactory : KoinComponent {

    private val preferences: SharedPreferences by inject()

    fun createPagingSource(
        ascending: Boolean = false,
        categoryId: Int? = null,
        subcategoryId: Int? = null,
        tagId: Int? = null,
        seasonId: Int? = null,
        query: String? = null,
        filtered: Boolean = false,
        sortDirection: SortDirection = SortDirection.DESCENDING,
        sortType: SortType = SortType.PUBLISH,
    ): PagingSource<*, *> {
        // Only the filtered-and-ascending case yields VideoPagingSource, and that source gets no
        // query. Filtered and descending passes ascending as false, and unfiltered passes it
        // through unchanged.
        return if (filtered) {
            if (ascending) {
                VideoPagingSource(categoryId, subcategoryId, tagId, seasonId, sortDirection, sortType)
            } else {
                FilteredVideoPagingSource(categoryId, subcategoryId, tagId, seasonId, query, false, sortDirection, sortType)
            }
        } else {
            FilteredVideoPagingSource(categoryId, subcategoryId, tagId, seasonId, query, ascending, sortDirection, sortType)
        }
    }
}
