/*
 * Renders a dismissible alert banner from a nullable NewsAlert and holds no state of its own,
 * passing user input upward as WatchAction events. A header row puts an info icon and an optional
 * bold label on the left and a close button on the right. The optional body text sits below the
 * header. Tapping the banner sends the alert's url, the close button sends a dismiss action, and
 * the caller decides what each one does.
 */
package com.belvavo.android.watch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belvavo.android.core_data.network.models.newsalerts.NewsAlert
import com.belvavo.android.watch.WatchAction
import resources.R

@Composable
fun NewsAlert(
    modifier: Modifier = Modifier,
    newsAlert: NewsAlert?,
    onWatchScreenEvent: (WatchAction) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.news_alert_background))
            .clickable {
                // When newsAlert or its url is null, the action carries null, because the banner
                // still renders and stays clickable without an alert.
                onWatchScreenEvent(WatchAction.OnNewsAlertClicked(newsAlert?.url))
            },
        verticalArrangement = Arrangement.Center
    ) {
        // SpaceBetween pushes the icon-and-label group to the start and the close button to the
        // end, whatever the label's width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Outlined.Info,
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.news_alert_padding)),
                        contentDescription = "Info Icon",
                        tint = colorResource(R.color.news_alert_foreground)
                    )
                    // A null label or a null alert leaves out the Text entirely, so the header
                    // shows only the info icon.
                    newsAlert?.label?.let {
                        Text(
                            text = it,
                            fontStyle = FontStyle.Normal,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(R.color.news_alert_foreground),
                            fontSize = 14.sp,
                            fontFamily = FontFamily.SansSerif
                        )
                    }
                }
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The IconButton handles its own tap, so dismissing does not also fire the
                // banner's url click.
                IconButton(
                    onClick = { onWatchScreenEvent(WatchAction.DismissNewsAlert) },
                    content = {
                        Icon(
                            Icons.Filled.Close,
                            contentDescription = "Close Icon",
                            tint = colorResource(R.color.news_alert_foreground),
                        )
                    }
                )
            }
        }
        // The body uses the default text color rather than news_alert_foreground, and it is left
        // out when null, so only the header row remains.
        newsAlert?.text?.let {
            Text(
                text = it,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.SansSerif,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.news_alert_padding)),
            )
        }
    }
}
