package com.belvavo.android.core.ui.components.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes

/**
 * StatRow composable shows one row of a stat comparison.
 * This composable displays the away team's stat, the stat title, and the home team's stat.
 * The row's background color is chosen by the useAlternateBackgroundColor flag.
 *
 * @param statRowUIState The UI state containing the stats and their title.
 * @param useAlternateBackgroundColor Whether to use alternate background color (default is false).
 */
@Composable
fun StatRow(
    statRowUIState: StatRowUIState,
    useAlternateBackgroundColor: Boolean = false
) {
    // Background comes before padding, so the colour also fills the 24dp side margins. With no
    // vertical padding, the row is exactly 40dp tall.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (useAlternateBackgroundColor) colorResource(id = ColorRes.paleGrey) else colorResource(
                    id = ColorRes.aliceBlue
                )
            )
            .padding(horizontal = 24.dp)
            .height(40.dp)
    ) {
        Text(
            text = statRowUIState.awayStat,
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
        // statTitle must be a valid string resource id. SpaceBetween puts equal gaps between the
        // three texts, so the title sits midway only when both stat texts have the same width.
        Text(
            text = stringResource(id = statRowUIState.statTitle),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = statRowUIState.homeStat,
            fontSize = 14.sp,
            textAlign = TextAlign.End
        )
    }
}
