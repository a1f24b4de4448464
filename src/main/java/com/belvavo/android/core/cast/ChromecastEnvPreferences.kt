/*
 * Stores the chosen Chromecast environment in shared preferences under a single key, and reports
 * production as the default environment.
 */
package com.belvavo.android.core.cast

import android.content.SharedPreferences
import androidx.core.content.edit
import org.koin.core.component.KoinComponent

class ChromecastEnvPreferences(
    private val sharedPreferences: SharedPreferences
) : KoinComponent {

    val defaultEnv: CastEnvironment
        get() = CastEnvironment.PROD

    fun saveEnv(chromecastEnv: CastEnvironment) {
        // Each environment is stored as a fixed string rather than its enum name, so anything
        // reading the key must match these strings.
        val value = when (chromecastEnv) {
            CastEnvironment.PROD -> "chromecast_env_prod"
            CastEnvironment.STG -> "chromecast_stg_prod"
            CastEnvironment.DEV -> "chromecast_dev_prod"
        }
        // The core-ktx edit block applies asynchronously unless commit is requested.
        sharedPreferences.edit {
            putString(CHROMECAST_ENV_KEY, value)
        }
    }

    companion object {
        private const val CHROMECAST_ENV_KEY = "chromecast_env"
    }
}
