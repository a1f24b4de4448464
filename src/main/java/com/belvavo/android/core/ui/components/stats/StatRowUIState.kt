package com.belvavo.android.core.ui.components.stats

/**
 * StatRowUIState is a data class that represents the UI state for
 * one row of a stat comparison between the home and the away side.
 *
 * @property homeStat The stat value for the home side.
 * @property awayStat The stat value for the away side.
 * @property statTitle String resource id of the title of the statistic being compared.
 */
data class StatRowUIState(
    val homeStat: String,
    val awayStat: String,
    val statTitle: Int
)
