package com.belvavo.android.core_data.repo

import brackets.EpgEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ScoresPollingRepository(
    private val epgRepository: EpgRepository,
    private val eventRepository: EventRepository
) {
    /**
     * Never completes on its own. It emits each batch, then waits delayMs milliseconds,
     * and stops only when cancelled. The upstream work runs on IO.
     */
    fun pollEnhancedScoreEpgs(delayMs: Long): Flow<List<EpgEntry>> = flow {
        while (true) {
            val epgs = epgRepository.fetchEpgs().map { epg ->
                val sport = epg.sports.firstOrNull()
                val eventId = epg.event?.eventId

                // Event context is fetched only for single-sport entries with enhanced score units
                // and an event id.
                if (epg.sports.size == 1 && sport != null && sport.hasEnhancedScoreUnits && eventId != null) {
                    EpgEntry(epg, eventRepository.fetchEventContext(eventId))
                } else {
                    EpgEntry(epg, null)
                }
            }

            emit(epgs)
            delay(delayMs)
        }
    }.flowOn(Dispatchers.IO)
}
