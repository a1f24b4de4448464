/*
 * Builds a vertical list with one toggle row per team alert type, ordered by each type's order
 * value. setAlerts loads stored states into the rows while the listener is detached, so those
 * changes are neither logged nor forwarded. User toggles are logged to analytics and passed to the
 * current listener.
 */
package com.belvavo.android.core.alerts.team.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import logging.Logger
import resources.R

class TeamAlertsView : LinearLayoutCompat {
    /**
     * Keyed by type so setAlerts and setDisabledAlertTypes can find a row, but its iteration order
     * is unspecified.
     */
    private val typeViews = hashMapOf<TeamAlertType, TeamAlertRowView>()

    var listener: TeamAlertsListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
        dividerDrawable = context.getDrawable(R.drawable.half_inset_divider)
        buildRows()
    }

    private fun buildRows() {
        TeamAlertType.values().forEach { alertType ->
            val teamAlertRow = TeamAlertRowView(context).apply {
                setTeamAlertType(alertType)
            }
            typeViews[alertType] = teamAlertRow
        }

        // Rows are added in ascending order value because the map's iteration order is not
        // defined.
        typeViews.entries.sortedBy { it.key.order }.forEach {
            addView(it.value)
            it.value.setOnToggleListener { newValue ->
                // Log analytics
                listener?.apply {
                    AnalyticsLogger.logEvent(
                        "Toggle Team ${it.key.uiName} Notification",
                        mapOf("Screen_Name" to referrer, "On" to newValue.toString(), "Team" to this.team)
                    )
                }

                listener?.listener?.invoke(it.key, newValue)
            }
        }
    }

    // Runs the block with the listener detached so that programmatic changes are not reported
    private fun runSilently(block: () -> Unit) {
        val oldListener = listener
        listener = null
        block()
        listener = oldListener
    }

    fun setAlerts(alerts: List<TeamAlert>) {
        runSilently {
            // Every row is cleared first, so types missing from the list show as off, and when the
            // list has duplicates the last alert wins.
            typeViews.values.forEach { it.checked = false }
            alerts.forEach {alert ->
                typeViews. get(alert.teamAlertType)?.let {
                    // If alertType had no corresponding View for some reason, then fall through to next iteration
                    it.checked = alert.enabled
                } ?: return@forEach
            }
        }
    }

    fun setDisabledAlertTypes(vararg alertTypes: TeamAlertType) {
        // Visibility is reset first, so each call replaces the previous hidden set and a call with
        // no types shows all rows.
        typeViews.values.forEach {it.visibility = View.VISIBLE}
        Logger.d("Setting Disabled Types: %s", alertTypes)
        alertTypes.forEach {type ->
            typeViews[type]?.let {
                it.visibility = View.GONE
            }
        }
    }
}
