package com.belvavo.android.core.auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.temppass.TempPassManager
import app.temppass.TempPassPreferences
import com.adobe.adobepass.accessenabler.api.AccessEnabler
import com.adobe.adobepass.accessenabler.models.Mvpd
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.provider.Pac12Provider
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
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdobePassAuthManagerTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun signedOutIsUnauthorizedThenSignedInIsAuthorizedThroughTheValidator() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("auth-test", Context.MODE_PRIVATE)
        prefs.edit().putString("adobe_pass_token_url", "http://${InetAddress.getLoopbackAddress().hostAddress}:${StandInServer.start(0)}/").commit()
        val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
        // The id "mvpd" matches the provider marked signed in below, which lets the refresh pair
        // the sign-in with this stored row.
        val provider = Pac12Provider("mvpd", "Cable", false, true, false, null, null, null, null, null, null,
            false, false, false, false, null, null, null, null, null, false, null, null, null, "", null)
        db.providerDao().insert(provider)
        startKoin {
            modules(module {
                single<SharedPreferences> { prefs }
                single { db }
                single { ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), prefs) }
                single { TempPassManager(context, TempPassPreferences(context)) }
            })
        }
        val network = Network(1, "Net", 1, "N", null, null, null, "chan", "linear", true, true, null, null, false, null)
        val manager = AdobePassAuthManager(context)

        // Each authenticate follows a refresh, so the manager's state matches the current sign-in
        // when it is asked.
        manager.refresh()
        assertEquals(AuthResult.Unauthorized, manager.authenticate(network, "chan", "Game", "epg-1"))

        // signedInMvpd is a static field of AccessEnabler, so it is set by reflection with a null
        // receiver. This signs the library in without any web flow.
        AccessEnabler::class.java.getDeclaredField("signedInMvpd").apply { isAccessible = true }.set(null, Mvpd("mvpd"))
        manager.refresh()
        // The state is compared for equality with the very provider inserted above.
        assertEquals(AuthState.Authenticated(provider), manager.state.value)
        assertTrue(manager.authenticate(network, "chan", "Game", "epg-1") is AuthResult.Success)
        assertTrue(manager.returnUrl.isNotEmpty())
        manager.logout()
    }
}
