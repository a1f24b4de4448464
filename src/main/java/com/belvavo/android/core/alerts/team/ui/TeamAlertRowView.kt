/*
 * Wraps one inflated toggle row that shows a team alert type's label and reports switch changes
 * through a Boolean callback.
 */
package com.belvavo.android.core.alerts.team.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import app.databinding.ToggleRowBinding

class TeamAlertRowView : ConstraintLayout {
    private val binding = ToggleRowBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    /**
     * Pushes the value into the switch, and a change there also fires any listener set by
     * setOnToggleListener.
     */
    var checked = false
        set(value) {
            field = value
            binding.toggleSwitch.isChecked = value
        }

    fun setOnToggleListener(listener: (Boolean) -> Unit) {
        binding.toggleSwitch.setOnCheckedChangeListener { button, new ->
            listener.invoke(new)
        }
    }

    fun setTeamAlertType(teamAlertType: TeamAlertType) {
        binding.labelText.setText(teamAlertType.uiName)
    }
}
