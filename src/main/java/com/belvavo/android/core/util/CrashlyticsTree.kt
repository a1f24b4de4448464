/*
 * Timber tree that forwards only ERROR-priority logs to Crashlytics as non-fatal exceptions and
 * drops every other priority.
 */
package com.belvavo.android.core.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        if (priority == Log.ERROR) {

            // The message and the optional cause are recorded together as one exception.
            FirebaseCrashlytics.getInstance().recordException(LoggingException(message, t))
        }
    }
}
