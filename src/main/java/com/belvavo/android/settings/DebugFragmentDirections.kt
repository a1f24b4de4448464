package com.belvavo.android.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.MainNavDirections
import com.norvotix.android_player.R

/** Directions out of the debug screen: the network debug list, home, and an EPG's details. */
object DebugFragmentDirections {
    fun actionDebug(): NavDirections = ActionOnlyNavDirections(R.id.action_network_debug)

    fun actionHome(): NavDirections = ActionOnlyNavDirections(R.id.action_default)

    fun actionEpg(epgId: String): NavDirections = MainNavDirections.actionDetails(epgId = epgId)
}
