package com.belvavo.android.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvotix.android_player.R

/** Directions out of the settings screen. */
object SettingsDirections {
    /** The account page: the provider sign-in screen. */
    fun toAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_select_provider)

    /** Managing the followed teams: the edit favorites screen. */
    fun toSubscription(): NavDirections = ActionOnlyNavDirections(R.id.actionSettingsToSetFavs)
}
