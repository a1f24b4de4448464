/*
 * Loads sports event data from two sources: a REST endpoint that returns per-event context, and
 * GraphQL queries that return events with their schedule and video entries. REST responses are
 * wrapped in NetworkResult, and their context entries are converted by sport type through
 * convertEventContext. Some paths upsert the converted contexts into the local database, which
 * observeEventContext then reads back. The GraphQL methods run their queries when they are called
 * and wrap the finished result in a one-value Flow. An ApolloException on those paths is logged
 * and becomes an empty flow.
 */
package com.belvavo.android.core_data.repo

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.eventcontext.BaseballEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.BasketballEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.EventContextData
import com.belvavo.android.core_data.network.models.eventcontext.EventContextDto
import com.belvavo.android.core_data.network.models.eventcontext.FootballEventContextData
import app.brackets.GetEventQuery
import app.brackets.GetFavoriteEventQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import logging.Logger2
import app.mapping.atEndOfDay
import app.mapping.formatDateTime
import app.mapping.fromFeedItem
import app.mapping.toBaseballEventContext
import app.mapping.toBasketballEventContext
import app.mapping.toEpg
import app.mapping.toEvent
import app.mapping.toFootballEventContext
import app.mapping.toGenericEventContext
import retrofit2.HttpException
import java.time.OffsetDateTime

