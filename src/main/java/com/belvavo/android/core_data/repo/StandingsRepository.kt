/*
 * Queries the GraphQL standings for one sport and season and maps the result to the local
 * Standings model. It logs and returns null when the query throws an ApolloException or yields no
 * standings.
 */
package com.belvavo.android.core_data.repo

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.standings.Standings
import com.belvavo.android.core_data.network.ApolloClientProvider
import app.brackets.GetStandingsForSportQuery
import logging.Logger2
import app.mapping.toStandings

class StandingsRepository(private val graphQl: ApolloClientProvider) {

    suspend fun fetchStandings(sportId: Int, season: String?): Standings? {
        try {
            val response = graphQl.apolloClient.query(
                GetStandingsForSportQuery(
                    sportID = sportId,
                    season = Optional.presentIfNotNull(season)
                )
            ).execute()

            val apolloStandings = response.data?.standing

            val standings = apolloStandings?.toStandings()

            if (standings == null) {
                Logger2.error("Apollo GraphQL Standings is null")
                return null
            }

            return standings
        } catch (e: ApolloException) {
            Logger2.error("Apollo GraphQL error: $e")
            return null
        }
    }
}
