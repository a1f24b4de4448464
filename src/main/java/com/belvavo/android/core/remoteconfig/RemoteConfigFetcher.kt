/*
 * Fetches the remote config over OkHttp and turns it into RemoteFeature entries for registered
 * keys only. The call is enqueued through FirebasePerfOkHttpClient, and the coroutine stays
 * suspended until the OkHttp callback resumes it. A response body is parsed as a JSON object and
 * matched against RemoteConfigDefaults.getNames(). A network error, a null body or a body that is
 * not JSON resumes the coroutine with an exception instead. Client and prefs are resolved lazily
 * through Koin, so Koin must be started before the first fetch.
 */
package com.belvavo.android.core.remoteconfig

import android.content.SharedPreferences
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import timber.log.Timber
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Class Responsible for doing a [suspendCoroutine] Call to the config backend and returns a List of [RemoteFeature]
 */
object RemoteConfigFetcher: KoinComponent {

    /**
     * Both are resolved on first use, inside fetchConfig, not when the object is created.
     */
    private val client: OkHttpClient by inject()
    private val prefs: SharedPreferences by inject()

    suspend fun fetchConfig(): List<RemoteFeature> = suspendCoroutine { continuation ->
        val request = Request.Builder()
            // The data_api_endpoint setting, when it is a URL (a stand-in server), serves the config under remote_config.
            .url(prefs.getString("data_api_endpoint", null)?.takeIf { it.startsWith("http") }?.trimEnd('/')?.plus("/remote_config") ?: "https://config.example/config")
            .build()

        // The callback runs on an OkHttp thread, so the coroutine is resumed from there.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                try {
                    // Resuming an already resumed continuation throws IllegalStateException, so it
                    // is caught and logged here.
                    continuation.resumeWithException(e)
                } catch (error: Exception) {
                    Timber.e(error.localizedMessage)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                Timber.d("onResponse")

                val configValuesResponse: String? = response.body?.string()
                Timber.d("config body: %s", configValuesResponse)

                if (configValuesResponse != null) {

                    val configList: MutableList<RemoteFeature> = ArrayList()
                    // A body that is not JSON fails the call like a null body, so fetchAndStore falls back.
                    val jsonObject = try {
                        JSONObject(configValuesResponse)
                    } catch (error: JSONException) {
                        continuation.resumeWithException(IOException(error))
                        return
                    }
                    // The loop walks the registered names, not the JSON keys, so unregistered
                    // server keys are ignored and the output follows getNames order. For example,
                    // with the body {"a":"1","x":"2"} and a and b registered, the result is
                    // [a="1"] and b is logged as missing.
                    for (key in RemoteConfigDefaults.getNames()) {
                        if (jsonObject.has(key)) {
                            configList.add(
                                RemoteFeature(
                                    FeatureKey(key),
                                    jsonObject.getString(key)
                                )
                            )
                        } else {
                            Timber.e("Key Not Found in API: %s", key)
                        }
                    }
                    // Keys the backend omitted are left out of the list, so readers fall back to
                    // their defaults for them.
                    continuation.resume(configList)

                } else {
                    try {
                        continuation.resumeWithException(IOException("Response String Null!"))
                    } catch (error: Exception) {
                        Timber.e(error.localizedMessage)
                    }
                }
            }
        })
    }
}
