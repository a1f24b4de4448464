/*
 * Draws a baseball stats card whose tab header switches between hitting and pitching rows, both
 * taken from the event's stats map. The chosen tab index is remembered state. Clicking a tab sets
 * it and logs an analytics event, and the recomposition that follows shows the matching list. Rows
 * alternate background color through a local flag that starts again on every composition.
 */
package com.belvavo.android.core.ui.components.stats.baseball

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.ui.components.stats.EventStats
import com.belvavo.android.core.ui.components.stats.StatRow
import com.belvavo.android.core.ui.components.stats.TabStatsHeader
import app.navigation.ColorRes

@Composable
fun BaseballStatsCard(statsUiState: EventStats?) {
    // Kept across recompositions by remember. Index 0 shows hitting, 1 shows pitching, and any
    // other value shows no rows.
    var selectedTab by remember { mutableIntStateOf(0) }
    // Flipped before each row, so the first row is drawn with the alternate color
    var useAlternateColor = false
    // Becomes -1 when there are no stats to pass to the header.
    val sportId = statsUiState?.sportId ?: -1
    val awaySchool = statsUiState?.awaySchool
    val homeSchool = statsUiState?.homeSchool
    val statsMap = statsUiState?.statsMap

    // Either lookup gives null when the map or the key is missing, and that tab then draws no
    // rows.
    val batting = statsMap?.get("HITTING")
    val pitching = statsMap?.get("PITCHING")


    Card(
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(ColorRes.cardBackground)),
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(ColorRes.cardBackground))
        ) {
            TabStatsHeader(
                sportId = sportId,
                awaySchool = awaySchool,
                homeSchool = homeSchool,
                onTabClicked = {
                    selectedTab = it

                    AnalyticsLogger.logEvent(
                        "Toggle_Game_Stats",
                        mapOf(
                            "Details_Stats" to when (selectedTab) {
                                // The label is read from selectedTab after it was set to the
                                // clicked index, so clicking index 1 logs "Details Pitching". Any
                                // other index logs an empty string.
                                0 -> "Details Hitting"
                                1 -> "Details Pitching"
                                else -> ""
                            }
                        )
                    )
                },
            )

            HorizontalDivider()


            // useAlternateColor is a plain local, created false on each composition, so switching
            // tabs restarts the striping at the first row.
            when (selectedTab) {
                0 -> batting?.forEach { state ->
                    useAlternateColor = !useAlternateColor
                    StatRow(statRowUIState = state, useAlternateBackgroundColor = useAlternateColor)
                }
                1 -> pitching?.forEach { state ->
                    useAlternateColor = !useAlternateColor
                    StatRow(statRowUIState = state, useAlternateBackgroundColor = useAlternateColor)
                }
                else -> {}
            }
        }
    }
}
