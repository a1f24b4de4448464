package com.belvavo.android.core_data.network

import android.content.SharedPreferences
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.okHttpClient
import logging.Logger
import okhttp3.OkHttpClient
import app.mapping.getStringOrDefault
import java.util.Locale

class ApolloClientProvider(
    okHttp: OkHttpClient,
    sharedPreferences: SharedPreferences
) {

    private val preferences: SharedPreferences = sharedPreferences

    private fun resolveBaseUrl(endpoint: String): String {
        Logger.log("data env: %s", endpoint)
        // Locale.ENGLISH keeps the uppercasing the same under every device locale, so "prod"
        // matches "PROD".
        return when (endpoint.uppercase(Locale.ENGLISH)) {
            "PROD" -> "https://api.sportsnet.example/graphql/"
            "STG_API" -> "https://stg-api.sportsnet.example/graphql/"
            "DEV_API" -> "https://dev-api.sportsnet.example/graphql/"
            else -> if (endpoint.startsWith("http")) endpoint.trimEnd('/') + "/graphql/" else "https://api.sportsnet.example/graphql/"
        }.also {
            Logger.log("Data baseUrl: %s", it)
        }
    }

    /**
     * The endpoint preference is read once, on first access; changing it later does not affect
     * this client. A missing key means "PROD", and an unknown value also resolves to the
     * production URL; a URL (a stand-in server) is the base.
     */
    val apolloClient: ApolloClient by lazy {
        ApolloClient.Builder()
            .serverUrl(
                resolveBaseUrl(
                    preferences.getStringOrDefault(
                        "data_api_endpoint",
                        "PROD"
                    )
                )
            )
            .sendApqExtensions(true)
            .httpMethod(HttpMethod.Get)
            .okHttpClient(okHttp)
            .build()
    }
}
