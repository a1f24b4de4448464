/*
 * Loads sports data from two back ends: a REST API for weekly rankings, and a GraphQL client for
 * seasons, sport details, featured sports and sport listings. Each method sends one request and
 * turns the response into local models or returns the raw query types. Most methods turn failures
 * into null, empty lists or empty flows instead of throwing. The class keeps no state between
 * calls beyond the two injected providers, so the methods can be called in any order.
 */
package com.belvavo.android.core_data.repo

import app.brackets.GetP12SportsQuery
import app.brackets.GetSportByIdQuery
import app.brackets.GetSportsQuery
import app.brackets.SeasonsQuery
import app.mapping.atStartOfDay
import app.mapping.formatDateTime
import mapping.toOffsetDateTime
import app.mapping.toSeason
import app.mapping.toSportFromDetail
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.sport.Rankings
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.sports.RankingsDataDto
import com.belvavo.android.core_data.network.models.sports.RankingsDto
import logging.Logger
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class RankingsRepository(
    private val pac12Api: ApiServiceProvider,
    private val graphQl: ApolloClientProvider
) {
    suspend fun fetchRankings(
        sportId: Int,
        season: String?,
        time: OffsetDateTime? = null
    ): Rankings? {
        // Setting the time to the start of its day makes any moment in the same day produce the
        // same date string. A null time gives a null date.
        val requestDate = time?.atStartOfDay()?.formatDateTime()

        val rankingsResult = try {
            // A null season makes the whole function return null before any request is sent,
            // because that return leaves the function, not just the try.
            val response = pac12Api.api.getRankings(
                sportId = sportId,
                season = season ?: return null,
                date = requestDate
            )
            // A null body or a body of another type fails the type check and falls through to the
            // error branch.
            if (response.isSuccessful && response.body() is RankingsDto) {
                // A 304 from the network means the cached rankings are still valid
                NetworkResult.Ok(
                    response.body() as RankingsDto,
                    response.raw(),
                    response.raw().networkResponse?.code == 304
                )
            } else {
                NetworkResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            // Any exception from the call becomes an Error result, not only HTTP failures.
            NetworkResult.Error(e)
        }
        // This is logged after both successful and failed requests.
        Logger.d("loaded rankings")

        return when (rankingsResult) {
            is NetworkResult.Ok -> {
                // Only the first entry in the data list is mapped, so an empty list gives null.
                // The cached flag from a 304 is not checked here.
                rankingsResult.value.data.firstOrNull()?.mapToRankings()
            }

            is NetworkResult.Error -> {
                null
            }
        }
    }

    suspend fun fetchTeams(sportId: Int): List<Season> {
        val response = graphQl.apolloClient.query(
            query = SeasonsQuery(
                sportId = sportId,
            ),
        ).execute()

        val seasons = response.data?.seasons?.seasons
        if (seasons != null) {
            // Null entries and entries without a season are dropped rather than failing the whole
            // list.
            return seasons.mapNotNull { it?.season?.toSeason() }
        }
        // Missing data gives an empty list. Exceptions from execute are not caught here, unlike in
        // the other GraphQL methods, so they reach the caller.
        return emptyList()
    }

    /**
     * Returns null when the response has no sport or when an ApolloException is thrown.
     */
    suspend fun fetchSportDetails(sportId: Int): GetSportByIdQuery.Sport? {
        return try {
            val response = graphQl.apolloClient.query(
                query = GetSportByIdQuery(sportId = sportId)
            ).execute()
            val sport = response.data?.sport
            sport
        } catch (e: ApolloException) {
            Logger.e("Apollo GraphQL error: $e")
            null
        }
    }

    /** Emits the sport, or null when the GraphQL request fails. */
    fun observeSport(sportId: Int): Flow<GetSportByIdQuery.Sport?> = flow {
        // The flow is cold, so each collection sends a new request and emits exactly one value.
        try {
            val response = graphQl.apolloClient.query(
                query = GetSportByIdQuery(sportId = sportId)
            ).execute()
            emit(response.data?.sport)
        } catch (e: ApolloException) {
            Logger.e("Apollo GraphQL error: $e")
            emit(null)
        }
    }

    /**
     * The request runs when this function is called, not when the flow is collected. The flow then
     * emits the list once, or completes without emitting if the list is missing, empty, or an
     * ApolloException was thrown.
     */
    suspend fun fetchFeatured(championshipBannerActive: Boolean): Flow<List<GetSportsQuery.Sport>> {
        return try {
            val response = graphQl.apolloClient.query(
                GetSportsQuery(

                    championshipBannerActive = Optional.present(championshipBannerActive),
                )
            ).execute()

            response.data?.sports?.sports?.takeIf { it.isNotEmpty() }
                ?.let { kotlinx.coroutines.flow.flowOf(it) }
                ?: kotlinx.coroutines.flow.emptyFlow()
        } catch (e: ApolloException) {
            Logger.e("Apollo GraphQL error: $e")
            kotlinx.coroutines.flow.emptyFlow()
        }
    }

    /**
     * Fetch the full sport listing (not just one) with standings/scores filters.
     */
    suspend fun fetchStandings(
        featuredOnly: Boolean = true,
        hasScores: Boolean = false,
        hasStandings: Boolean = false,
        videoFilterOnly: Boolean = false
    ): List<Sport> {

        return try {
            // With the defaults, this sends featuredOnly true, leaves the three flags absent, and
            // sorts by "featured". With hasStandings true, it sends hasStandings true and sorts by
            // "standings".
            val resp = graphQl.apolloClient.query(
                query = GetP12SportsQuery(
                    featuredOnly = Optional.present(featuredOnly),
                    // Flags are sent only when true; otherwise they are left absent
                    hasScores = if (hasScores) Optional.present(true) else Optional.absent(),
                    hasStandings = if (hasStandings) Optional.present(true) else Optional.absent(),
                    videoFilterOnly = if (videoFilterOnly) Optional.present(true) else Optional.absent(),
                    sortBy = Optional.present(if (hasStandings) "standings" else "featured")
                )
            ).execute()

            // A missing sports list gives an empty list.
            resp.data?.sports?.sports
                ?.map { it.toSportFromDetail() }
                ?: emptyList()
        } catch (e: ApolloException) {
            Logger.e("Apollo GraphQL error: $e")
            emptyList()
        }
    }

    /**
     * The mapping runs on the IO dispatcher and suspends the caller until it finishes.
     */
    private suspend fun RankingsDataDto.mapToRankings(): Rankings = withContext(Dispatchers.IO) {
        Rankings(
            sportId = sport,
            season = season,
            week = week,
            weekStartDate = weekStartDate?.toOffsetDateTime(),
            weekEndDate = weekEndDate?.toOffsetDateTime(),
            schoolRanks = schools.filter {
                // Schools without an id are dropped, which is why the non-null assertion below is
                // safe to reach.
                it.schoolId != null
            }.associate {
                // If the same school id appears twice, associate keeps the last rank for it.
                it.schoolId!!.toInt() to it.rank.toInt()
            }
        )
    }
}
