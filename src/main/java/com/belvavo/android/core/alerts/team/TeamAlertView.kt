/*
 * A card view that shows one team's logo and name above an inner alerts view, and passes that view
 * its alerts, disabled alert types and listener. The margin and fill-height setters only store
 * values; nothing reaches the layout until applyLayoutParams runs. That call also gives the inner
 * view whatever alertChangeListener is set at that moment. So set the listener, margins and fill
 * height first, then call applyLayoutParams, and call it again after any later change.
 */
package com.belvavo.android.core.alerts.team

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belvavo.android.core.alerts.team.ui.TeamAlertsListener
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core.util.Team
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import app.databinding.TeamCardBinding

class TeamAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * FrameLayout itself.
     */
    private val binding: TeamCardBinding =
        TeamCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var margins: Margins? = null
    private var fillHeight = false
    var alertChangeListener: TeamAlertsListener? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * A null array is ignored and leaves the inner view's settings as they were.
     */
    fun setDisabledAlertTypes(disabledTypes: Array<out TeamAlertType>?) {
        if (disabledTypes != null) {
            binding.alertsView.setDisabledAlertTypes(*disabledTypes)
        }
    }

    /**
     * Resets margins to null, so the next applyLayoutParams uses zero on all four sides.
     */
    fun clearMargins() {
        setMargins()
    }

    fun setMargins(margins: Margins? = null) {
        this.margins = margins
    }

    fun resetFillHeight() {
        setFillHeight()
    }

    fun setFillHeight(fillHeight: Boolean = false) {
        this.fillHeight = fillHeight
    }

    /**
     * The listener is copied here, so a listener assigned after this call is not seen by the inner
     * view until this runs again.
     */
    fun applyLayoutParams() {
        binding.alertsView.listener = alertChangeListener
        val params = toMarginLayoutParams()

        val margins = this.margins
        if (margins != null) {
            params.setMargins(margins.left, margins.top, margins.right, margins.bottom)
        } else {
            // With no stored margins, every side is set to dpToPx(0).
            params.setMargins(
                dpToPx(0), dpToPx(0),
                dpToPx(0), dpToPx(0)
            )
        }

        // Only the height is chosen here. Width keeps whatever toMarginLayoutParams produced.
        if (this.fillHeight) {
            params.height = LayoutParams.MATCH_PARENT
        } else {
            params.height = LayoutParams.WRAP_CONTENT
        }

        this.layoutParams = params
    }

    fun bindTeam(team: Team) {
        binding.let {
            it.logoImage.loadImage(team.school.images?.small)
            // School name and sport name are joined by a single space, for example "X" and "Y"
            // give "X Y".
            it.nameView.text = "${team.school.name} ${team.sport.sportName}"
        }
    }

    fun bindAlerts(alerts: List<TeamAlert>) {
        binding.let { it.alertsView.setAlerts(alerts) }
    }
}
