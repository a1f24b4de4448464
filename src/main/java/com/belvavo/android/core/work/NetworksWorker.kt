/*
 * Refreshes the stored network list from the API as a daily WorkManager job. doWork turns the
 * Retrofit response into a NetworkResult, treating a failed status, a body of another type or a
 * thrown exception as an error. It then either upserts the mapped networks or returns retry.
 * schedule enqueues the periodic request under a fixed unique name.
 */
package com.belvavo.android.core.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.networks.NetworksDto
import logging.Logger
import app.mapping.toNetwork
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class NetworksWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    /**
     * Injected lazily by Koin, so both bindings must exist by the time doWork first touches them.
     */
    val database: Pac12AppDatabase by inject()
    val networkService: ApiServiceProvider by inject()

    override suspend fun doWork(): Result {
        val response =
            try {
                val httpResponse = networkService.api.getNetworks()
                if (httpResponse.isSuccessful && httpResponse.body() is NetworksDto) {
                    NetworkResult.Ok(
                        httpResponse.body() as NetworksDto,
                        httpResponse.raw(),
                        // a 304 from the network means the cached copy was served
                        httpResponse.raw().networkResponse?.code == 304,
                    )
                } else {
                    NetworkResult.Error(HttpException(httpResponse))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        Logger.log("NetworksSplash: %s", response)
        return when (response) {
            is NetworkResult.Ok -> {
                // Any Ok result is written, including one answered from the cache.
                val networks = response.value.networks.asSequence().map { it.toNetwork() }.toList()
                database.networkDao().upsert(networks)
                Result.success()
            }
            is NetworkResult.Error -> {
                Logger.logError(response.exception)
                // Retry makes WorkManager rerun the job after the backoff set in schedule, rather
                // than waiting for the next daily period.
                Result.retry()
            }
        }
    }

    companion object {
        fun schedule(context: Context) {
            val networkWorkRequest =
                PeriodicWorkRequestBuilder<NetworksWorker>(1, TimeUnit.DAYS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.MINUTES)
                    .build()
            // REPLACE cancels work already queued under this name, so each call restarts the daily
            // cycle. Failed runs back off exponentially from 15 minutes, for example about 15,
            // then 30, then 60.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("networks_work_tag", ExistingPeriodicWorkPolicy.REPLACE, networkWorkRequest)
        }
    }
}
