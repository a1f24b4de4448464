/*
 * Turns a text query into a paged stream of VodCardUI items for the search screen. Each new query
 * value, including the initial null, drops the previous pager, cancels the job holding the
 * previous cache, and builds a fresh Pager over SearchPagingSource whose items are mapped through
 * ConvertSearchVodUseCase. Because pagingFlow is reassigned per query, consumers must read it
 * again after calling setQuery.
 */
package com.belvavo.android.videos.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.brackets.SearchVideosQuery
import com.belvavo.android.core.ui.components.vod.VodCardUI
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.repo.VodRepository
import com.belvavo.android.core_data.videos.datasource.search.SearchPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val vodRepository: VodRepository,
    private val convertSearchVodUseCase: ConvertSearchVodUseCase
) : ViewModel() {
    /**
     * Starting at null makes the first collection build a pager for an empty query via orEmpty.
     */
    private val queryFlow = MutableStateFlow<String?>(null)
    val query = queryFlow as StateFlow<String?>

    private var pager: Pager<Int, SearchVideosQuery.Vod2>? = null
    /**
     * Null until the collector has handled the first query value.
     */
    var pagingFlow: Flow<PagingData<VodCardUI>>? = null
    private var cacheJob: Job? = null

    init {
        viewModelScope.launch {
            queryFlow.collect { query ->
                pager = null
                cacheJob?.cancel()
                // A child of the ViewModel's job, so each cache is cancelled either by the next
                // query or when the ViewModel is cleared.
                val job = Job(viewModelScope.coroutineContext[Job])
                cacheJob = job
                pager = Pager(PagingConfig(pageSize = 10)) {
                    SearchPagingSource(query.orEmpty())
                }

                // cachedIn runs in a scope bound to this query's job, so cancelling it stops only
                // this query's cached pages.
                pagingFlow = pager?.flow?.let { flow ->
                    CachedVodFlow(flow, this@SearchViewModel)
                }?.cachedIn(CoroutineScope(viewModelScope.coroutineContext + job)) ?: emptyFlow()
            }
        }
    }

    suspend fun fetchVods(id: String): Vod? {
        return vodRepository.getVod(id)
    }

    fun setQuery(query: String) {
        // StateFlow drops a value equal to the current one, so repeating the same query does not
        // rebuild the pager.
        queryFlow.value = query
    }

    /**
     * Wraps the raw paging flow so each emitted PagingData is converted to card models.
     */
    private class CachedVodFlow(
        private val flow: Flow<PagingData<SearchVideosQuery.Vod2>>,
        private val viewModel: SearchViewModel
    ) : Flow<PagingData<VodCardUI>> {

        override suspend fun collect(collector: FlowCollector<PagingData<VodCardUI>>) {
            flow.collect(CachedVodCollector(collector, viewModel))
        }
    }

    private class CachedVodCollector(
        private val collector: FlowCollector<PagingData<VodCardUI>>,
        private val viewModel: SearchViewModel
    ) : FlowCollector<PagingData<SearchVideosQuery.Vod2>> {

        override suspend fun emit(value: PagingData<SearchVideosQuery.Vod2>) {
            // PagingData.map converts items lazily as pages load; the nested class can reach the
            // private use case through the ViewModel.
            collector.emit(value.map { vod ->
                viewModel.convertSearchVodUseCase.toVodTile(vod)
            })
        }
    }
}
