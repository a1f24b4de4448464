package com.belvavo.android.core_data.network

import android.content.SharedPreferences
import androidx.core.content.edit
import app.mapping.getStringOrDefault
import com.squareup.moshi.Moshi
import logging.Logger2
import java.util.Locale
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Android Data API Service Entry
 *
 * @param okHttp an instance of the OkHttpClient
 * @param moshi an instance of the Moshi json parser
 * @param sharedPreferences the shared preferences holding the endpoint settings
 *
 */
class ApiServiceProvider(okHttp: OkHttpClient, moshi: Moshi, private val sharedPreferences: SharedPreferences) {

    /**
     * The endpoint setting is read only once, on first use of api. Calling setEnv after that
     * leaves this provider's base URL unchanged.
     */
    private val dataRetrofitLazy: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
                .baseUrl(baseUrlForEnv(sharedPreferences.getStringOrDefault("data_api_endpoint", "PROD")))
                .client(okHttp)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    private val dataRetrofit: Retrofit
        get() {
            return dataRetrofitLazy.value
        }

    /**
     * Retrofit tries converter factories in the order they were added.
     * UnitResponseConverterFactory therefore gets the first chance before Moshi.
     */
    private val adobeRetrofitLazy: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(sharedPreferences.getStringOrDefault("adobe_pass_token_url", "https://sv.sportsapp.example/"))
            .client(okHttp)
            .addConverterFactory(UnitResponseConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val adobeRetrofit: Retrofit
        get() {
            return adobeRetrofitLazy.value
        }

    /**
     * Both the Retrofit instance and the service proxy are built on first access, not at
     * construction.
     */
    private val apiLazy: Lazy<DataApi> = lazy {
        dataRetrofit.create(DataApi::class.java)
    }

    val api: DataApi
        get() {
            return apiLazy.value
        }

    private val secondaryApiLazy: Lazy<ValidateService> = lazy {
        adobeRetrofit.create(ValidateService::class.java)
    }

    val secondaryApi: ValidateService
        get() {
            return secondaryApiLazy.value
        }

    val env: String
        get() = sharedPreferences.getStringOrDefault("data_api_endpoint", "PROD")

    /**
     * Passing null stores "PROD".
     */
    fun setEnv(env: String?) {
        Logger2.log("set Env: %s", env)
        sharedPreferences.edit {
            putString("data_api_endpoint", env ?: "PROD")
        }
    }

    private fun baseUrlForEnv(env: String): String {
        Logger2.log("data env: %s", env)
        // Matching ignores case, e.g. "dev" and "DEV_API" both pick dev. A URL (a stand-in server) is the
        // base; any other unrecognised value, including the "PROD" default, selects the production URL.
        val baseUrl = when(env.uppercase(Locale.ENGLISH)) {
            "DEV_API", "DEV" -> "https://dev-api.sportsapp.example/v3/"
            "STG_API", "STG" -> "https://stg-api.sportsapp.example/v3/"
            else -> if (env.startsWith("http")) env.trimEnd('/') + "/v3/" else "https://api.sportsapp.example/v3/"
        }
        Logger2.log("Data baseUrl: %s", baseUrl)
        return baseUrl
    }
}
