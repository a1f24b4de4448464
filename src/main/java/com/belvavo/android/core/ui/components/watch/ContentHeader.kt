package com.belvavo.android.core.ui.components.watch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R
import java.util.Locale

@Composable
/**
 * The header content for the watch screen.
 *
 * Displays the label and, while the event is live, a button that opens the live TV schedule.
 *
 * @param modifier Modifier to customize the header. Default [Modifier]
 * @param label The label to display in the header.
 * @param isLiveNow Whether or not the event is live
 * @param onLiveTvScheduleClick Called when the live TV schedule button is clicked
 */
fun ContentHeader(
    modifier: Modifier = Modifier,
    label: String,
    isLiveNow: Boolean = false,
    onLiveTvScheduleClick: (() -> Unit)? = null,
) {
    // The background comes before the padding, so the color also fills the padded area.
    // SpaceBetween places the label at the start and the button at the end.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.content_header_height))
                .background(colorResource(R.color.content_header_background))
                .padding(
                    horizontal = dimensionResource(R.dimen.content_header_horizontal_padding),
                    vertical = dimensionResource(R.dimen.content_header_vertical_padding),
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Locale.ROOT makes the uppercasing the same on every device, regardless of the device's
        // language rules.
        Text(
            text = label.uppercase(Locale.ROOT),
            color = Color.White,
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            fontFamily = FontFamily.SansSerif,
        )
        if (isLiveNow) {
            // The button appears whenever isLiveNow is true. If onLiveTvScheduleClick is null, it
            // is still shown but clicking it does nothing.
            OutlinedButton(
                onClick = { onLiveTvScheduleClick?.invoke() },
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                border = BorderStroke(1.dp, Color.White),
                content = ContentHeaderSingletons.contentLambda,
            )
        }
    }
}
