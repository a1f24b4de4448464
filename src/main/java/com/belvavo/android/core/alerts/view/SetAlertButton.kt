/*
 * A Material chip that is its own lifecycle owner. It is started while attached to a window and
 * stopped when detached. setEvent hides the chip for a blank event id. Otherwise it collects that
 * event's alert count from the database while the chip is started, and labels it "Alerts" for zero
 * and "Edit" for anything else.
 */
package com.belvavo.android.core.alerts.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.belvavo.android.core_data.db.Pac12AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import org.koin.core.component.KoinComponent
import app.navigation.ColorRes

class SetAlertButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Chip(context, attrs, defStyleAttr), KoinComponent, LifecycleOwner {

    /**
     * Starts in INITIALIZED, so a collection launched before the first attach waits in
     * repeatOnLifecycle until ON_START arrives.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Resolved from Koin only when a collection first runs.
     */
    private val dbLazy = lazy<Pac12AppDatabase> { getKoin().get() }
    private val db: Pac12AppDatabase get() = dbLazy.value

    /**
     * Holds the current event's collection so that the next setEvent can cancel it.
     */
    private var alertJob: Job? = null

    // The view's own lifecycle follows its window attachment
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            Logger2.log("Attaching")
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }

        override fun onViewDetachedFromWindow(v: View) {
            Logger2.log("Detaching")
            // Dropping to CREATED cancels the collect block, and reattaching restarts it with a
            // fresh query.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    init {
        setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.chipBackground)))
        setTextColor(ContextCompat.getColor(context, ColorRes.chipText))
        addOnAttachStateChangeListener(attachListener)
    }

    fun setEvent(eventId: String) {
        // Cancel first so that only one event id drives the label, including once the chip has
        // been hidden.
        alertJob?.cancel()
        if (eventId.isBlank()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            alertJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // For example, a count of 0 shows "Alerts" and a count of 3 shows "Edit".
                    db.eventAlertDao().getNumberOfAlertsForEvent(eventId).collect {
                        text = if (it == 0) {
                            "Alerts"
                        } else {
                            "Edit"
                        }
                    }
                }
            }
        }
    }
}
