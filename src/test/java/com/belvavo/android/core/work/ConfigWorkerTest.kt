/*
 * Runs ConfigWorker.doWork directly, outside WorkManager, against a StandInServer on a free port
 * and an in-memory database. It checks that the stored providers are not empty and that each one's
 * order equals its position. Koin supplies the database, preferences and API provider for the
 * worker, and finally stops Koin and closes the database.
 */
package com.belvavo.android.core.work

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.squareup.moshi.Moshi
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigWorkerTest {

    @Test
    fun storesTheServersProvidersInOrder() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        // StandInServer.start(0) returns the port put into the endpoint, and commit stores it
        // synchronously before the API provider reads the preferences.
        preferences.edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
        startKoin {
            modules(module {
                single { db }
                single<SharedPreferences> { preferences }
                single { ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), preferences) }
            })
        }
        try {
            // One single-thread executor serves as both the background executor and the task
            // executor.
            val executor = Executors.newSingleThreadExecutor()
            // The parameters are built by hand with empty input data and no tags, and the progress
            // and foreground updaters throw, so any call to them fails the test.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), DelegatingWorkerFactory(),
                { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })

            // Calling doWork directly returns the result synchronously, with no scheduling or
            // constraints involved.
            assertEquals(ListenableWorker.Result.success(), ConfigWorker(context, params).doWork())
            val providers = db.providerDao().getAll()
            assertTrue(providers.isNotEmpty())
            // Order must run 0, 1, 2 and so on in the sequence getAll returns; for example, three
            // providers must have the orders [0, 1, 2].
            assertEquals(providers.indices.toList(), providers.map { it.order })
        } finally {
            // stopKoin runs before the database is closed, and both run even when an assertion
            // fails.
            stopKoin()
            db.close()
        }
    }
}
