/*
 * Builds a Retrofit instance over the given OkHttp client with Moshi conversion and creates
 * FcmService from it; both are lazy, so nothing is built until fcmService is first read.
 */
package com.belvavo.android.core_data.network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class FcmServiceProvider(
    private val okHttp: OkHttpClient,
    private val moshi: Moshi
) {

    private val retrofit: Retrofit by lazy {
        // The build type is fixed as "release", so the first branch of fcmBaseUrl is the one
        // taken.
        val baseUrl = fcmBaseUrl("release")

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttp)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    val fcmService: FcmService by lazy {
        retrofit.create(FcmService::class.java)
    }

    private fun fcmBaseUrl(buildType: String): String =
        if (buildType == "release") {
            "https://fcm.sportsnet.example/"
        } else {
            "https://dev-fcm.sportsnet.example/"
        }
}
