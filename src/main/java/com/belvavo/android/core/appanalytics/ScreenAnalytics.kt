/*
 * Registers itself on a lifecycle owner at construction. On ON_CREATE it logs the configured
 * screen name as an event with the configured parameters, then sets that name as the current
 * screen on the owner's activity, treating the owner as a Fragment. The config is built once by
 * running the init lambda. updateEventProperties swaps its parameters and by default tracks the
 * screen again, while logEvent sends other events.
 */
package com.belvavo.android.core.appanalytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger2
import org.koin.core.component.KoinComponent

class ScreenAnalytics(private val lifecycleOwner: LifecycleOwner, init: ScreenConfig.() -> Unit): LifecycleObserver, KoinComponent {
    private val analyticsLazy = lazy<FirebaseAnalytics> { getKoin().get() }
    private val analytics get() = analyticsLazy.value
    /**
     * If init leaves screenName null, the screen event is skipped.
     */
    private val config = ScreenConfig().also(init)

    init {
        // An owner that is already past CREATED gets ON_CREATE replayed here, so created still
        // runs.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun trackScreen() {
        sendEvent(config.screenName, config.eventParams)
        setFirebaseScreen()
    }

    private fun sendEvent(eventName: String?, map: Map<String, String>?) {
        eventName?.let { event ->
            if (map.isNullOrEmpty()) {
                analytics.logEvent(event, null)
            } else {
                val params = Bundle().apply {
                    map.forEach {
                        putString(it.key, it.value)
                    }
                }
                analytics.logEvent(event, params)
            }
        }
    }

    private fun setFirebaseScreen() {
        (lifecycleOwner as Fragment).activity?.let {
            analytics.setCurrentScreen(it, config.screenName, null)
        }
    }

    /**
     * The default is read at each call, so it picks up parameters set by updateEventProperties.
     */
    fun logEvent(eventName: String, map: Map<String, String>? = config.eventParams) {
        sendEvent(eventName, map)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun created() {
        if (config.trackingEnabled) Logger2.log("${config.screenName} Created!")
        trackScreen()
    }

    fun updateEventProperties(eventProperties: Map<String, String>, trackScreen: Boolean = true) {
        config.eventParams = eventProperties
        if (trackScreen) {
            trackScreen()
        }
    }

    class ScreenConfig() {
        val trackingEnabled = true
        var screenName: String? = null
        var eventParams: Map<String, String>? = null
    }
}
