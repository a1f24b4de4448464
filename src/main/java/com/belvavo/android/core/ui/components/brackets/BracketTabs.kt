/*
 * Draws a two-tab header whose selection is owned by the caller. selectedTab picks which tab is
 * highlighted and where the indicator sits, and a tap only reports its index through
 * onTabSelected. Nothing changes on screen until the caller passes the new index back in.
 */
package com.belvavo.android.core.ui.components.brackets

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belvavo.android.core.ui.theme.ColorPalette
import app.navigation.ColorRes

/**
 * selectedTab must be 0 or 1. It indexes tabPositions, which holds one entry per tab, so any other
 * value throws when the indicator is placed. A null onTabSelected leaves both tabs tappable but
 * inert.
 */
@Composable
fun BracketTabs(
    modifier: Modifier = Modifier,
    selectedTab: Int = 0,
    firstTabText: String,
    secondTabText: String,
    onTabSelected: ((Int) -> Unit)? = null
) {
    // The background comes before the padding, so its colour also fills the 16dp side margins. The
    // empty divider lambda drops the default line under the row.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = modifier
            .background(colorResource(ColorRes.tabBackground))
            .padding(horizontal = 16.dp),
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                color = colorResource(ColorRes.tabSelected),
            )
        },
        divider = { }
    ) {
        // Each tab compares its fixed index with selectedTab. For example, selectedTab = 1 gives
        // this tab the palette tone and the second tab the selected colour.
        Tab(
            selected = selectedTab == 0,
            onClick = { onTabSelected?.invoke(0) },
            selectedContentColor = colorResource(ColorRes.tabSelected),
            unselectedContentColor = Color(ColorPalette.getToneF()),
            content = {
                Text(
                    text = firstTabText,
                    modifier = Modifier.padding(16.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif
                )
            },
        )

        Tab(
            selected = selectedTab == 1,
            onClick = { onTabSelected?.invoke(1) },
            selectedContentColor = colorResource(ColorRes.tabSelected),
            unselectedContentColor = Color(ColorPalette.getToneF()),
            content = {
                Text(
                    text = secondTabText,
                    modifier = Modifier.padding(16.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif
                )
            }
        )
    }
}

@Preview
@Composable
fun BracketTabsPreview() {
    // The default selectedTab of 0 and the missing callback show the first tab selected, and taps
    // do nothing.
    BracketTabs(firstTabText = "POOL PLAY", secondTabText = "CHAMPIONSHIP")
}
