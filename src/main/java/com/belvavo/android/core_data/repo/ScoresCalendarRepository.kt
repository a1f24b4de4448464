/*
 * Builds a sport's scores calendar from a paginated REST endpoint that covers one year on either
 * side of today, attaches that sport's seasons from a GraphQL query, and saves the combined result
 * to the database. refreshScoresCalendar runs the whole fetch before a single write, while
 * observeScoresCalendar only reads the stored entry as a Flow.
 */
package com.belvavo.android.core_data.repo

import app.brackets.SeasonsQuery
import com.apollographql.apollo3.api.Optional
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.calendar.ScoresCalendar
import com.belvavo.android.core_data.db.calendar.plus
import com.belvavo.android.core_data.db.calendar.toCalendarArray
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.calendar.CalendarResponseDto
import kotlinx.coroutines.flow.Flow
import app.mapping.atStartOfDay
import app.mapping.formatDateTime
import app.mapping.formatOffset
import app.mapping.toSeason
import retrofit2.HttpException
import java.time.OffsetDateTime
import java.util.TimeZone

/**
 * Repository for fetching & caching the ScoresCalendar.
 * Handles all relevant calendar pages for the current season date, plus all seasons for that sport.
 */
class ScoresCalendarRepository(
    private val database: Pac12AppDatabase,
    private val api: ApiServiceProvider,
    private val graphQl: ApolloClientProvider
) {

    /**
     * Fetches page [page], then recurses to the next page while the response reports nextPage,
     * joining pages with plus. Every level also reruns the seasons query, so N pages mean N
     * GraphQL calls.
     */
    private suspend fun fetchCalendarPages(sportId: Int, page: Int = 0): ScoresCalendar? {
        // Both bounds are truncated to the start of today, giving a two-year window centered on
        // today.
        val startDate = OffsetDateTime.now().atStartOfDay().minusYears(1)
        val endDate = OffsetDateTime.now().atStartOfDay().plusYears(1)

        // Thrown exceptions and unsuccessful responses both become NetworkResult.Error, so nothing
        // from the REST call escapes this method.
        val result: NetworkResult<CalendarResponseDto> = try {
            val response = api.api.getEventsCalendar(
                page = page,
                sports = sportId.toString(),
                start = startDate.formatDateTime(),
                end = endDate.formatDateTime(),
                offset = TimeZone.getDefault().formatOffset()
            )
            if (response.isSuccessful && response.body() is CalendarResponseDto) {
                NetworkResult.Ok(
                    response.body() as CalendarResponseDto,
                    response.raw(),
                    // A 304 from the network means the cached body was used
                    response.raw().networkResponse?.code == 304
                )
            } else {
                NetworkResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }

        // Errors are dropped without logging, and a failed page behaves like an empty final page.
        val response = when (result) {
            is NetworkResult.Ok -> result.value
            is NetworkResult.Error -> null
        }

        // Football requests only the current seasons
        val seasons = if (sportId != Pac12Sports.FOOTBALL.id) {
            // Here current stays null, so Optional.presentIfNotNull leaves the argument absent
            // instead of sending false.
            fetchSeasonsByYear(sportId)
        } else {
            fetchSeasonsByYear(sportId, true)
        }


        // A failed page ends paging. If the second page fails, the result is the first page's
        // entries plus an empty calendar.
        return if (response?.nextPage == null) {
            ScoresCalendar(sportId, response?.calendar?.toCalendarArray() ?: emptyArray(), seasons)
        } else {
            val nextCalendar = fetchCalendarPages(sportId, page + 1)
            ScoresCalendar(
                sportId,
                response.calendar.toCalendarArray(),
                seasons
            ) + nextCalendar
        }
    }

    private suspend fun fetchSeasonsByYear(sportId: Int, current: Boolean? = null): Map<Int, Season> {
        return (graphQl.apolloClient.query(
            SeasonsQuery(sportId = sportId, current = Optional.presentIfNotNull(current))
        ).execute().data?.seasons?.seasons?.mapNotNull { seasonWithCounts ->
            seasonWithCounts?.season?.toSeason()
        } ?: emptyList()).filter {
            // Seasons with no year are dropped. associateBy keys the rest by year, and when two
            // share a year the later one wins.
            it.year != null
        }.associateBy { it.year!!.toInt() }
    }

    /**
     * Refreshes the persisted ScoresCalendar for [sportId] by fetching all
     * required pages before writing to DB.
     */
    suspend fun refreshScoresCalendar(sportId: Int) {
        val combinedCalendar = fetchCalendarPages(sportId)
        if (combinedCalendar != null) {
            database.scoresCalendarDao().insert(combinedCalendar)
        }
    }

    /**
     * Reads only from the database; refreshScoresCalendar is what fills or updates this entry.
     */
    fun observeScoresCalendar(sportId: Int): Flow<ScoresCalendar?> =
        database.scoresCalendarDao().getById(sportId)
}
