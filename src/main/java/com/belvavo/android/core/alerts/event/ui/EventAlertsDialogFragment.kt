/*
 * Shows a dialog where the user turns single-event alert types on or off and then saves them.
 * onStart reads the event from the fragment arguments and disables the alert types that cannot
 * apply. It then collects the stored alerts into both the alerts view and alertsByTime, which is
 * keyed by alert type. User toggles change that map in place. The primary button saves the map's
 * alerts, subscribes or unsubscribes one topic per alert, and then either shows the limit dialog
 * or dismisses.
 */
package com.belvavo.android.core.alerts.event.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.EventAlertsBinding
import app.mapping.isInFuture
import app.mapping.isInPast
import com.belvavo.android.core.alerts.showLimitReachedDialog
import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.alerts.AlertTypeCodes
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.EventAlertsViewModel
import com.belvavo.android.core.alerts.event.toAlertKey
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core_data.db.alerts.EventAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import logging.Logger2
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventAlertsDialogFragment : DialogFragment() {

    private lateinit var binding: EventAlertsBinding
    private val viewModel: EventAlertsViewModel by viewModel()
    private var onConfirm: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    /**
     * Holds the pending choice for each alert type. Every emission from the collector rewrites it
     * with stored values, the toggle listener edits it, and the primary button saves its values.
     */
    private val alertsByTime = HashMap<TeamAlertType, EventAlert>()

    /** True while the alerts view is being filled from stored data rather than by the user. */
    private var isSettingAlerts = false

    /**
     * onStart can run more than once for the same dialog, so the previous collection is cancelled
     * before a new one starts.
     */
    private var alertsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EventAlertsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The arguments come from newInstance. If they are missing, no event is bound, so neither
        // the alerts view listener nor the primary button listener is set.
        val eventData = arguments?.getParcelable<EventAlertsData>(EVENT_DATA_KEY)

        Logger2.info("Creating EventAlertsDialogFragment for EventData[$eventData]")
        if (eventData != null) {
            bindEvent(eventData)
        }

        // The layout is set here because the dialog window exists by onStart.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding.secondaryButton.setOnClickListener {
            dismiss()
            onDismiss?.invoke()
        }
    }

    private fun bindEvent(eventData: EventAlertsData) {
        // Only START remains available when the sport is not in the alert codes list or when only
        // the game start alert is requested.
        if (!AlertTypeCodes.getAlertCodes().contains(eventData.sportAbbr) || eventData.onlyShowGameStartAlert) {
            binding.alertsView.setDisabledAlertTypes(
                TeamAlertType.FINAL, TeamAlertType.CLOSE, TeamAlertType.HIGHLIGHTS
            )
        }

        // An event in the past cannot get a start alert. With the check above, a past event with
        // an unlisted sport has every listed type disabled.
        if (eventData.eventDate.isInPast()) {
            binding.alertsView.setDisabledAlertTypes(TeamAlertType.START)
        }

        alertsJob?.cancel()
        alertsJob = viewLifecycleScope.launch {
            viewModel.observeEventAlerts(
                (eventData.eventId)
            )
                .collect { eventAlerts ->
                    var alerts = eventAlerts

                    // With nothing enabled yet, offer a game start alert for upcoming events
                    if (alerts.none { it.enabled }) {
                        // The default START alert is added only for future events, and only in
                        // memory. It is saved only if the user presses the primary button. For
                        // example, stored [FINAL off] for a future event becomes [FINAL off, START
                        // on].
                        alerts = alerts.toMutableList().apply {
                            if (eventData.eventDate.isInFuture()) {
                                add(
                                    EventAlert(
                                        eventData.eventId,
                                        eventData.eventDate,
                                        TeamAlertType.START,
                                        true,
                                        OffsetDateTime.now()
                                    )
                                )
                            }
                        }.toList()
                    }

                    // setAlerts can fire the toggle listener, and this flag keeps those
                    // programmatic changes out of analytics. The finally block clears the flag
                    // even if setAlerts throws.
                    isSettingAlerts = true
                    try {
                        binding.alertsView.setAlerts(alerts)
                    } finally {
                        isSettingAlerts = false
                    }

                    for (alert in alerts) {
                        // If alerts share a type, the later one wins.
                        alertsByTime[alert.whenToAlert] = alert
                    }
                }
        }

        // An existing alert is changed in place. Turning off a type that has no entry adds
        // nothing, so nothing is saved for it.
        binding.alertsView.listener = { type, enabled ->
            eventData.analyticsInfo?.takeIf { !isSettingAlerts }?.let { info ->
                AnalyticsLogger.logEvent(
                    "Toggle Single-Game ${type.uiName} Notification",
                    mapOf(
                        "On" to enabled.toString(),
                        "School" to info.schools,
                        "Sport" to info.sport,
                        "Screen_Name" to info.referrer,
                        "Title" to info.title
                    )
                )
            }
            val alert = alertsByTime[type]

            if (alert != null) {
                alert.enabled = enabled
            } else {
                if (enabled) {
                    val newEventAlert =
                        EventAlert(eventData.eventId, eventData.eventDate, type, enabled, OffsetDateTime.now())
                    alertsByTime[type] = newEventAlert
                }
            }

        }


        binding.primaryButton.setOnClickListener {
            Logger2.debug("Result Alerts: %s", alertsByTime)

            viewLifecycleOwner.lifecycleScope.launch {
                // A snapshot is taken, so toggles made while saving do not change what is saved or
                // which topics are subscribed.
                val alertsToSave = alertsByTime.values.toList()
                withContext(Dispatchers.IO) {
                    val result = viewModel.saveEventAlerts(alertsToSave)
                    alertsToSave.forEach { eventAlert ->
                        if (eventData.eventId.isNotBlank()) {
                            val topic = eventData.toAlertKey(eventAlert.whenToAlert)
                            // When the save returns MAX_LIMIT, every topic is unsubscribed,
                            // including topics for enabled alerts.
                            if (eventAlert.enabled && result != AlertResult.MAX_LIMIT) {
                                viewModel.subscribeToTopics(listOf(topic), eventData.eventId)
                            } else {
                                viewModel.unsubscribeFromTopics(listOf(topic), eventData.eventId)
                            }
                        }
                    }

                    // The dialog and callbacks are touched on the main thread after the IO work.
                    withContext(Dispatchers.Main) {
                        if (result == AlertResult.MAX_LIMIT) {
                            showLimitReachedDialog(context)
                        } else {
                            dismiss()
                            onConfirm?.invoke()
                            // The notification permission prompt appears only when at least one
                            // alert ended up enabled.
                            if (alertsByTime.values.any { it.enabled }) {
                                viewModel.appNotificationSettings.promptIfNotificationsDisabled(
                                    requireContext()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val EVENT_DATA_KEY = "event_data"

        /**
         * The event is placed in the arguments Bundle so it survives fragment recreation.
         */
        fun newInstance(eventData: EventAlertsData): EventAlertsDialogFragment {
            return EventAlertsDialogFragment().apply {
                arguments = bundleOf(EVENT_DATA_KEY to eventData)
            }
        }

    }
}
