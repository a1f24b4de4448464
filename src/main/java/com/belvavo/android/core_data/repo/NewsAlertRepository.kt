/*
 * Fetches news alerts over GraphQL and merges them into the local news-alert table, returning each
 * alert joined with its stored display counts. Each network alert's Android variant is upserted
 * with a zero display count, then read back so the returned values come from the stored row. A
 * network alert without an Android variant empties the whole table at that point in the loop.
 */
package com.belvavo.android.core_data.repo

import queries.GetNewsAlertsQuery
import app.schedule.Alerts
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.newsalert.NewsAlertRoom
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.models.newsalerts.NewsAlert
import logging.Logger
import com.apollographql.apollo3.exception.ApolloException

class NewsAlertRepository(
    private val graphQl: ApolloClientProvider,
    private val db: Pac12AppDatabase,
    ) {


    /**
     * Null when the DAO returns null or an empty list; otherwise the first matching row.
     */
    private suspend fun findNewsAlertRoom(label: String, text: String, url: String): NewsAlertRoom? {
        return db.newsAlertDao().getNewsAlertRoom(label, text, url)?.firstOrNull()
    }

    /**
     * Returns null only when the query throws ApolloException. Missing data or alerts gives an empty list
     * instead, so callers can tell a failure from no alerts.
     */
    suspend fun refreshNewsAlerts(): List<NewsAlert>? {
        try {
            val response=  graphQl.apolloClient.query(GetNewsAlertsQuery()).execute()

            val newsAlertFromNetwork = response.data?.alerts
            val rooms = mutableListOf<NewsAlert>()
            newsAlertFromNetwork?.forEach { _alert ->

                val alert = _alert.mapNewsAlert()
                if (alert != null) {
                    db.newsAlertDao().insertForUpsert(
                        NewsAlertRoom(
                            label = alert.label,
                            text = alert.text,
                            url = alert.url ?: "",
                            displayCountLimit = alert.displayCount,
                            currentDisplayCount = 0
                        )
                    )
                    // Looked up with the same empty-string url substitute used on insert, so an
                    // alert with no url matches its own row.
                    val newsAlertRoom = findNewsAlertRoom(alert.label, alert.text, alert.url ?: "")
                    newsAlertRoom?.let { room ->
                        rooms.add(
                            NewsAlert(
                                label = room.label,
                                text = room.text,
                                url = room.url,
                                currentDisplayCount = room.currentDisplayCount,
                                maxDisplayCount = room.displayCountLimit
                            )
                        )
                    }

                } else {
                    // Rows added to the database before this point are cleared too, but alerts
                    // already collected in rooms stay in the result.
                    db.newsAlertDao().clearTable()

                }

            }
            return rooms.toList()
        } catch (e: ApolloException) {
            Logger.error("Apollo GraphQL error: $e")
            return null
        }
    }

    fun GetNewsAlertsQuery.Alert.mapNewsAlert() : Alerts.Android? {
       return  alerts.android
    }

}
