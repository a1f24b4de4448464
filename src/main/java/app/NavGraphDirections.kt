package app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.MainNavDirections
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod

/**
 * The graph's global actions under the names the player fragments use: the cast screens are the graph's
 * global cast actions, the players and the sign-in are MainNavDirections' actions.
 */
object NavGraphDirections {
    fun actionGlobalLiveCastFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_liveCastFragment)

    fun actionGlobalVodCastFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_vodCastFragment)

    fun actionGlobalVodVideoPlayerFragment(vod: Vod): NavDirections = MainNavDirections.actionVodPlayer(vod)

    fun actionGlobalEpgVideoPlayerFragment(epg: Epg?): NavDirections = MainNavDirections.actionEpgPlayer(epg)

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionSelectProvider(fromTempPass = true)
}
