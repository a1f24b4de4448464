/*
 * Shows a dialog for choosing which alert types to receive for one school's team in one sport, and
 * saves those choices. onStart reads the sport, school and referrer from the arguments and
 * observes the alerts the view model returns. It copies each alert into a map keyed by alert type,
 * and the alerts view's listener edits that map as toggles change. The primary button saves the
 * map's values on the IO dispatcher, subscribes or unsubscribes the matching topics, then reports
 * the result on the main thread.
 */
package com.belvavo.android.core.alerts.team.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.TeamAlertsBinding
import com.belvavo.android.core.alerts.showLimitReachedDialog
import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.alerts.AlertTypeCodes
import com.belvavo.android.core.alerts.team.TeamAlertsViewModel
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.OffsetDateTime

class TeamAlertsDialogFragment: DialogFragment() {

    // Instantiate the viewmodel lazily through Koin
    private val viewModel: TeamAlertsViewModel by viewModel<TeamAlertsViewModel>()
    
    /**
     * Assigned in onCreateView; reading it before inflation throws.
     */
    private lateinit var binding: TeamAlertsBinding
    // Called after the alerts were saved
    var onSaved: (() -> Unit)? = null
    // Set a listener for the cancel button  
    var onCancel: (() -> Unit)? = null

    companion object {
        /**
         * onStart reads these values back under the same three keys, with getParcelable for sport
         * and school.
         */
        fun newInstance(
            sport: Sport,
            school: School,
            referrer: String,
        ): TeamAlertsDialogFragment {
            return TeamAlertsDialogFragment().apply {
                arguments = bundleOf(
                    "sport" to sport,
                    "school" to school,
                    "referrer" to referrer
                )
            }
        }
    }

    /**
     * Keyed by type, so it holds at most one alert per type. It holds both the loaded alerts and
     * the toggled ones, and the whole map is saved.
     */
    private val alerts = hashMapOf<TeamAlertType, TeamAlert>()

    /**
     * Kept so that a repeated onStart can remove the previous observer before adding a new one,
     * which avoids duplicate callbacks.
     */
    private var alertsLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TeamAlertsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val sport = arguments?.getParcelable("sport") as Sport?
        val school = arguments?.getParcelable("school") as School?
        val referrer = arguments?.getString("referrer")

        // String interpolation renders a missing school or sport as the text null.
        binding.messageView.text = "${school?.name} ${sport?.sportName}"

        // Sports whose abbreviation is not among the default codes cannot toggle FINAL or CLOSE.
        if (!AlertTypeCodes.getDefaultAlertCodes().contains(sport?.abbreviation)) {
            binding.alertsView.setDisabledAlertTypes(TeamAlertType.FINAL, TeamAlertType.CLOSE)
        }

        // Missing arguments fall back to id 0.
        val sportId = sport?.sportId ?: 0
        val schoolId = school?.id ?: 0

        // Observe LiveData
        alertsLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.getEnabledAlertsLiveData(sportId, schoolId)
            .also { alertsLiveData = it }
            .observe(viewLifecycleOwner) { list ->
                val alertList = list.toMutableList()
                // First Time Use Defaults
                if (alertList.isEmpty()) {
                    // Start alert is defaults to ON for all sports
                    alertList.add(TeamAlert(schoolId, sportId, TeamAlertType.START, true, OffsetDateTime.now()))

                    // HIGHLIGHTS alert is defaults to ON
                    alertList.add(TeamAlert(schoolId, sportId, TeamAlertType.HIGHLIGHTS, true, OffsetDateTime.now()))
                }
                binding.alertsView.setAlerts(alertList)
                // Adding all alerts to the map. This map is used to keep tracks of all Alerts which need
                // to be saved in the db
                for(alert in alertList) {
                    alerts[alert.teamAlertType] = alert
                }
            }

        // An existing alert is updated in place. A new alert is created only when it is switched
        // on, so switching off a type the map lacks adds nothing to save.
        binding.alertsView.listener = TeamAlertsListener(
            referrer = referrer ?: "DialogFragment",
            team = "${school?.abbr} ${sport?.abbreviation}"
        ) { type, enabled ->
            alerts[type]?.let {
                it.enabled = enabled
            } ?: run {
                if (enabled) {
                    alerts[type] = TeamAlert(school?.id ?: 0, sport?.sportId ?: 0,
                        type, enabled, OffsetDateTime.now())
                }
            }
        }

        // Sized here, once the dialog's window exists.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding.primaryButton.setOnClickListener {
            onSaveClicked(school, sport)
        }

        binding.secondaryButton.setOnClickListener {
            onCancel?.invoke()
        }
    }

    private fun onSaveClicked(school: School?, sport: Sport?) {
        Logger.log("Result Alerts: %s", alerts)
        // Snapshot, so toggles made during the save do not change what it covers.
        val alertList = alerts.values.toList()
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val result = viewModel.saveAlerts(alertList)
                val schoolAbbr = school?.abbr
                val sportAbbr = sport?.abbreviation
                // Topic changes need both abbreviations; the save itself runs regardless.
                if (!schoolAbbr.isNullOrBlank() && !sportAbbr.isNullOrBlank()) {
                    val enabledAlerts = ArrayList<TeamAlert>()
                    val disabledAlerts = ArrayList<TeamAlert>()
                    for (alert in alertList) {
                        // A MAX_LIMIT result sends every alert to unsubscribe. For example, START
                        // enabled and HIGHLIGHTS disabled both end up unsubscribed.
                        if (alert.enabled && result != AlertResult.MAX_LIMIT) {
                            enabledAlerts.add(alert)
                        } else {
                            disabledAlerts.add(alert)
                        }
                    }
                    if (enabledAlerts.isNotEmpty()) {
                        // Topics join the school abbreviation, the sport abbreviation and the type
                        // id with underscores, e.g. "ABC_FB_<id>".
                        val topics = enabledAlerts.map { "${school?.abbr}_${sport?.abbreviation}_${it.teamAlertType.id}" }
                        viewModel.subscribeToTopics(topics)
                    }
                    if (disabledAlerts.isNotEmpty()) {
                        val topics = disabledAlerts.map { "${school?.abbr}_${sport?.abbreviation}_${it.teamAlertType.id}" }
                        viewModel.unsubscribeFromTopics(topics)
                    }
                }
                // UI calls below need the main thread.
                withContext(Dispatchers.Main) {
                    showSaveResult(result)
                }
            }
        }
    }

    private suspend fun showSaveResult(result: AlertResult) {
        when (result) {
            AlertResult.MAX_LIMIT -> {
                // On the limit, onSaved is not invoked and the dialog stays open.
                showLimitReachedDialog(context)
            }
            else -> {
                onSaved?.invoke()
                // Prompt about notification settings when any alert is enabled
                val hasEnabledAlerts = alerts.values.any { it.enabled }
                if (hasEnabledAlerts) {
                    viewModel.appNotificationSettings.promptIfNotificationsDisabled(requireContext())
                }
            }
        }
    }
}
