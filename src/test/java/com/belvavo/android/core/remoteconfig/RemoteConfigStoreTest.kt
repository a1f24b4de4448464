/*
 * Covers two paths of the remote config. The first test points the app at the local server,
 * connects Wi-Fi, and resolves the SplashViewModel, which sets off the fetch. It then waits until
 * each default name has an "rc_" preference and compares those values with the remote_config
 * object of world.json. It also checks the auth manager's type against auth_strategy. The second
 * test serves a plain-text 503 from a JDK HttpServer and expects fetchAndStore to return an empty
 * list.
 */
package com.belvavo.android.core.remoteconfig

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.auth.clientless.client.ClientlessAuthenticator
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.connectWifi
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.splash.vm.SplashViewModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** After the splash, the remote config's values are the stand-in world's, and the auth manager the app builds follows its auth_strategy. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's singletons (WorkManager among them) are fresh.
@Config(instrumentedPackages = ["com.belvavo.android.core.remoteconfig"])
class RemoteConfigStoreTest : WholeAppTest() {
    @Test
    fun theSplashStoresTheWorldsConfig() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("pac-12-shared-prefs", Context.MODE_PRIVATE)
        pointAtStandIn(context)
        connectWifi(context)
        val koin = GlobalContext.get()
        val names = RemoteConfigDefaults.getNames()
        // The splash fetches the remote config once its app config is loaded.
        koin.get<SplashViewModel>()
        // Up to 100 rounds each sleep 50 ms and advance the main looper by 100 ms, but only while
        // some name is still missing. This loop never fails by itself, and a timeout shows up as a
        // mismatch in the asserts below.
        repeat(100) { if (!names.all { prefs.contains("rc_$it") }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }

        val world = JSONObject(StandInServer::class.java.getResourceAsStream("world.json")!!.reader().readText()).getJSONObject("remote_config")
        // Both lists follow the order of names. A missing preference reads as null, so the
        // assertion shows exactly which key differs.
        assertEquals(names.map { world.getString(it) }, names.map { prefs.getString("rc_$it", null) })
        // Compares two booleans: "clientless" must yield a ClientlessAuthenticator, and any other
        // strategy must yield some other type.
        assertEquals(world.getString("auth_strategy") == "clientless", koin.get<AbstractAuthManager>() is ClientlessAuthenticator)
    }

    @Test
    // Another sandbox again, so the fetcher's injected settings are this test's.
    @Config(instrumentedPackages = ["server"])
    fun aConfigThatIsNotJsonGivesTheFallback() {
        // Port 0 lets the system pick a free port, and the test reads it back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/remote_config") { exchange ->
            val body = "Service Unavailable".toByteArray()
            // The exact body length is sent before the body is written, and use closes the stream,
            // which ends the exchange.
            exchange.sendResponseHeaders(503, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The endpoint is written into the Koin-provided preferences, so the fetcher targets
            // this server, and commit stores it before the fetch starts.
            GlobalContext.get().get<SharedPreferences>().edit().putString("data_api_endpoint", "http://127.0.0.1:${server.address.port}").commit()
            // The fetch runs on a pool thread with a 10-second limit, so a hang fails with a
            // TimeoutException instead of stalling the test.
            val stored = CompletableFuture.supplyAsync { runBlocking { RemoteConfigStore.fetchAndStore() } }.get(10, TimeUnit.SECONDS)
            assertEquals(emptyList<RemoteFeature>(), stored)
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            server.stop(0)
        }
    }
}
