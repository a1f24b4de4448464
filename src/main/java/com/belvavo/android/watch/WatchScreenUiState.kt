package com.belvavo.android.watch

import com.belvavo.android.core.ui.components.ads.AdState
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.network.models.newsalerts.NewsAlert
import models.EpgHolder

/**
 * The onNowEpgs values are nullable, so an entry can exist for a key while holding no EpgHolder.
 */
data class WatchScreenUiState(
    val newsAlert: NewsAlert?,
    val adState: AdState,
    val brackets: List<Bracket>,
    val onNowEpgs: Map<String, EpgHolder?>,
    val upcomingEpgs: List<Epg>,
    val favorites: List<Favorite>,
    val sportChampionship: List<ChampionshipWithSchools>,
    val isRefreshing: Boolean,
)
