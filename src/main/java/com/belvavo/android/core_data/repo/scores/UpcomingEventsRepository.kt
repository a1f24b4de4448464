/*
 * Queries the GraphQL backend through Apollo for upcoming events, either as ids only (up to 50) or
 * as full events mapped with toEvent (up to 30). Both queries use the same filters: sport ids only
 * when the list is non-empty, school and dates only when non-null, and season only when a title is
 * given. Both also always request published, non-hidden events that exclude the owning school.
 * Each result is wrapped in a Flow that emits one list and completes. Missing response data or an
 * ApolloException gives a single empty list instead.
 */
package com.belvavo.android.core_data.repo.scores

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.ApolloClientProvider
import app.brackets.GetScoresEventIdsQuery
import app.brackets.GetScoresEventsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import app.mapping.formatDateTime
import app.mapping.toEvent
import timber.log.Timber
import java.time.OffsetDateTime

class UpcomingEventsRepository(private val graphQl: ApolloClientProvider) {

    /**
     * Ids come back as nullable strings, so callers must handle null entries.
     */
    suspend fun getUpcomingEventIds(
        sports: List<Sport> = emptyList(),
        school: School? = null,
        startDate: OffsetDateTime? = null,
        endDate: OffsetDateTime? = null,
        title: String? = null,
    ): Flow<List<String?>> {
        try {
            val apolloClient = graphQl.apolloClient
            return apolloClient.query(
                GetScoresEventIdsQuery(
                    pagesize = Optional.present(50),
                    sports = if (sports.isNotEmpty()) Optional.present(sports.map { it.sportId }) else Optional.absent(),
                    school = Optional.presentIfNotNull(school?.id),
                    start = Optional.presentIfNotNull(startDate?.formatDateTime()),
                    end = Optional.presentIfNotNull(endDate?.formatDateTime()),
                    season = if (!title.isNullOrBlank()) Optional.present(title) else Optional.absent(),
                    published = Optional.present(true),
                    hidden = Optional.present(false),
                    exclude_owning_school = Optional.present(true)
                )
            )
                .execute()
                .data?.events?.events?.map { it.id }
                .also { Timber.d("API upcoming events: %s", it) }
                ?.let {
                    // The flow emits this one list and completes; it is not refreshed, so callers
                    // must call again to get newer data.
                    flowOf(it)
                        .distinctUntilChanged()
                } ?: flowOf(emptyList())
        } catch (e: ApolloException) {
            // Only ApolloException is caught; any other exception reaches the caller.
            Timber.e("Apollo GraphQL error: $e")
            return flowOf(emptyList())
        }
    }


    suspend fun getUpcomingEvents(
        sports: List<Sport> = emptyList(),
        school: School? = null,
        startDate: OffsetDateTime? = null,
        endDate: OffsetDateTime? = null,
        title: String? = null,
    ): Flow<List<Event>> {
        return try {
            graphQl.apolloClient.query(
                GetScoresEventsQuery(
                    pagesize = Optional.present(30),
                    sports = if (sports.isNotEmpty()) Optional.present(sports.map { it.sportId }) else Optional.absent(),
                    school = Optional.presentIfNotNull(school?.id),
                    start = Optional.presentIfNotNull(startDate?.formatDateTime()),
                    end = Optional.presentIfNotNull(endDate?.formatDateTime()),
                    season = if (!title.isNullOrEmpty()) Optional.present(title) else Optional.absent(),
                    published = Optional.present(true),
                    hidden = Optional.present(false),
                    exclude_owning_school = Optional.present(true)
                )
            )
                .execute()
                .data?.events
                ?.events?.map { it.toEvent() }
                .also {
                    // The list is null when the response has no events data, so the log shows null
                    // in that case.
                    Timber.d("API upcoming events: %s", it?.map { it.eventId })
                }?.run {
                    flowOf(this).distinctUntilChanged()
                } ?: flowOf(emptyList())
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            // A failed request is reported to callers the same way as a search that matched no
            // events.
            flowOf(emptyList())
        }
    }
}
