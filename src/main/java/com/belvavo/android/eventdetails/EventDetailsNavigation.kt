/*
 * Builds navigation directions from event details to the player and provider-selection
 * destinations by passing the arguments straight to MainNavDirections.
 */
package com.belvavo.android.eventdetails

import androidx.navigation.NavDirections
import app.navigation.MainNavDirections
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.vod.Vod

/**
 * Being abstract, this class is never instantiated; callers go through the Factory companion, e.g.
 * EventDetailsNavigation.epgDirections(epg, isLive = true).
 */
abstract class EventDetailsNavigation {
    companion object Factory {
        fun epgDirections(
            epg: Epg? = null,
            isLive: Boolean = false,
            network: Network? = null,
            isReplay: Boolean = false,
        ): NavDirections = MainNavDirections.actionEpgPlayer(epg, isLive, network, isReplay)

        /**
         * Unlike epgDirections, this route carries a Vod and leads to provider selection.
         */
        fun epgVodDirections(
            epg: Epg? = null,
            vod: Vod? = null,
            isLive: Boolean = false,
            isReplay: Boolean = false,
        ): NavDirections = MainNavDirections.actionSelectProvider(epg, vod, isLive, isReplay)

        fun vodDirections(
            vod: Vod,
            isLive: Boolean = false,
            isReplay: Boolean = false
        ): NavDirections = MainNavDirections.actionVodPlayer(vod, isLive, isReplay)
    }
}
