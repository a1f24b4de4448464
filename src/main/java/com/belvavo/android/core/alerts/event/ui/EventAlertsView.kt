/*
 * Builds a vertical, divided list of switch rows, one per TeamAlertType, keyed by type and added
 * in ascending order of each type's order value. Each row reports its switch changes to listener
 * along with its type, and setAlerts and setDisabledAlertTypes later update or hide rows by type.
 */
package com.belvavo.android.core.alerts.event.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.belvavo.android.core_data.db.alerts.EventAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType

class EventAlertsView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    private val viewsByType = HashMap<TeamAlertType, AlertToggleView>()
    var listener: ((alertType: TeamAlertType, checked: Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = context.getDrawable(design.R.drawable.divider)
        buildViews()
    }

    private fun buildViews() {
        TeamAlertType.values().forEach { type ->
            val view = AlertToggleView(context)
            view.setTeamAlertType(type)
            viewsByType[type] = view
        }
        viewsByType.entries
            .sortedWith(OrderComparator())
            .forEach { entry ->
                addView(entry.value)
                // The listener is read when the switch changes, so it can be assigned after
                // construction and still receive events.
                entry.value.setCheckedListener { checked ->
                    listener?.invoke(entry.key, checked)
                }
            }
    }

    /**
     * Alerts whose type has no row are skipped, and a changed value fires the switch's change
     * callback, so listener is also invoked for these updates from code.
     */
    fun setAlerts(alerts: List<EventAlert>) {
        alerts.forEach { alert ->
            viewsByType[alert.whenToAlert]?.setChecked(alert.enabled)
        }
    }

    class OrderComparator : Comparator<Map.Entry<TeamAlertType, AlertToggleView>> {
        override fun compare(o1: Map.Entry<TeamAlertType, AlertToggleView>, o2: Map.Entry<TeamAlertType, AlertToggleView>): Int {
            return compareValues(o1.key.order, o2.key.order)
        }
    }

    fun setDisabledAlertTypes(vararg types: TeamAlertType) {
        types.forEach { viewsByType[it]?.visibility = View.GONE }
    }
}
