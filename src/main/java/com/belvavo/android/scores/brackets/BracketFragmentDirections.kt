package com.belvavo.android.scores.brackets

import androidx.navigation.NavDirections
import app.navigation.MainNavDirections
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.vod.Vod

/**
 * Abstract with only a companion object, so it is never instantiated; it only groups the
 * navigation entry points used from the bracket screen.
 */
abstract class BracketFragmentDirections {

    /**
     * Every function forwards its arguments to MainNavDirections unchanged and in the same order,
     * except the VOD player, which takes only the VOD. Defaults such as a null epgId or -1 indices are passed through as they are; nothing here
     * checks or changes them.
     */
    companion object {
        /** Global action to go from a bracket game to its details screen.
         * @param epgId the EPG of the game (optional)
         * @param eventId the event of the game (optional)
         */
        fun actionToBracket(
            epgId: String? = null,
            eventId: String? = null,
            firstIndex: Int = -1,
            secondIndex: Int = -1,
            thirdIndex: Int = -1,
            bracketEventData: BracketEventData? = null
        ): NavDirections =
            MainNavDirections.actionDetails(
                epgId,
                eventId,
                firstIndex,
                secondIndex,
                thirdIndex,
                bracketEventData
            )

        /** Global action to go to the EPG/VOD Player
         * @param epg EPG to play
         * @param isLive if the video should play live (EPG)
         * @param network Network object to play
         * @param autoPlay start playing automatically when screen opens */
        fun actionToEpgPlayer(
            epg: Epg? = null,
            isLive: Boolean = false,
            network: Network? = null,
            autoPlay: Boolean = false,
        ): NavDirections =
            MainNavDirections.actionEpgPlayer(epg, isLive, network, autoPlay)

        /** Global action to go to the VOD Player
         * @param vod VOD to play
         * @param isLive if the video should play live
         * @param autoPlay start playing automatically when screen opens */
        fun actionToVodPlayer(
            vod: Vod,
            isLive: Boolean = false,
            autoPlay: Boolean = false,
        ) = MainNavDirections.actionVodPlayer(vod)

        /** Global action to go to the EPG/VOD Player
         * @param vod VOD to play
         * @param epg EPG to play
         * @param isLive if the video should play live (EPG)
         * @param autoPlay start playing automatically when screen opens */
        fun actionToEpgVod(
            epg: Epg? = null,
            vod: Vod? = null,
            isLive: Boolean = false,
            autoPlay: Boolean = false,
        ) = MainNavDirections.actionSelectProvider(epg, vod, isLive, autoPlay)
    }
}
