/*
 * Turns repository flows of events and their contexts into EventLoadResult values that callers
 * collect. The multi-event observers tag the given loaders with a fresh random load id and upsert
 * them when collection starts. They delete the rows for that id when collection ends, so the
 * loader table holds one set of rows per running collection. The single-event observer falls back
 * to a one-off context fetch when the observed context is null. It keeps EPG entries as basicEpg
 * only when they are live.
 */
package com.belvavo.android.core_data.eventtracker

import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.eventloader.EventLoader
import com.belvavo.android.core_data.repo.EventRepository
import logging.AppLogger
import app.mapping.ProgramStatus.LIVE
import app.mapping.toProgramStatus
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object EventTracker : KoinComponent {
    /**
     * Both dependencies are resolved lazily through Koin on first access.
     */
    private val repository: EventRepository by inject()

    private val database: Pac12AppDatabase by inject()

    private suspend fun saveEventLoaders(eventLoadId: String, eventLoaders: List<EventLoader>) {
        // Mutates the caller's loader objects in place so every upserted row carries this load id.
        eventLoaders.forEach { it.eventLoadId = eventLoadId }

        withContext(Dispatchers.IO) { database.eventLoaderDao().upsert(eventLoaders) }
    }

    private fun unregisterLoad(loadId: String) {
        AppLogger.info("Unregistering for Load ID: %s", loadId)
        // Removes every loader row tagged with loadId; the observers run this from onCompletion.
        val deleteCount = database.eventLoaderDao().deleteForLoaderId(loadId)
        AppLogger.info("Deleted %d", deleteCount)
    }

    suspend fun observeEventContexts(eventId: String): Flow<EventLoadResult> {
        val eventFlow = repository.fetchEventTracker(eventId)
        val contextFlow =
            repository
                .observeEventContext(eventId)
                .map { it ?: repository.fetchEventContext(eventId) }
                .flowOn(Dispatchers.IO)

        // Emits nothing until both flows have emitted once, then rebuilds on each emission of
        // either.
        return combine(eventFlow, contextFlow) { eventResult, context ->
            buildEventItem(eventResult, context)
        }
    }

    suspend fun observeLoadedEvents(eventLoaders: List<EventLoader>): Flow<List<EventLoadResult>> {
        // A new id per call keeps two collections of the same events apart, so one finishing does
        // not delete the other's rows.
        val loaderId = UUID.randomUUID().toString()
        val eventIds = eventLoaders.map { it.eventId }

        return combine(
                repository.fetchEventTrackers(eventIds),
                repository.observeEventContexts(eventIds),
            ) { list, contexts ->
                mergeContexts(list, contexts)
            }
            .onStart {
                AppLogger.info("START: %s", loaderId)
                // Runs before the first upstream value; because it sits upstream of flowOn it runs
                // on the IO dispatcher.
                saveEventLoaders(loaderId, eventLoaders)
            }
            .onCompletion {
                AppLogger.info("COMPLETION: %s", loaderId)
                // onCompletion also fires on error or cancellation, so the rows are removed
                // whenever the collector stops.
                unregisterLoad(loaderId)
                AppLogger.info("DONEZO")
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Same lifecycle as observeLoadedEvents, but it yields plain events with no EPG or VOD data.
     */
    suspend fun observeLoadedEventsById(eventLoaders: List<EventLoader>): Flow<List<EventLoadResult>> {
        val loaderId = UUID.randomUUID().toString()
        val eventIds = eventLoaders.map { it.eventId }

        return combine(
                repository.fetchEvents(eventIds),
                repository.observeEventContexts(eventIds),
            ) { list, contexts ->
                joinEvents(list, contexts)
            }
            .onStart {
                AppLogger.info("START: %s", loaderId)
                saveEventLoaders(loaderId, eventLoaders)
            }
            .onCompletion {
                AppLogger.info("COMPLETION: %s", loaderId)
                unregisterLoad(loaderId)
                AppLogger.info("DONEZO")
            }
            .flowOn(Dispatchers.IO)
    }

    private suspend fun buildEventItem(
        eventResult: EventLoadResult,
        context: EventContext?,
    ): EventLoadResult {
        // Positional destructuring; the ignored second and sixth components are the old context
        // and basicEpg.
        val (event, _, onNowEpg, upcomingEpgs, vods, _) = eventResult
        // Prefer the on-now EPG if it is live, otherwise the first upcoming one if that is live
        val liveEpg =
            onNowEpg?.takeIf { it.programTimes.firstOrNull()?.toProgramStatus() == LIVE }
                ?: upcomingEpgs
                    ?.firstOrNull()
                    ?.takeIf { it.programTimes.firstOrNull()?.toProgramStatus() == LIVE }

        return EventLoadResult(
            event = event,
            eventContext = context,
            onNowEpg?.takeIf { it.programTimes.firstOrNull()?.toProgramStatus() == LIVE },
            upcomingEpgs,
            vods,
            basicEpg = liveEpg,
        )
    }

    private suspend fun mergeContexts(
        list: List<EventLoadResult>,
        contexts: List<EventContext>,
    ): List<EventLoadResult> {
        val items =
            list.map { value ->
                val context = contexts.firstOrNull { it.eventId == value.event?.eventId }
                EventLoadResult(
                    event = value.event,
                    eventContext = context,
                    value.onNowEpg,
                    value.upcomingEpgs,
                    value.vods,
                    basicEpg = value.upcomingEpgs?.firstOrNull(),
                )
            }
        return items
    }

    private suspend fun joinEvents(
        list: List<Event>,
        contexts: List<EventContext>,
    ): List<EventLoadResult> {
        val items =
            list.map { value ->
                val context = contexts.firstOrNull { it.eventId == value.eventId }
                EventLoadResult(
                    event = value,
                    eventContext = context,
                    onNowEpg = null,
                    upcomingEpgs = null,
                    vods = null,
                    basicEpg = null,
                )
            }
        return items
    }
}
