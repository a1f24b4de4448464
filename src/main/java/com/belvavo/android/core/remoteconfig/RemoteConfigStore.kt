package com.belvavo.android.core.remoteconfig

import android.content.SharedPreferences
import timber.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.mapping.getStringOrDefault

/**
 * Object Class which we use to read the values from the config.
 */
object RemoteConfigStore : KoinComponent {

    private val prefs: SharedPreferences by inject()

    private fun prefKey(key: String) = "rc_$key"

    //(Only)Returns the value from the config get, None will default this value.
    fun readValue(key: FeatureKey): String {
        // Registration is checked first, so an unregistered key throws even when a stored value
        // exists.
        val feature = RemoteConfigDefaults.getDefaults().firstOrNull { it.key == key }
            ?: throw FeatureNotRegisteredException(key)
        return prefs.getStringOrDefault(prefKey(key.key), feature.defaultValue)
    }

    //Save the values received from the Config Get
    suspend fun fetchAndStore(): List<RemoteFeature> {

        return try {
            val list = RemoteConfigFetcher.fetchConfig()

            val editor = prefs.edit()
            for (entry in list) {
                editor.putString(prefKey(entry.key.key), entry.defaultValue)
            }
            // Keys absent from the response keep their previously stored value.
            editor.apply()

            list

        } catch (ex: Exception) {
            Timber.w("Unable to get config due to ${ex.message}")
            // Any failure returns an empty list and leaves stored values untouched.
            emptyList()
        }
    }
}
