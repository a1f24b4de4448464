/*
 * Refreshes schools, their school-to-sport links and sports from the API as a daily WorkManager
 * job. doWork fetches schools first and sports second, wrapping each call in a NetworkResult the
 * same way: a failed status, a body of another type or a thrown exception becomes an error. A
 * response whose network reply was a 304 skips that step's database write but lets the run
 * continue. Any error returns retry at once. schedule enqueues the periodic request under a fixed
 * unique name.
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
import com.belvavo.android.core_data.db.school.SchoolSport
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.schools.SchoolsDto
import com.belvavo.android.core_data.network.models.sports.SportsDto
import logging.Logger
import app.mapping.getExpirationTime
import app.mapping.toSchoolWithExpiration
import app.mapping.toSport
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class StaticDataWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params),
    KoinComponent {
    /**
     * Injected lazily by Koin, so both bindings must exist by the time doWork first touches them.
     */
    val database: Pac12AppDatabase by inject()
    val networkService: ApiServiceProvider by inject()

    override suspend fun doWork(): Result {
        Logger.log("doWork!")

        val response =
            try {
                val schoolsResponse = networkService.api.getSchools()
                if (schoolsResponse.isSuccessful && schoolsResponse.body() is SchoolsDto) {
                    NetworkResult.Ok(
                        schoolsResponse.body() as SchoolsDto,
                        schoolsResponse.raw(),
                        // a 304 from the network means the cached copy was served
                        schoolsResponse.raw().networkResponse?.code == 304,
                    )
                } else {
                    NetworkResult.Error(HttpException(schoolsResponse))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        when (response) {
            is NetworkResult.Ok -> {
                if (!response.fromCache) {
                    val schools = response.value.schools
                    // Every school gets the same expiration time, taken from the raw HTTP response
                    // of this one request.
                    val schoolsEntities = schools.map { it.toSchoolWithExpiration(response.response.getExpirationTime()) }
                    // Schools whose sports list is null are dropped. For example, school 1 with
                    // sports 3 and 4 plus school 2 with null yield SchoolSport(1,3) and
                    // SchoolSport(1,4).
                    val schoolsSportsEntities =
                        schools
                            .map { school -> school.sports?.map { sport -> SchoolSport(school.id, sport.id) } }
                            .filterNotNull()
                            .flatten()
                    Logger.log("Work Schools: %s", schoolsEntities)
                    database.schoolDao().upsert(schoolsEntities)
                    database.schoolSportDao().upsert(schoolsSportsEntities)
                }
            }
            is NetworkResult.Error -> {
                // Returning here skips the sports request; the retried run fetches schools again
                // from the start.
                return Result.retry()
            }
        }

        val networkResult =
            try {
                val sportsResponse = networkService.api.getSports()
                if (sportsResponse.isSuccessful && sportsResponse.body() is SportsDto) {
                    NetworkResult.Ok(
                        sportsResponse.body() as SportsDto,
                        sportsResponse.raw(),
                        sportsResponse.raw().networkResponse?.code == 304,
                    )
                } else {
                    NetworkResult.Error(HttpException(sportsResponse))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        when (networkResult) {
            is NetworkResult.Ok -> {
                // This 304 check gates only the sports write; the schools step above has already
                // been written or skipped on its own.
                if (!networkResult.fromCache) {
                    val sports = networkResult.value.sports
                    val sportsEntities = sports.map { it.toSport() }
                    Logger.log("Work Sports: %s", sportsEntities)
                    database.sportDao().upsert(sportsEntities)
                }
            }
            is NetworkResult.Error -> {
                // A sports failure also retries the whole job. Schools already written in this run
                // are fetched again and, unless the cache answers, written again.
                return Result.retry()
            }
        }

        return Result.success()
    }

    companion object {
        fun schedule(context: Context) {
            val staticWorkRequest =
                PeriodicWorkRequestBuilder<StaticDataWorker>(1, TimeUnit.DAYS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.MINUTES)
                    .build()
            // REPLACE cancels work already queued under this name, so each call restarts the daily
            // cycle. Failed runs back off exponentially from 15 minutes.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("tag_static_work", ExistingPeriodicWorkPolicy.REPLACE, staticWorkRequest)
        }
    }
}
