/*
 * Pairs the standings and the rankings loaded for display; either one may be null.
 */
package com.belvavo.android.standings.ui

import com.belvavo.android.core_data.db.sport.Rankings
import com.belvavo.android.core_data.db.standings.Standings

data class StandingsState(
    val standings: Standings?,
    val rankings: Rankings?,
)