class EventRepository(
    private val db: Pac12AppDatabase,
    private val api: ApiServiceProvider,
    private val graphQl: ApolloClientProvider
) {
    /**
     * The sport-specific subclasses are checked first; any other EventContextData subtype falls
     * through to the generic mapper.
     */
    private fun convertEventContext(data: EventContextData): EventContext {
        return when (data) {
            is BaseballEventContextData -> data.toBaseballEventContext()
            is BasketballEventContextData -> data.toBasketballEventContext()
            is FootballEventContextData -> data.toFootballEventContext()
            else -> data.toGenericEventContext()
        }
    }

    /**
     * Any failure, or a body with an empty data list, returns null and writes nothing. On success
     * only the first context is converted, upserted and then returned.
     */
    suspend fun fetchEventContext(eventId: String): EventContext? {
        val result = try {
            val response = api.api.getEventContext(eventId)
            // The is-check also rejects a null body, so the cast below cannot fail.
            if (response.isSuccessful && response.body() is EventContextDto) {
                // A 304 from the network means the cached response was reused
                NetworkResult.Ok(
                    response.body() as EventContextDto,
                    response.raw(),
                    response.raw().networkResponse?.code == 304
                )
            } else {
                // A non-success status, or a body of another type, is wrapped in HttpException so
                // that both failure kinds share the Error branch.
                NetworkResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            // Request and parsing exceptions become an Error value instead of leaving this method.
            NetworkResult.Error(e)
        }
        // For example, if data holds two contexts, only the first is stored and returned, and the
        // second is dropped.
        return if (result is NetworkResult.Ok) {
            result.value.data.firstOrNull()
                ?.let { convertEventContext(it) }
                ?.also { ctx -> db.eventContextDao().upsert(ctx) }
        } else {
            null
        }
    }

    /**
     * Emissions come from the database, so they change only when fetchEventContext or
     * refreshEventContext upserts.
     */
    fun observeEventContext(eventId: String): Flow<EventContext?> =
        db.eventContextDao().getEventContext(eventId)

    // Polls the event contexts every five seconds
    fun observeEventContexts(eventIds: List<String>): Flow<List<EventContext>> = flow {
        // The loop runs until the collector cancels. The ids are requested one after another, so
        // each cycle lasts the sum of the request times plus 5000 ms. Unlike fetchEventContext,
        // results are not written to the database, and every context in each body is kept.
        while (true) {
            val results = eventIds.map { eventId ->
                val result = try {
                    val response = api.api.getEventContext(eventId)
                    if (response.isSuccessful && response.body() is EventContextDto) {
                        NetworkResult.Ok(
                            response.body() as EventContextDto,
                            response.raw(),
                            response.raw().networkResponse?.code == 304
                        )
                    } else {
                        NetworkResult.Error(HttpException(response))
                    }
                } catch (e: Exception) {
                    NetworkResult.Error(e)
                }
                // A failed id contributes an empty list, so the emission can be shorter than
                // eventIds. For example, three ids with one failing emit only the other two ids'
                // contexts.
                when (result) {
                    is NetworkResult.Ok -> result.value.data.map { convertEventContext(it) }
                    else -> emptyList()
                }
            }
            emit(results.flatten())
            delay(5000)
        }
    }

    /**
     * Returns null when the response has no event or an ApolloException is thrown; other exception
     * types are not caught here.
     */
    suspend fun fetchEvent(eventId: String): Event? {
        Logger2.appLogger.debug("EventId: %s", eventId)

        return try {
            val response = graphQl.apolloClient.query(GetFavoriteEventQuery(eventId)).execute()
            response.data?.event?.toEvent()
        } catch (e: ApolloException) {
            Logger2.appLogger.error("Apollo GraphQL error: $e")
            null
        }
    }

    /**
     * The query runs when this suspend function is called, not when the flow is collected, and the
     * flow carries exactly one EventLoadResult. The time is moved to the end of its day,
     * formatted, and passed as the optional query argument.
     */
    suspend fun fetchEventTracker(
        eventId: String,
        time: OffsetDateTime = OffsetDateTime.now()
    ): Flow<EventLoadResult> {
        try {
            val response = graphQl.apolloClient
                .query(GetEventQuery(eventId, Optional.present(time.atEndOfDay().formatDateTime()))).execute()

            // Get event object
            val event: Event? = response.data?.event?.toEvent()
            // Each list stays null, rather than empty, when its part of the response is missing.
            val vods = response.data?.vods?.vods?.map { fromFeedItem(it) }
            val epgList = response.data?.epgs?.epgs?.map { it.toEpg() }
            // Only the first on-now entry is used, and it is mapped with the true flag, unlike the
            // upcoming entries.
            val liveEpg = response.data?.onNow?.map { it.toEpg(true) }?.firstOrNull()

            return flowOf(
                EventLoadResult(
                    event = event,
                    eventContext = null,
                    upcomingEpgs = epgList,
                    onNowEpg = liveEpg,
                    vods = vods
                )
            )
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
        } catch (e: ApolloException) {
            Logger2.appLogger.error("Apollo GraphQL error: $e")
            return emptyFlow()
        }
    }

    /**
     * Events are queried one at a time, and ids whose response has no event are skipped. An
     * ApolloException on any id discards the events already collected and yields an empty flow.
     */
    suspend fun fetchEvents(eventIds: List<String>): Flow<List<Event>> {
        Logger2.appLogger.debug("EventIds: %s", eventIds)

        return try {
            val list = mutableListOf<Event>()
            for (eventId in eventIds) {
                val event = graphQl.apolloClient.query(GetFavoriteEventQuery(eventId)).execute()
                event.data?.event?.toEvent()?.let { list.add(it) }
            }
            flowOf(list)
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
        } catch (e: ApolloException) {
            Logger2.appLogger.error("Apollo GraphQL error: $e")
            emptyFlow()
        }
    }

    /**
     * Unlike fetchEventTracker, GetEventQuery is built here without a time argument. A result is
     * added even when its event is null, so without an exception the list has one entry per id, in
     * input order.
     */
    suspend fun fetchEventTrackers(eventIds: List<String>): Flow<List<EventLoadResult>> {
        return try {
            val list = mutableListOf<EventLoadResult>()
            for (eventId in eventIds) {
                val response = graphQl.apolloClient.query(GetEventQuery(eventId)).execute()

                // Get event object
                val event: Event? = response.data?.event?.toEvent()
                val vods = response.data?.vods?.vods?.map { fromFeedItem(it) }
                val epgList = response.data?.epgs?.epgs?.map { it.toEpg() }
                val liveEpg = response.data?.onNow?.map { it.toEpg(true) }?.firstOrNull()

                val model = EventLoadResult(
                    event = event,
                    eventContext = null,
                    upcomingEpgs = epgList,
                    onNowEpg = liveEpg,
                    vods = vods
                )
                list.add(model)
            }
            flowOf(list)
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
        } catch (e: ApolloException) {
            Logger2.appLogger.error("Apollo GraphQL error: $e")
            emptyFlow()
        }
    }

    /**
     * Runs on the IO dispatcher and reports nothing to the caller: failures are only logged.
     * Unlike fetchEventContext, every context in the body is upserted.
     */
    suspend fun refreshEventContext(eventId: String) {
        withContext(Dispatchers.IO) {
            // This outer catch covers conversion and database failures, which the inner catch
            // around the request does not reach.
            try {
                val result = try {
                    val response = api.api.getEventContext(eventId)
                    if (response.isSuccessful && response.body() is EventContextDto) {
                        NetworkResult.Ok(
                            response.body() as EventContextDto,
                            response.raw(),
                            response.raw().networkResponse?.code == 304
                        )
                    } else {
                        NetworkResult.Error(HttpException(response))
                    }
                } catch (e: Exception) {
                    NetworkResult.Error(e)
                }
                when (result) {
                    is NetworkResult.Error -> {
                        Logger2.appLogger.error("Error: ${result.exception.message}")
                    }

                    is NetworkResult.Ok -> {
                        val models = result.value.data.map { convertEventContext(it) }
                        Logger2.appLogger.debug("EventContext - %s", models.map { it.eventId })
                        // The whole list is written in one upsert call rather than one call per
                        // context.
                        db.eventContextDao().upsert(models)
                    }
                }
            } catch (e: Exception) {
                Logger2.appLogger.error(e)
            }
        }
    }
}
