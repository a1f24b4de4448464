/*
 * Builds navigation actions to the player destinations by delegating to MainNavDirections. The
 * private constructor leaves only the companion functions usable.
 */
package com.belvavo.android.core.auth.selectprovider

import androidx.navigation.NavDirections
import app.navigation.MainNavDirections
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.vod.Vod

class SelectProviderFragmentDirections private constructor() {
    companion object {

        /**
         * Every argument has a default, so a call with none passes a null epg, a null network and
         * both flags false to actionEpgPlayer.
         */
        fun actionToSelectProvider(
            epg: Epg? = null,
            fromTempPass: Boolean = false,
            network: Network? = null,
            castingTempPass: Boolean = false
        ): NavDirections = MainNavDirections.actionEpgPlayer(
            epg,
            fromTempPass,
            network,
            castingTempPass
        )

        /**
         * Unlike epg in the other action, vod has no default and cannot be null.
         */
        fun actionToSelectProviderForVod(
            vod: Vod,
            fromTempPass: Boolean = false,
            castingTempPass: Boolean = false
        ): NavDirections = MainNavDirections.actionVodPlayer(
            vod,
            fromTempPass,
            castingTempPass
        )
    }
}
