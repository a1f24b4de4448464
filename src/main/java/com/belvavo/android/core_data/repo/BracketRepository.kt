/*
 * Fetches tournament brackets over GraphQL with the client from the injected provider, mapping
 * single results to BracketGraphQl with toBracket. Every method catches ApolloException, logs it
 * and falls back to null, an empty flow or an empty list. Other exceptions are not caught. The
 * client is the only shared state, so calls need no particular order.
 */
package com.belvavo.android.core_data.repo

import app.brackets.GetActiveBracketsQuery
import app.brackets.GetBracketQuery
import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.graphql.BracketGraphQl
import com.belvavo.android.core_data.network.ApolloClientProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import logging.Logger2
import app.mapping.toBracket

class BracketRepository(private val graphQl: ApolloClientProvider) {

    /**
     * Returns the first active bracket for the sport, or null when none matches, data is absent or
     * the query fails.
     */
    suspend fun fetchBracket(sportId: Int): BracketGraphQl? {
        return try {
            val response = graphQl.apolloClient
                .query(GetActiveBracketsQuery(active = Optional.present(true), sportId = Optional.present(sportId)))
                .execute()

            response.data
                ?.brackets
                ?.brackets
                ?.firstOrNull()
                ?.let { it.toBracket() }
        } catch (e: ApolloException) {
            Logger2.error("Apollo GraphQL error: $e")
            null
        }
    }

    /**
     * The query runs at call time, not on collection, so the flow holds one fixed value (null if
     * absent) and, on failure, completes without emitting.
     */
    suspend fun getBracketFlow(bracketId: String): Flow<BracketGraphQl?> {
        return try {
            val response = graphQl.apolloClient
                .query(GetBracketQuery(bracketId))
                .execute()

            val dto = response.data?.bracket
            flowOf(dto?.let { it.toBracket() })
        } catch (e: ApolloException) {
            Logger2.error("Apollo GraphQL error: $e")
            emptyFlow()
        }
    }

    /**
     * filter is sent as the active argument; entries are returned unmapped and may be null.
     */
    suspend fun fetchBracketList(filter: Boolean) : List<GetBracketsQuery.Bracket?> {
        return try {
            val response = graphQl.apolloClient
                .query(GetBracketsQuery(active = Optional.present(filter)))
                .execute()
            response.data?.brackets?.brackets ?: emptyList()
        } catch (e: ApolloException) {
            Logger2.error("Apollo GraphQL error: $e")
            emptyList()
        }
    }

    // Re-queries the bracket forever, waiting replayInterval between requests; emits null on errors
    fun pollBracket(bracketId: String, replayInterval: Long): Flow<BracketGraphQl?> = flow {
        // Loops until the collector cancels; delay is where cancellation takes effect between
        // queries.
        while (true) {
            try {
                val response = graphQl.apolloClient.query(GetBracketQuery(bracketId)).execute()
                emit(response.data?.bracket?.let { it.toBracket() })
            } catch (e: ApolloException) {
                Logger2.error("Apollo GraphQL error: $e")
                emit(null)
            }
            // The wait also follows errors, so with 5000 a failing query is retried every 5
            // seconds plus request time.
            delay(replayInterval)
        }
    }
}
