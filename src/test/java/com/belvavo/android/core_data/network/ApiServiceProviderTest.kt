/*
 * Starts a JDK HttpServer on the loopback address and writes its address to the
 * "data_api_endpoint" preference. It then checks that the api from ApiServiceProvider sends its
 * requests there and that Moshi parses the reply. The handler answers only the school path for id
 * 19 with JSON. Any other path under "/v3/schools/" gets status 500 with "{}", so the two calls
 * cover a parsed body and an error code that is passed through.
 */
package com.belvavo.android.core_data.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceProviderTest {

    @Test
    fun dataApiReachesTheServerNamedByTheEndpointSetting() = runBlocking {
        // Port 0 lets the system pick a free port, which is read back from server.address.port
        // when the endpoint is written.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v3/schools/") { exchange ->
            val found = exchange.requestURI.path == "/v3/schools/19"
            val body = (if (found) """{"id":19,"name":"Stanford","abbr":"STAN","pac12":true}""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (found) 200 else 500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val preferences = ApplicationProvider.getApplicationContext<Context>()
                .getSharedPreferences("api", Context.MODE_PRIVATE)
            // commit() writes synchronously, so the endpoint is stored before the provider on the
            // next line is built.
            preferences.edit().putString("data_api_endpoint", "http://127.0.0.1:${server.address.port}").commit()
            val api = ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), preferences).api

            val school = api.getSchool(19).body()!!
            assertEquals("STAN" to true, school.abbr to school.pac12)
            // Id 20 gets the 500 reply; the call returns a response carrying that code instead of
            // a body.
            assertEquals(500, api.getSchool(20).code())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
