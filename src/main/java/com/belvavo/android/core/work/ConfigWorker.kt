/*
 * Fetches the app configuration from the API in the background and stores its parts. Providers go
 * to the database, ad, temporary access, trending and token URL settings go to AppConfigStore, and
 * sponsors replace the sponsor table. doWork first turns the request into a NetworkResult, so both
 * HTTP errors and thrown exceptions become Error. Any non-Ok result returns retry, and WorkManager
 * reschedules with exponential backoff from 15 minutes. schedule registers the job as one daily
 * unique periodic work.
 */
package com.belvavo.android.core.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.belvavo.android.core.extensions.toPac12Provider
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.config.AndroidSponsor
import com.belvavo.android.core_data.network.models.config.Mso
import com.belvavo.android.core_data.network.models.config.Pac12Config
import logging.AppLogger
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

class ConfigWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    val database: Pac12AppDatabase by inject()

    val network: ApiServiceProvider by inject()

    override suspend fun doWork(): Result {

        AppLogger.log("Config Worker doWork()")

        val networkResult = try {
            val request = network.api.getConfig()
            // Success needs a 2xx response and a body that is a Pac12Config; a null body fails the
            // type check and becomes an Error.
            if (request.isSuccessful && request.body() is Pac12Config) {
                val config = request.body() as Pac12Config
                NetworkResult.Ok(config, request.raw(), request.raw().networkResponse?.code == 304)
            } else NetworkResult.Error(HttpException(request))
        } catch (ex: Exception) {
            // Exceptions from the call, such as connection failures, are caught here so they lead
            // to a retry rather than a crash.
            NetworkResult.Error(ex)
        }

        // Nothing is saved unless the fetch succeeded, so stored settings keep their previous
        // values on retry.
        if (networkResult !is NetworkResult.Ok) return Result.retry()

        val config = networkResult.value

        AppLogger.log("Config: %s", config.adobePassTokenUrl ?: "NULL")

        saveProviders(config.msoList)

        AppConfigStore.saveAdConfig(config.adConfig)
        AppConfigStore.saveTempAccessSettings(config.config.tempAccessSettings)
        AppConfigStore.saveTrendingSettings(config.config.trendingSettings)
        AppConfigStore.saveAdobePassTokenUrl(config.adobePassTokenUrl)

        saveSponsors(config.config.androidSponsors)

        return  Result.success()
    }

    /**
     * Each provider's position in the response becomes its order, e.g. the third Mso gets order 2.
     */
    private suspend fun saveProviders(msos: List<Mso>) {
        database.providerDao()
            .upsert(msos.asSequence().mapIndexed{index, it -> it.toPac12Provider().apply { order = index }}.toList())

    }

    /**
     * Clearing first means a null or empty sponsor list leaves the table empty, not stale.
     */
    private suspend fun saveSponsors(sponsors: List<AndroidSponsor>?) {
        database.sponsorDao().deleteAll()
        if(!sponsors.isNullOrEmpty()) database.sponsorDao().insertAll(sponsors)
    }

    companion object {

        fun schedule(context: Context){

            val work = PeriodicWorkRequestBuilder<ConfigWorker>(1, TimeUnit.DAYS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.MINUTES)
                .build()

            // REPLACE cancels any already enqueued config work under this name, so each call
            // restarts the daily period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "config_work_tag",
            ExistingPeriodicWorkPolicy.REPLACE,
            work
            )

        }
    }
}
