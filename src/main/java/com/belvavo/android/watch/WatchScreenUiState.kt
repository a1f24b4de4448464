package com.belvavo.android.watch

import com.belvavo.android.core.ui.components.ads.AdState
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.network.models.newsalerts.NewsAlert
import app.brackets.GetBracketsQuery
import app.brackets.GetSportsQuery
import brackets.EpgEntry

/**
 * epgLabels holds the on-now programs grouped by broadcast status ("LD" live or debut, "R" re-air).
 */
data class WatchScreenUiState(
    val newsAlert: NewsAlert?,
    val adState: AdState,
    val epgLabels: Map<String?, List<EpgEntry>>,
    val favorites: List<Favorite>,
    val brackets: List<GetBracketsQuery.Bracket>,
    val sportChampionship: List<GetSportsQuery.Sport>,
    val upcomingEpgs: List<Epg>,
    val isRefreshing: Boolean,
)
