/*
 * Shows one switch row labelled with a team alert type's uiName and passes each switch change to a
 * callback.
 */
package com.belvavo.android.core.alerts.event.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import app.databinding.SwitchRowBinding

class AlertToggleView(context: Context) : ConstraintLayout(context) {

    private val binding = SwitchRowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only setChecked updates this, so after the user flips the switch, getChecked still returns
     * the last value set from code.
     */
    private var checked = false

    fun setCheckedListener(listener: (Boolean) -> Unit) {
        binding.toggleSwitch.setOnCheckedChangeListener { _, checked ->
            listener(checked)
        }
    }

    fun setChecked(value: Boolean) {
        checked = value
        binding.toggleSwitch.isChecked = value
    }

    fun setTeamAlertType(teamAlertType: TeamAlertType) {
        binding.labelText.text = teamAlertType.uiName
    }

    fun getChecked(): Boolean {
        return checked
    }
}
