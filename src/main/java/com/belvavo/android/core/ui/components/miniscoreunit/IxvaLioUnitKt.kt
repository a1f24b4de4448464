/*
 * Draws a compact 68dp-tall scoreboard card from an IxvaLioUnitUIState. A left column lists the
 * away school and score above the home school and score. A thin divider follows, and a right
 * column shows sport-specific content. The card's width is picked from the scores. The right
 * column chooses one of three sport composables by the type of the game content, and shows nothing
 * when it is null.
 */
package com.belvavo.android.core.ui.components.miniscoreunit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes

/**
 * Both parameters have defaults, so a call with no arguments draws a 0–0 game between HOME and
 * AWAY with an empty right column.
 */
@Composable
fun IxvaLioUnit(
    modifier: Modifier = Modifier,
    ixvaLioUnitUIState: IxvaLioUnitUIState = IxvaLioUnitUIState(),
) {
    // Widen the unit when a score has three digits
    val width = if (ixvaLioUnitUIState.homeScore > 99 || ixvaLioUnitUIState.awayScore > 99) 132.dp else 124.dp
    // The caller's modifier is chained ahead of the fixed 68dp height and chosen width. The
    // background colour resource is drawn at half alpha inside 16dp rounded corners.
    Box(
        modifier = modifier
            .height(68.dp)
            .width(width)
            .background(colorResource(ColorRes.ixvaLioUnitBackground).copy(alpha = 0.5f), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top
        ) {
            // Weights 0.55, 0.01 and 0.44 sum to 1, so at 124dp this column gets about 68.2dp of
            // the row, the divider about 1.24dp and the right column about 54.56dp.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.55f)
                    .padding(horizontal = 6.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween pins the away row to the top and the home row to the bottom of the
                // 48dp left after 10dp vertical padding on each side of the 68dp card.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The 4dp end padding keeps a gap between the school name and its score, which
                    // SpaceBetween pushes to the far edge.
                    Text(
                        text = ixvaLioUnitUIState.awaySchool,
                        modifier = Modifier.padding(end = 4.dp),
                        color = colorResource(ColorRes.ixvaLioUnitText),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = ixvaLioUnitUIState.awayScore.toString(),
                        color = colorResource(ColorRes.ixvaLioUnitText),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = ixvaLioUnitUIState.homeSchool,
                        modifier = Modifier.padding(end = 4.dp),
                        color = colorResource(ColorRes.ixvaLioUnitText),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = ixvaLioUnitUIState.homeScore.toString(),
                        color = colorResource(ColorRes.ixvaLioUnitText),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The divider takes the small 0.01 weight slot and is inset 8dp from the top and
            // bottom, so it is shorter than the card.
            VerticalDivider(
                modifier = Modifier.fillMaxHeight().weight(0.01f).width(1.dp).padding(vertical = 8.dp),
                color = colorResource(ColorRes.ixvaLioUnitDivider)
            )

            Column(
                modifier = Modifier
                    .weight(0.44f)
            ) {
                // Binding gameContent lets each is-branch use the smart-cast subtype's content and
                // pass it to the matching sport composable.
                when(val gameContent = ixvaLioUnitUIState.ixvaLioUnitGameContent) {
                    is IxvaLioUnitGameContent.Baseball -> {
                        IxvaLioUnitBaseballContent(ixvaLioUnitBaseballContentUIState = gameContent.content)
                    }
                    is IxvaLioUnitGameContent.Basketball -> {
                        IxvaLioUnitBasketballContent(
                            ixvaLioUnitBasketballContentUIState = gameContent.content
                        )
                    }
                    is IxvaLioUnitGameContent.Football -> {
                        IxvaLioUnitFootballContent(
                            ixvaLioUnitFootballContentUIState = gameContent.content
                        )
                    }
                    // With no game content the right column stays empty, while the card, divider
                    // and scores still draw.
                    null -> {
                        // Do nothing
                    }
                }

            }

        }
    }
}
