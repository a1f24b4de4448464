/*
 * Starts Koin with the app's auth module plus test bindings for the context, preferences, an
 * in-memory database, HTTP client, Moshi and API service provider. It checks that the default
 * AbstractAuthManager is the ClientlessAuthenticator and that it starts signed out. Signed out
 * means a refresh fails, a session check gives Logout, and it has no provider.
 */
package com.belvavo.android.core.auth.clientless.client

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.auth.authModule
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.auth.AuthEvent
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.squareup.moshi.Moshi
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import refresh.RefreshResult
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientlessAuthenticatorTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun koinDefaultIsClientlessAndStartsSignedOut() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("clientless-test", Context.MODE_PRIVATE)
        prefs.edit().putString("data_api_endpoint", "http://${InetAddress.getLoopbackAddress().hostAddress}:${StandInServer.start(0)}/").commit()
        val koin = startKoin {
            modules(authModule, module {
                single<Context> { context }
                single<SharedPreferences> { prefs }
                // Each binding is a single, so one database and one HTTP client are shared by
                // everything the auth module builds.
                single { Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build() }
                single { OkHttpClient() }
                single { Moshi.Builder().build() }
                single { ApiServiceProvider(get(), get(), prefs) }
            })
        }.koin
        // The manager is requested by its abstract type, so the next assertion checks which
        // implementation the auth module binds.
        val manager = koin.get<AbstractAuthManager>()

        assertTrue(manager is ClientlessAuthenticator)
        assertTrue(manager.refresh() is RefreshResult.Failed)
        assertEquals(AuthEvent.Logout, manager.checkSession())
        assertEquals(false, manager.hasProvider)
    }
}
