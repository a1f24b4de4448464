/*
 * Draws a basketball stats card with a header showing both schools' small images, a divider, and
 * one StatRow per entry under the "BASKETBALL" key. Rows alternate background color. It has no
 * tabs or remembered state, so its output depends only on the given EventStats.
 */
package com.belvavo.android.core.ui.components.stats.basketball

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.belvavo.android.core.ui.components.stats.EventStats
import com.belvavo.android.core.ui.components.stats.StatRow
import com.belvavo.android.core.ui.components.stats.StatsHeader
import com.belvavo.android.core.ui.components.stats.StatsHeaderUIState
import app.navigation.ColorRes

@Composable
fun BasketballStatsCard(statsUiState: EventStats?) {
    // Flipped before each row, so the first row is drawn with the alternate color
    var useAlternateColor = false
    // Null if the stats, the school or its images are null. It is passed to StatsHeaderUIState as
    // it stands.
    val awaySchoolImage = statsUiState?.awaySchool?.images?.small
    val homeSchoolImage = statsUiState?.homeSchool?.images?.small
    val statsMap = statsUiState?.statsMap
    val basketBallUiState = statsMap?.get("BASKETBALL")

    Card(
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(ColorRes.cardBackground)),
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(ColorRes.cardBackground))
        ) {
            StatsHeader(statsHeaderUIState = StatsHeaderUIState(awaySchoolImage, homeSchoolImage))

            HorizontalDivider()

            // A null map or a missing key draws no rows, but the header and divider still appear.
            basketBallUiState?.forEach { state ->
                useAlternateColor = !useAlternateColor
                StatRow(statRowUIState = state, useAlternateBackgroundColor = useAlternateColor)
            }
        }
    }
}
