/*
 * Singleton that forwards named events to Firebase Analytics, which is fetched from Koin on first
 * use. A null or empty map logs the event with no parameters. Otherwise each entry becomes a
 * string parameter, so a one-entry map yields a bundle with one key.
 */
package com.belvavo.android.core.appanalytics

import app.analytics.BundleBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.KoinComponent

object AnalyticsLogger: KoinComponent {
    private val analyticsLazy = lazy<FirebaseAnalytics> { getKoin().get() }
    private val analytics get() = analyticsLazy.value

    fun logEvent(eventName: String, map: Map<String, String>? = null) {
        sendEvent(eventName, map)
    }

    private fun sendEvent(eventName: String, map: Map<String, String>?) {
        if (map.isNullOrEmpty()) {
            analytics?.logEvent(eventName, null)
        } else {
            val params = BundleBuilder()
            map.forEach {
                params.putString(it.key, it.value)
            }
            analytics?.logEvent(eventName, params.bundle)
        }
    }
}
