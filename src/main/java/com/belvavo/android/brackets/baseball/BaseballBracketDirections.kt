package com.belvavo.android.brackets.baseball

import app.navigation.MainNavDirections
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.vod.Vod

/**
 * Abstract with only companion members, so the functions are called on the class and never need an
 * instance.
 */
abstract class BaseballBracketDirections {
    companion object {
        fun vodDirections(vod: Vod, autoPlay: Boolean = false, fullScreen: Boolean = false) = MainNavDirections.vod(vod, autoPlay, fullScreen)
        fun epgDirections(epg: Epg? = null, isLive: Boolean = false, network: Network? = null, isReplay: Boolean = false) = MainNavDirections.epg(epg, isLive, network, isReplay)
        /**
         * Seeds and round default to -1, and names and data default to null. All are forwarded
         * unchanged in the same order.
         */
        fun bracketEventDirections(home: String? = null, away: String? = null,
           homeSeed: Int = -1, awaySeed: Int = -1, round: Int = -1, data: BracketEventData? = null
        )  = MainNavDirections.bracketEvent(home, away, homeSeed, awaySeed, round, data)
    }

}
