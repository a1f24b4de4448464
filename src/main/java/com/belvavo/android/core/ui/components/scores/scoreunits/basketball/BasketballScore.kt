/*
 * Draws one team's basketball score cell, laid out by event status. COMPLETE and DELAYED show only
 * the score, and IN_PROGRESS stacks the score, an optional row of time-out bars, a fouls line and
 * an optional bonus line. Any other status draws nothing. A private helper draws each time-out bar
 * as a small fixed-size colored box.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits.basketball

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import eventstatus.EventStatus

import app.navigation.ColorRes

/**
 * The score is shown exactly as passed in, while fouls, bonus and timeOutsRemaining are read only
 * in the IN_PROGRESS branch.
 */
@Composable
fun BasketballScore(
    modifier: Modifier = Modifier,
    score: String,
    fouls: String?,
    bonus: String?,
    timeOutsRemaining: Int?,
    status: EventStatus
) {
    when (status) {
        // Both statuses share this branch, and the caller's modifier goes straight onto the single
        // 24sp Text.
        EventStatus.COMPLETE,
        EventStatus.DELAYED -> {
            Text(
                modifier = modifier,
                text = score,
                color = colorResource(ColorRes.color_variant_1_0),
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.Default,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
            )
        }

        // The caller's modifier goes on the Column here, so its size decides how SpaceEvenly
        // spreads the stacked lines.
        EventStatus.IN_PROGRESS -> {

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = score,
                    color = colorResource(ColorRes.color_variant_1_0),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily.Default,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                )

                // When the count is null the whole bar row is left out, rather than shown as four
                // empty bars.
                if (timeOutsRemaining != null) {
                    // At most four indicators: filled for remaining time-outs, the rest in the empty color
                    val filledIndicators = timeOutsRemaining.coerceAtMost(4)
                    // For 3 remaining, this gives 3 filled bars and 1 empty bar. For 0, it gives 4
                    // empty bars. For 6, filled is capped at 4 and 4 - 6 is -2, so the second loop
                    // below runs zero times and four bars still show.
                    val separatorIndicators = if (filledIndicators == 0) 4 else 4 - timeOutsRemaining
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Filled bars are drawn first, so the remaining time-outs sit on the left
                        // and the used ones follow on the right.
                        for (i in 0 until filledIndicators) {
                            timeOutIndicator(
                                colorResource(ColorRes.color_variant_5_3)
                            )
                        }

                        for (i in 0 until separatorIndicators) {
                            timeOutIndicator(
                                colorResource(ColorRes.color_neutral_7)
                            )
                        }
                    }
                }

                // A null fouls value is shown as "Fouls: 0". Any other value is shown as given.
                Text(
                    text = "Fouls: ${fouls ?: "0"}",
                    color = colorResource(ColorRes.color_variant_1_0),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily.Default,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )

                // A null or empty bonus leaves the line out entirely, so the column then holds one
                // item fewer to space out.
                if (!bonus.isNullOrEmpty()) {
                    Text(
                        text = bonus,
                        color = colorResource(ColorRes.color_variant_1_0),
                        fontStyle = FontStyle.Normal,
                        fontFamily = FontFamily.Default,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        else -> {

        }
    }
}

/**
 * Each bar is 8dp wide and 4dp tall, and the 4dp gaps between bars come from the Row's spacedBy
 * arrangement.
 */
@Composable
private fun timeOutIndicator(timeOutIndicatorColor: Color) {
    Box(
        modifier = Modifier
            .height(4.dp)
            .width(8.dp)
            .background(color = timeOutIndicatorColor)
    )
}
