/*
 * Loads app configuration by running one GraphQL query and mapping its result.
 */
package com.belvavo.android.core_data.repo

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.models.config.Pac12Config
import logging.Logger2
import app.mapping.toPac12Config

class ConfigRepository(private val graphQl: ApolloClientProvider) {

    suspend fun fetchConfig(): Pac12Config? = try {
        // Missing data or a null config field yields null, just as an Apollo failure does.
        graphQl.apolloClient.query(GetConfigQuery()).execute().data?.config?.toPac12Config()
    } catch (e: ApolloException) {
        Logger2.instance.log("Apollo GraphQL error: $e")
        null
    }
}
