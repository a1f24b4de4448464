/*
 * Stores temp pass state in a private SharedPreferences file: the window start time, elapsed
 * seconds rather than remaining seconds, a first-use flag and a using flag. Writes use
 * asynchronous apply, except setUsing, which commits at once.
 */
package app.temppass

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.belvavo.android.core.providers.config.AppConfigStore
import logging.AppLogger

class TempPassPreferences(context: Context) : LocalStore {

    private val preferences: SharedPreferences = context.getSharedPreferences("temp_pass_vars", Context.MODE_PRIVATE)

    /**
     * -1 when never set, which the manager treats as a signal to start a new window.
     */
    override val startTime: Long
        get() = preferences.getLong("tp_state_date", -1L)

    override fun resetStartTime(startTime: Long) {
        preferences.edit {
            putLong("tp_state_date", startTime)
            putInt("tp_elapsed_seconds", 0)
        }
    }

    override fun saveRemainingSeconds(remainingSeconds: Int) {
        preferences.edit {
            // Example: playDuration 600 and 450 remaining store 150 elapsed.
            putInt("tp_elapsed_seconds", AppConfigStore.tempAccessSettings.playDuration - remainingSeconds)
        }
    }

    override fun secondsWatched(): Int {
        return preferences.getInt("tp_elapsed_seconds", 0)
    }

    /**
     * An unset key reads as true.
     */
    override fun isFirstUse(): Boolean {
        return preferences.getBoolean("tp_first_use", true)
    }

    override fun setFirstUse(value: Boolean) {
        preferences.edit {
            putBoolean("tp_first_use", value)
        }
    }

    override fun hasFirstUseFlag(): Boolean {
        // Reads the tp_using key that setUsing writes.
        return preferences.getBoolean("tp_using", false)
    }

    override fun setUsing(using: Boolean) {
        AppLogger.info("Using TempPass: %s", using)
        // commit = true writes synchronously, so the flag is on disk before this returns.
        preferences.edit(commit = true) {
            putBoolean("tp_using", using)
        }
    }

}
