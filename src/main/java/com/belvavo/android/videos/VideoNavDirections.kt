/*
 * Builds NavDirections for opening a player by delegating to two actions of MainNavDirections,
 * passing an Epg, a Vod or both along with the autoplay and launch-screen flags unchanged.
 */
package com.belvavo.android.videos

import androidx.navigation.NavDirections
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod
import app.navigation.MainNavDirections

abstract class VideoNavDirections {

    companion object {

        /**
         * Both content arguments default to null, so a call with no arguments still yields an
         * action; all four values are forwarded in this order to actionSelectProvider.
         */
        fun toPlayerWithEpg(
            epg: Epg? = null,
            vod: Vod? = null,
            forceAutoPlay: Boolean = false,
            launchedFromAulaScreen: Boolean = false
        ): NavDirections =
            MainNavDirections.actionSelectProvider(
                epg,
                vod,
                forceAutoPlay,
                launchedFromAulaScreen
            )

        fun toPlayerWithVod(vod: Vod, forceAutoPlay: Boolean = false, launchedFromAulaScreen: Boolean = false): NavDirections =
            MainNavDirections.actionVodPlayer(vod, forceAutoPlay, launchedFromAulaScreen)
    }
}
