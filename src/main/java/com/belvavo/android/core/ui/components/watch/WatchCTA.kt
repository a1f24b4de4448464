/*
 * Draws a tappable call-to-action banner from a WatchCTAState. It is a fixed 102dp column whose
 * top 56dp strip shows an optional remote image beside bold text, in the state's colors. A tap
 * anywhere in the column reports the state's bracketId to the caller.
 */
package com.belvavo.android.core.ui.components.watch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belvavo.android.core.ui.R

@Composable
fun WatchCTA(
    modifier: Modifier = Modifier,
    watchCTA: WatchCTAState,
    onCTAClick: (cta: String) -> Unit
) {
    // The whole 102dp column is the click target, so taps below the colored strip also fire
    // onCTAClick. The callback receives bracketId, not the message text.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .height(102.dp)
                .clickable(onClick = { onCTAClick(watchCTA.bracketId) })
                .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this 56dp strip is painted with backgroundColor; the remaining 46dp of the column
        // stays transparent.
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp)
                .background(watchCTA.backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank or whitespace-only URL skips the image entirely, so the text then starts at
            // the row's left edge.
            if (watchCTA.imageUrl.isNotBlank()) {
                // Because unbounded is true, the image keeps its 136dp height inside the 56dp row
                // and is centered on it, so it reaches 40dp above and 40dp below the strip.
                AsyncImage(
                    model = watchCTA.imageUrl,
                    contentDescription = "Bracket CTA Image",
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically, unbounded = true)
                        .height(136.dp),
                    placeholder = painterResource(R.drawable.bracket_cta_placeholder))
            }
            // The Text has no weight or width modifier, so TextAlign.Center centers lines only
            // within the text's own measured width, not across the row.
            Text(text = watchCTA.message,
                color = watchCTA.fontColor,
                fontSize = 20.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center)
        }
    }
}
