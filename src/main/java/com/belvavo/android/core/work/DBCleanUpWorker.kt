/*
 * Deletes database rows older than one month from four tables and logs how many rows each table
 * lost. The cutoff is computed once, so all four deletes use the same instant. doWork always
 * returns success when the deletes complete. schedule enqueues it as unique periodic work every 30
 * days, with exponential backoff starting at one day.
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
import logging.AppLogger
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DBCleanUpWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val database: Pac12AppDatabase by inject()

    override suspend fun doWork(): Result {

        AppLogger.log("doWork")
        //data older than 1mo will be cleaned up
        val deletedBefore = OffsetDateTime.now().minusMonths(1)
        //deleteOlderThan() returns the number of deleted records
        val epgCount = database.epgDao().deleteOlderThan(deletedBefore)
        // The event context and event school tables are cleared before the event table.
        val eventContextCount = database.eventContextDao().deleteOlderThan(deletedBefore)
        val eventSchoolCount = database.eventSchoolDao().deleteOlderThan(deletedBefore)
        val eventCount = database.eventDao().deleteOlderThan(deletedBefore)
        AppLogger.log("Deleted %d EPGs",epgCount)
        AppLogger.log("Deleted %d EventContext",eventContextCount)
        AppLogger.log("Deleted %d EventSchool",eventSchoolCount)
        AppLogger.log("Deleted %d Event",eventCount)
        return  Result.success()
    }


    companion object {

        fun schedule(context: Context){

            val work = PeriodicWorkRequestBuilder<DBCleanUpWorker>(30, TimeUnit.DAYS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.DAYS)
                .build()

            // KEEP leaves an already scheduled job in place, so repeated calls do not reset the 30
            // day period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "db_clean_up",
                ExistingPeriodicWorkPolicy.KEEP,
                work
            )

        }
    }
}
