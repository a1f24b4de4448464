/*
 * Builds a Retrofit ValidateService against StandInServer on the loopback address, with
 * UnitResponseConverterFactory as its only converter. It checks that validateMedia gets a
 * successful response. The port that StandInServer.start returns is put into the base URL.
 */
package com.belvavo.android.core_data.network

import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import server.StandInServer

class ValidateServiceTest {

    @Test
    fun validatesMediaTokenAgainstStandInServer() = runBlocking {
        val port = StandInServer.start(0)
        val service = Retrofit.Builder()
            .baseUrl("http://${InetAddress.getLoopbackAddress().hostAddress}:$port/")
            .addConverterFactory(UnitResponseConverterFactory)
            .build()
            .create(ValidateService::class.java)

        assertTrue(service.validateMedia("media-token", "resource").isSuccessful)
    }
}
