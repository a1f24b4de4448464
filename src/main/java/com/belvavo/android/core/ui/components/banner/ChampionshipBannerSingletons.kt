/*
 * Defines the replay button content for the championship banner as a replaceable composable lambda
 * held in a singleton object. The lambda is an extension on RowScope, so it is meant to be invoked
 * inside a caller's Row, such as a button's content slot. It draws a nested Row that centres a
 * white replay icon next to a bold white label.
 */
package com.belvavo.android.core.ui.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay

/**
 * Because replayButtonContent is a plain var and not Compose state, reassigning it affects later
 * reads but does not by itself recompose content that already used it.
 */
object ChampionshipBannerSingletons {
    // Content of the championship banner's replay button: an icon followed by its label.
    var replayButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // adjacent label to describe the button.
            Icon(
                imageVector = Icons.Filled.Replay,
                contentDescription = null,
                tint = Color.White
            )
            // The 8dp start padding separates the label from the icon, and letterSpacing in em
            // scales with font size: at 16sp, 0.01em gives about 0.16sp.
            Text(
                text = "Replay",
                modifier = Modifier.padding(start = 8.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = TextUnit(0.01f, TextUnitType.Em)
            )
        }
    }
}
