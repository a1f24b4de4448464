package com.belvavo.android.core.ui.components.banner

/**
 * What the championship banner video dialog plays.
 */
data class ChampionshipBannerState(val liveStreamingUrl: String)
