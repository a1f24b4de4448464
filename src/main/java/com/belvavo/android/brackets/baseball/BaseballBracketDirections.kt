/*
 * Builds navigation actions by passing each request to a MainNavDirections action for the VOD
 * player, the EPG player or event details.
 */
package com.belvavo.android.brackets.baseball

import app.navigation.MainNavDirections
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.vod.Vod

/**
 * Being abstract, it cannot be created directly, so callers use the companion functions, for
 * example BaseballBracketDirections.vodDirections(vod).
 */
abstract class BaseballBracketDirections {
    companion object {
        fun vodDirections(vod: Vod, autoPlay: Boolean = false, fullScreen: Boolean = false) = MainNavDirections.actionVodPlayer(vod)
        /**
         * The network goes to the action's debugNetwork argument, and both epg and network default
         * to null.
         */
        fun epgDirections(epg: Epg? = null, isLive: Boolean = false, network: Network? = null, isReplay: Boolean = false) = MainNavDirections.actionEpgPlayer(epg = epg, debugNetwork = network)
        /**
         * The sport id defaults to -1 and the event id and data to null; they open the event details.
         */
        fun bracketEventDirections(bracketId: String? = null, sportId: Int = -1, bracketEventData: BracketEventData? = null
        )  = MainNavDirections.actionDetails(eventId = bracketId, sportId = sportId, bracketEventData = bracketEventData)
    }

}
