/*
 * Tracks the selected VOD and the previous and next ids recorded for each VOD. setSelectedVodId
 * drives selectedVod, which looks the id up in VodRepository on the IO dispatcher. putNeighbours
 * fills an in-memory map, and selectPreviousNext reads that map to publish previousNextFlow.
 */
package com.belvavo.android.videoplayer.vod

import androidx.lifecycle.ViewModel
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.repo.VodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class VodNavigationViewModel constructor(private val vodRepository: VodRepository) : ViewModel() {

    private val selectedVodId = MutableStateFlow("")
    /**
     * Each access builds a new flow that never completes. It emits null for an empty id, including
     * the initial one, and otherwise the repository result, once per distinct id, since the state
     * flow skips equal values.
     */
    val selectedVod: Flow<Vod?>
        get() = flow<Vod?> {
            selectedVodId.map {
                if (it.isEmpty()) emit(null)
                else emit(vodRepository.getVod(it))
            }.collect()
        }.flowOn(Dispatchers.IO)

    private val neighbourIds = LinkedHashMap<String, PreviousNextVodId>()
    private val previousNextState = MutableStateFlow<PreviousNextVodId>(PreviousNextVodId())
    val previousNextFlow: StateFlow<PreviousNextVodId> = previousNextState

    fun findNeighbours(vodId: String?) = vodId?.let { neighbourIds[it] }

    /**
     * Loads the VOD with the given id on the IO dispatcher
     */
    fun observeVod(vodId: String): Flow<Vod?> = flow {
        emit(vodRepository.getVod(vodId))
    }.flowOn(Dispatchers.IO)

    /**
     * Called to add new neighbours into memory
     */
    fun putNeighbours(vodId: String, previousVodId: String?, nextVodId: String?) {
        // Only the first neighbours recorded for an id are kept, and later calls for that id
        // change nothing.
        neighbourIds.putIfAbsent(
            vodId,
            PreviousNextVodId(previousVodId, nextVodId)
        )
    }

    fun setSelectedVodId(vodId: String) {
        selectedVodId.value = vodId
    }

    /**
     * A null id, or one with no recorded neighbours, leaves previousNextFlow unchanged.
     */
    fun selectPreviousNext(vodId: String?) {
        findNeighbours(vodId)?.also {
            previousNextState.value = it
        }
    }
}
