/*
 * Keeps EPG data refreshed while a lifecycle is started: ON_START posts a runnable that refreshes
 * the repository on the IO dispatcher and reposts itself every 60000 ms (one minute), and ON_STOP
 * removes the pending post.
 */
package com.belvavo.android.core.util

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.belvavo.android.core_data.repo.EpgRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class EpgUpdater(private val lifecycle: Lifecycle) : LifecycleObserver, KoinComponent {

    private val repository: EpgRepository by inject()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {

        Timber.d("Starting EPG Updater!")

        updateRunnable = Runnable { runUpdate() }
        handler.post(updateRunnable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {

        Timber.d("Stopping EPG Updater!")

        handler.removeCallbacks(updateRunnable)
    }

    private val handler = Handler()

    /**
     * Initialized only in start, so calling stop before any start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updateRunnable: Runnable

    private fun runUpdate() {
        Timber.d("Runnable")

        // Launched in the lifecycle's scope, so a refresh still in flight is cancelled when the
        // lifecycle is destroyed.
        lifecycle.coroutineScope.launch {

            withContext(Dispatchers.IO) {

                repository.refreshOnNow()
            }
        }

        // run again in a minute
        handler.postDelayed(updateRunnable, 60000)
    }
}
