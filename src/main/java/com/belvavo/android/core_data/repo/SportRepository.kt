/*
 * Loads schools from the GraphQL schools query and maps each to a School; one method loads all,
 * the other filters the query by a single sport id. Both return an empty list on an
 * ApolloException or when any level of the response data is null.
 */
package com.belvavo.android.core_data.repo

import app.brackets.GetPac12SchoolsQuery
import com.belvavo.android.core_data.db.school.School
import app.mapping.toSchool
import com.apollographql.apollo3.api.Optional
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.ApolloClientProvider
import logging.Logger
import com.apollographql.apollo3.exception.ApolloException

class SportRepository(
    private val graphQl: ApolloClientProvider,
    ) {

    suspend fun fetchSports(): List<School> {
      return try {
          graphQl.apolloClient.query(GetPac12SchoolsQuery()).execute()
                    .data?.schools?.schools?.map {  it.toSchool() } ?: listOf()
      } catch (e: ApolloException) {
            Logger.error("Apollo GraphQL error: $e")
            emptyList()
        }
    }

    suspend fun fetchSportItems(sport: Sport): List<School> {
        return try {
            // Passes the id wrapped as a one-element list, since the query argument takes a list.
            graphQl.apolloClient.query(GetPac12SchoolsQuery(sports = Optional.present(listOf(sport.sportId)))).execute()
                    .data?.schools?.schools?.map {
                        it.toSchool()
                    } ?: listOf()
        } catch (e: ApolloException) {
            Logger.error("Apollo GraphQL error: $e")
            emptyList()
        }
    }

}
