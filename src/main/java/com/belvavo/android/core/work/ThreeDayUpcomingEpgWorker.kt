/*
 * Runs as an hourly WorkManager job that fetches the GetOnNowAllProgramsQuery through an Apollo
 * client injected by Koin and keeps only programs with a showing of broadcast status D or R that
 * overlaps a window from today's midnight to the end of the day three days ahead. Those programs,
 * with the times, schools and sports derived from them, are written to the database in one
 * transaction. schedule registers the job, and doWork delegates to updateOnNowEpgs and logs its
 * Result. A null onNowAll or an ApolloException returns failure without writing anything.
 */
package com.belvavo.android.core.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApolloClientProvider
import logging.Logger2
import app.mapping.atEndOfDay
import app.mapping.atStartOfDay
import app.mapping.toEpg
import app.mapping.parseDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.brackets.GetOnNowAllProgramsQuery
import partition.schools
import partition.sports
import partition.times
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

class ThreeDayUpcomingEpgWorker(context: Context, params : WorkerParameters): CoroutineWorker(context,params),
    KoinComponent {

    private val database: Pac12AppDatabase by inject()
    private val apiService: ApolloClientProvider by inject()

    override suspend fun doWork(): Result {
        val result = updateOnNowEpgs()
        Logger2.appLogger.info("Result: %s", result.toString())
        return result
    }

    private suspend fun updateOnNowEpgs(): Result {
        // Taken once, so every showing is compared against the same start of today; a showing that
        // began yesterday but ends after midnight still passes the endTime check.
        val today = OffsetDateTime.now().atStartOfDay()
        return try {
            val result = apiService.apolloClient.query(GetOnNowAllProgramsQuery()).execute()
            result.data?.onNowAll?.let { epgs ->

                Logger2.appLogger.info("OnNow Updating: %s", epgs.map { it.playerProgram.title})

                // Epgs only valid for the next 3 days
                val fetchFromDiscoveries =
                    epgs.map { it.playerProgram }.filter { epg ->
                        epg.programTimes?.let { times ->
                            var isUpcoming = false
                            times.forEach {
                                // One qualifying showing is enough to keep the program, for
                                // example with today at midnight on the 10th, a D showing at 20:00
                                // on the 13th passes, while one starting later on the 14th does
                                // not.
                                if ((it.programTime.broadcastStatus == "D" || it.programTime.broadcastStatus == "R") &&
                                    it.programTime.endTime.parseDateTime().isAfter(today) &&
                                    it.programTime.startTime.parseDateTime().isBefore(today.plusDays(3).atEndOfDay())
                                ) {
                                    isUpcoming = true
                                }
                            }
                            // A program whose programTimes is null falls to the elvis branch below
                            // and is dropped.
                            isUpcoming
                        } ?: false
                    }

                val programTimes = times(fetchFromDiscoveries)
                val schools = schools(fetchFromDiscoveries)
                val sports = sports(fetchFromDiscoveries)
                // All four upserts run inside a single transaction, so the program, time, school
                // and sport rows are written together.
                database.runInTransaction {
                    database.epgDao().upsert(fetchFromDiscoveries.map { it.toEpg(false) })
                    database.programTimeDao().upsert(programTimes)
                    database.programSchoolDao().upsert(schools)
                    database.programSportDao().upsert(sports)
                }

                // This return leaves updateOnNowEpgs directly from inside let, so the value of the
                // try expression itself is never used.
                return Result.success()
            } ?: run {
                Logger2.appLogger.error("Apollo GraphQL OnNowAll is null")
                return Result.failure()
            }
        } catch (e: ApolloException) {
            Logger2.appLogger.error("Apollo GraphQL error: $e")
            return Result.failure()
        }
    }

    companion object {
        fun schedule(context: Context) {
            // KEEP leaves an already enqueued job with this unique name untouched, so calling
            // schedule repeatedly does not restart the hourly period.
            val workRequest = PeriodicWorkRequestBuilder<ThreeDayUpcomingEpgWorker>(1, TimeUnit.HOURS).build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("tag_three_day_upcoming_epg_work", ExistingPeriodicWorkPolicy.KEEP, workRequest)
        }
    }
}
