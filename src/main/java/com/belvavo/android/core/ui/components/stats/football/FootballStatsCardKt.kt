package com.belvavo.android.core.ui.components.stats.football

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

/**
 * A Composable function that represents a card displaying various football statistics.
 *
 * @param modifier Modifier for this composable, allowing for custom styling and behavior.
 * @param isTablet Flag indicating whether the device is a tablet, affecting layout.
 * @param statsUiState State object holding the statistics data to be displayed.
 */
@Composable
fun FootballStatsCard(
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
    statsUiState: EventStats
) {
    // State to keep track of the selected tab in the statistics display.
    var selectedTab by remember { mutableIntStateOf(0) }

    // Flag for identifying when to use alternate colors for row backgrounds
    var useAlternateColor = false

    val sport = statsUiState.sportId
    val homeSchool = statsUiState.homeSchool
    val awaySchool = statsUiState.awaySchool
    val stats = statsUiState.statsMap

    // stats may be null and any key may be absent. Either way that section is null, and its tab
    // shows only the header and divider with no rows.
    val offensiveStats = stats?.get("OFFENSE")
    val defensiveStats = stats?.get("DEFENSE")
    val specialTeamsStats = stats?.get("SPECIAL_TEAMS")

    // Card composable to display the statistics.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = com.belvavo.android.core.resources.R.color.default_toolbar_color)
        )
    ) {
        Column(
            modifier = Modifier
                .background(color = colorResource(id = com.belvavo.android.core.resources.R.color.default_toolbar_color))
        ) {
            // Header composable for the stats card.
            TabStatsHeader(
                isTablet = isTablet,
                sportId = sport,
                awaySchool = awaySchool,
                homeSchool = homeSchool,
                onTabClicked = { tabIndex ->
                    selectedTab = tabIndex
                    // Resetting alternate group color after every change of tab
                    useAlternateColor = false
                    // Log analytics event when a tab is selected.
                    val itemName = when (tabIndex) {
                        // Any index outside 0–2 logs an empty Details_Stats value.
                        0 -> "Details Offense"
                        1 -> "Details Defense"
                        2 -> "Details Special Teams"
                        else -> ""
                    }
                    AnalyticsLogger.logEvent(
                        "Toggle_Game_Stats",
                        mapOf("Details_Stats" to itemName)
                    )
                }
            )

            // Divider between the header and the content.
            HorizontalDivider(
                color = colorResource(id = com.belvavo.android.core.resources.R.color.default_toolbar_color_light)
            )

            // Content composable to display statistics based on the selected tab.
            when (selectedTab) {
                // Indices are matched against the values the header passes to onTabSelected. Any
                // index outside 0–2 shows no rows.
                0 -> { // Tab index for offensive stats.
                    // useAlternateColor is a plain local, not remembered, so every composition
                    // starts it at false. The first row therefore gets true and rows alternate
                    // from there; three rows get true, false, true.
                    offensiveStats?.forEach { stat ->
                        StatRow(
                            stat,
                            useAlternateBackgroundColor = useAlternateColor.not()
                        )
                        // Updating the flag!
                        useAlternateColor = !useAlternateColor
                    }
                }

                1 -> { // Tab index for defensive stats.
                    // Alternation restarts here too, so the first defensive row always gets true.
                    defensiveStats?.forEach { stat ->
                        StatRow(
                            stat,
                            useAlternateBackgroundColor = useAlternateColor.not()
                        )
                        // Updating the flag!
                        useAlternateColor = !useAlternateColor
                    }
                }

                2 -> { // Tab index for special teams stats.
                    // Special teams rows follow the same pattern, beginning with true.
                    specialTeamsStats?.forEach { stat ->
                        StatRow(
                            stat,
                            useAlternateBackgroundColor = useAlternateColor.not()
                        )
                        // Updating the flag!
                        useAlternateColor = !useAlternateColor
                    }
                }

                else -> {
                    // Empty state for any unexpected tab selection.
                }
            }
        }
    }
}
