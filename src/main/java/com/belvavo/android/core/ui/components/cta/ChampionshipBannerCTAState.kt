/*
 * Holds the sport id, the optional event id and the optional banner that ChampionshipBannerCTA
 * reads.
 */
package com.belvavo.android.core.ui.components.cta

import app.brackets.GetSportsQuery

data class ChampionshipBannerCTAState(
    val sportId: Int,
    val eventId: String?,
    val championshipBanner: GetSportsQuery.ChampionshipBanner?,
)
