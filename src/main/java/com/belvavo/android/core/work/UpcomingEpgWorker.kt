/*
 * Refreshes upcoming program guide data on an hourly WorkManager schedule, using an Apollo client
 * and database injected by Koin. It runs the GetOnNowAllProgramsQuery and keeps programs having a
 * showing with broadcast status L that overlaps a window from today's midnight through the end of
 * the day two days ahead. The kept programs and their derived times, schools and sports are
 * upserted together in one database transaction. A null onNowAll or an ApolloException ends the
 * run with failure and leaves the database unchanged.
 */
package com.belvavo.android.core.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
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

class UpcomingEpgWorker(context: Context, params : WorkerParameters): CoroutineWorker(context,params),
    KoinComponent {

    private val database: Pac12AppDatabase by inject()
    private val apiService: ApolloClientProvider by inject()

    override suspend fun doWork(): Result {
        val result = updateUpcomingEpgs()
        Logger2.appLogger.info("Result: %s", result.toString())
        return result
    }

    private suspend fun updateUpcomingEpgs(): Result {
        // Fixed before the query so the whole filter shares one window start; a showing that ends
        // after midnight counts even if it started yesterday.
        val today = OffsetDateTime.now().atStartOfDay()
        return try {
            val result = apiService.apolloClient.query(GetOnNowAllProgramsQuery()).execute()
            result.data?.onNowAll?.let { onNowAll ->
                Logger2.appLogger.info("OnNow Updating: %s", onNowAll.map { it.playerProgram.title })
                val epgs = onNowAll.map { it.playerProgram }.filter { epg ->
                    epg.programTimes?.let { times ->
                        var isUpcoming = false
                        times.forEach {
                            // Any single L showing inside the window keeps the program; with today
                            // at midnight on the 10th, a showing at 18:00 on the 12th passes,
                            // while one starting later on the 13th is filtered out.
                            if (it.programTime.broadcastStatus == "L" &&
                                it.programTime.endTime.parseDateTime().isAfter(today) &&
                                it.programTime.startTime.parseDateTime().isBefore(today.plusDays(2).atEndOfDay())
                            ) {
                                isUpcoming = true
                            }
                        }
                        // Programs with null programTimes hit the elvis fallback and are excluded.
                        isUpcoming
                    } ?: false
                }

                val programTimes = times(epgs)
                val programSchools = schools(epgs)
                val programSports = sports(epgs)

                // Writing the programs and their related rows inside one transaction keeps these
                // four upserts together as a single unit.
                database.runInTransaction {
                    database.epgDao().upsert(epgs.map { it.toEpg(false) })
                    database.programTimeDao().upsert(programTimes)
                    database.programSchoolDao().upsert(programSchools)
                    database.programSportDao().upsert(programSports)
                }
                // Returns straight out of updateUpcomingEpgs from within the let lambda, skipping
                // the null fallback below.
                return Result.success()
            } ?: run {
                Logger2.appLogger.error("Apollo GraphQL OnNowAll is null")
                return Result.failure()
            }
        } catch (e: ApolloException) {
            // Failures other than ApolloException are not caught in this method.
            Logger2.appLogger.error("Apollo GraphQL error: $e")
            return Result.failure()
        }
    }

    companion object {
        fun schedule(context: Context) {
            val workRequest =
                PeriodicWorkRequestBuilder<UpcomingEpgWorker>(1, TimeUnit.HOURS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
                    .build()
            // The unique name is separate from the three-day worker's, so both schedules coexist,
            // and KEEP stops a repeated schedule call from replacing a pending job.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("tag_upcoming_epg_work", ExistingPeriodicWorkPolicy.KEEP, workRequest)
        }
    }
}
