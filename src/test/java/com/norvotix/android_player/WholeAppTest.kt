package com.norvotix.android_player

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer

/** The frame of the tests that run the app as Pac12Application joins it (its Koin, its settings). */
abstract class WholeAppTest {
    companion object {
        /**
         * Robolectric binds firebase-sessions' service to no binder, so its background client fails; with no
         * default handler, Crashlytics' own would then end the test JVM. This one prints the error instead.
         */
        @JvmStatic @BeforeClass
        fun printUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun stopApp() = stopKoin()
}

/** Points the app at the stand-in server, started on a free port, through its `data_api_endpoint` setting; returns the server's address. */
fun pointAtStandIn(context: Context = ApplicationProvider.getApplicationContext()): String =
    "http://127.0.0.1:${StandInServer.start(0)}".also {
        context.getSharedPreferences("pac-12-shared-prefs", Context.MODE_PRIVATE).edit().putString("data_api_endpoint", it).commit()
    }

/** A validated Wi-Fi network, the connection that the splash waits for. */
fun connectWifi(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
        shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}
