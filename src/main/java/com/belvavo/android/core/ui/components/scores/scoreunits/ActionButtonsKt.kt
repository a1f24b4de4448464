/*
 * Compose components for a score unit: a clickable preview image for a program or video, and an
 * action row showing sport, title, status-dependent buttons and an alert bell. ScoreUnitActionRow
 * merges the program (Epg) and the loaded event in uiState into one status, network and best
 * video. It then hands a raw game state and a label hint to ActionButtonsRow, which picks at most
 * one of Watch, Highlights or Recap plus an optional Stats button. No clicks are handled here:
 * each one becomes a ScoreGroupEvent passed to the caller's callback.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.belvavo.android.core.brackets.hasStatsToShow
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getBroadcastEventStatus
import com.belvavo.android.core.extensions.getGameStatus
import com.belvavo.android.core.extensions.hasHighlights
import com.belvavo.android.core.extensions.hasRecap
import com.belvavo.android.core.extensions.isAlertEligible
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.vod.Vod

import com.belvavo.android.core.ui.components.contenttiles.ContentTilePill
import com.belvavo.android.core.ui.components.contenttiles.ContentTilePillUI
import com.belvavo.android.core.ui.components.contenttiles.ContentTileDuration

import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent.AlertClickEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent.EpgClickEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent.StatsClickEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent.VodClickEvent
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent.WatchClickEvent

import eventstatus.EventStatus
import eventstatus.GameState as EventStatus2
import eventstatus.EventStatusMapper

import app.mapping.networks

import res.R

/**
 * Shows a cropped image filling the width, with an optional pill and a duration badge on top, and
 * turns a tap into a program or video click event.
 */
@Composable
fun VideoContentPreviewImage(
    modifier: Modifier = Modifier,
    epg: Epg? = null,
    vod: Vod? = null,
    contentTilePillUI: ContentTilePillUI? = null,
    duration: String? = null,
    onClick: (ScoreGroupEvent) -> Unit
){

    Box(modifier = modifier
        .fillMaxWidth()
        .clickable {
            // If both a program and a video are given, one tap sends two events, the program event
            // first.
            epg?.let { onClick(EpgClickEvent(it)) }
            vod?.let { onClick(VodClickEvent(it)) }
        }
    ) {

        // The program's image is used whenever a program is given, even if it has none
        val image = if (epg != null) epg.images?.medium else vod?.images?.medium

        // While the image loads, and when the chosen image is null, the placeholder drawable is
        // shown.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .build(),
            contentDescription = "Image",
            modifier = Modifier.fillMaxWidth(),
            placeholder = painterResource(id = R.drawable.image_placeholder),
            contentScale = ContentScale.Crop
        )

        // Drawn before the duration badge and without an alignment, so it sits in the Box's
        // default top-start corner.
        contentTilePillUI?.let {
            ContentTilePill(Modifier.padding(horizontal = 16.dp, vertical = 16.dp), it)
        }

        // The duration badge appears only for videos, so a program with a duration string gets
        // none; an empty string also hides it.
        if((vod != null) && (!duration.isNullOrEmpty())){
            ContentTileDuration(
                Modifier.align(Alignment.BottomEnd).padding(horizontal = 16.dp, vertical = 16.dp),
                duration
            )
        }
    }

}

/**
 * Builds the action row for a score unit from the loaded event and/or a program, and renders
 * nothing when both are null.
 */
@Composable
fun ScoreUnitActionRow(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    epg: Epg? = null,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
){

    // The event's sport wins; otherwise the first sport of the program is used, and null falls
    // back to a generic label below.
    val sport = uiState.eventLoadResult?.event?.sport ?: epg?.sports?.firstOrNull()

    val eventLoadResult = uiState.eventLoadResult

    // Program data takes precedence over the loaded event
    val status : EventStatus = epg?.getBroadcastEventStatus()?.let { EventStatusMapper.toEventStatus(it) }
        ?: eventLoadResult?.getGameStatus()
        ?: EventStatus.NONE

    // Network lookup mirrors the status order: the program's first network, else the first
    // broadcast network of the event.
    val network : Network? = epg?.networks()?.firstOrNull()
        ?: eventLoadResult?.event?.broadcastInfo?.broadcastNetworks?.firstOrNull()

    // A highlights video from the bracket data is preferred over the event's own best video. Both
    // Highlights and Recap clicks open this same video.
    val bestVod : Vod? = uiState.bracketEventData?.highlightsVideo ?: eventLoadResult?.getBestVod()

    // Either source is enough. With only a program, the row still shows its title and status
    // buttons but never the alert bell.
    if (eventLoadResult != null || epg != null) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = 300.dp, minHeight = 80.dp)
                .background(colorResource(id = R.color.score_unit_background))
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(modifier = Modifier.padding(8.dp)){

                // The sport name falls back to the localized generic sport string.
                val sportName = sport?.menuLabel

                SportName(sportName = sportName ?: stringResource(id = R.string.sport))

                // The event title is preferred over the program title; with neither, an empty line
                // of bold text is still laid out.
                val eventTitle = uiState.eventLoadResult?.event?.eventTitle  ?: epg?.epgTitle ?: ""

                Text(
                    text = eventTitle,
                    modifier = modifier.padding(vertical = 2.dp),
                    color = colorResource(id = R.color.score_unit_text),
                    fontSize = 18.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Default,
                    letterSpacing = TextUnit(0.02f, TextUnitType.Sp),
                    textAlign = TextAlign.Start
                )

                // Buttons are shown only for in-progress or complete events. With any other
                // status, the Stats button is hidden as well, even if stats exist.
                if((status == EventStatus.IN_PROGRESS) || (status == EventStatus.COMPLETE)){

                    // The raw game state is taken again, in the same program-first order, because
                    // ActionButtonsRow needs the finer states (re-air, post-game highlight or
                    // recap) that the mapped status merges.
                    val eventStatus = epg?.getBroadcastEventStatus()
                        ?: eventLoadResult?.getGameState()
                        ?: EventStatus2.NONE

                    // The label hint is picked by the first matching case: any program forces
                    // "watch", even when highlights exist. Then comes highlights, then recap among
                    // the event's videos, and last the bracket label. The Stats click sends the
                    // URL of the first bracket link titled exactly "Stats", or an empty string
                    // when there is none.
                    ActionButtonsRow(
                        status = eventStatus,
                        isPac12Content = (network?.isPac12 == true),
                        networkName = network?.name,
                        showStatsButton = uiState.bracketEventData?.hasStatsToShow() == true,
                        buttonLabel = when {
                            // This string is compared case-insensitively in ActionButtonsRow, so
                            // its exact spelling matters.
                            epg != null -> "watch"
                            hasHighlights(eventLoadResult?.vods) -> "highlights"
                            hasRecap(eventLoadResult?.vods) -> "recap"
                            else -> uiState.bracketEventData?.highlightOrRecapLabel
                        },
                        onWatchClick = {
                            onScoreGroupEvent(WatchClickEvent(epg ?: eventLoadResult?.onNowEpg))
                        },
                        onStatsClick = {
                           val link = uiState.bracketEventData?.links?.firstOrNull { it.title == "Stats" }?.url ?: ""

                            onScoreGroupEvent(StatsClickEvent(link))
                        },
                        onHighlightsClick = {
                            bestVod?.let {
                                // With no best video, a Highlights or Recap tap sends nothing.
                                onScoreGroupEvent(VodClickEvent(it))
                            }
                        },
                        onRecapClick = {
                            bestVod?.let {
                                // Same event as the Highlights click; the two buttons differ only
                                // in label.
                                onScoreGroupEvent(VodClickEvent(it))
                            }
                        }
                    )
                }
            }

            // The bell needs a loaded event that passes the alert check, and a tap sends the
            // loaded event itself.
            if (eventLoadResult != null && eventLoadResult.isAlertEligible()) {
                Image(
                    imageVector = Icons.Default.Notifications,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(24.dp)
                        .clickable {
                            onScoreGroupEvent(AlertClickEvent(eventLoadResult.event))
                        },
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.score_unit_alert))
                )
            }
        }
    }

}



/**
 * Small sport heading used above the event title.
 */
@Composable
fun SportName(
    sportName: String,
    modifier: Modifier = Modifier
){
    Text(
        modifier = modifier,
        text = sportName,
        color = colorResource(id = R.color.score_unit_text),
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.Default,
        letterSpacing = TextUnit(0.04f, TextUnitType.Sp),
        textAlign = TextAlign.Start
    )
}

/**
 * Chooses the buttons from a raw game state: in progress always gives Watch; complete gives at
 * most one of Watch, Highlights or Recap; Stats is added after them whenever requested.
 */
@Composable
fun ActionButtonsRow(
    status: EventStatus2,
    isPac12Content: Boolean,
    networkName: String? = null,
    showStatsButton: Boolean,
    buttonLabel: String?= null,
    onWatchClick: (() -> Unit)? = null,
    onStatsClick: (() -> Unit)? = null,
    onHighlightsClick: (() -> Unit)? = null,
    onRecapClick: (() -> Unit)? = null
){

    Row {
        // Any state the mapper does not turn into IN_PROGRESS or COMPLETE shows no main button,
        // leaving at most the Stats button.
        when (EventStatusMapper.toEventStatus(status)) {
            EventStatus.IN_PROGRESS -> {
                // Live events ignore the label and always get Watch, even when the callback is
                // null.
                WatchButton(isPac12Content = isPac12Content, networkName = networkName, onWatchClick = onWatchClick)
            }
            EventStatus.COMPLETE -> {
                // Branches are tried in order and only the first match is drawn. For example,
                // POST_GAME_RECAP with label "highlights" shows Highlights, because that branch
                // comes first. A COMPLETE state that matches no branch shows nothing.
                when {
                    (status == EventStatus2.RE_AIR && (buttonLabel?.lowercase()?.equals("watch") == true)) ->{
                        WatchButton(isPac12Content = isPac12Content, networkName = networkName, onWatchClick = onWatchClick)
                    }

                    ((status == EventStatus2.POST_GAME_HIGHLIGHT) ||
                            (buttonLabel?.lowercase() == "highlights")
                            ) -> {
                        HighlightsButton(onHighlightsClick = onHighlightsClick)
                    }
                    ((status == EventStatus2.POST_GAME_RECAP) ||
                            (buttonLabel?.lowercase() == "recap"))-> {
                        RecapButton(onRecapClick = onRecapClick)
                    }
                }
            }
            else -> {}
        }

        // Stats does not depend on status here, so it is also drawn when the main button is
        // absent.
        if(showStatsButton){
            StatsButton(onStatsClick = onStatsClick)
        }
    }

}

/**
 * Pill button whose label and trailing icon depend on the isPac12Content flag; a tap calls the
 * optional callback.
 */
@Composable
fun WatchButton(
    modifier: Modifier = Modifier,
    isPac12Content: Boolean,
    networkName: String? = null,
    onWatchClick: (() -> Unit)? = null
){
    TextButton(
        modifier = modifier.defaultMinSize(minWidth = 72.dp)
                                                    .padding(end = 8.dp),
        onClick = { onWatchClick?.invoke() },
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.textButtonColors(containerColor = colorResource(id = R.color.score_unit_button)),
    ) {
        // With the flag set, the label is always the localized "watch" string. Otherwise the
        // network name is shown, falling back to "watch" when it is null.
        val label = if(isPac12Content){
            stringResource(id = R.string.watch)
        } else {
            networkName ?: stringResource(id = R.string.watch)
        }

        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center
        )

        // The open-in-new icon appears only when the flag is false, even if the label fell back to
        // "watch".
        if(!isPac12Content){
            Icon(
                imageVector = Icons.Default.OpenInNew,
                contentDescription = "Open In New",
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Pill button with the localized highlights label; with a null callback it still renders, but
 * tapping does nothing.
 */
@Composable
fun HighlightsButton(
    modifier: Modifier = Modifier,
    onHighlightsClick: (() -> Unit)? = null
){
    TextButton(
        modifier = modifier.defaultMinSize(minWidth = 72.dp)
                                                        .padding(end = 8.dp),
        onClick = { onHighlightsClick?.invoke() },
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.textButtonColors(containerColor = colorResource(id = R.color.score_unit_button)),
    ) {
        Text(text = stringResource(id = R.string.highlights))
    }
}

/**
 * Same shape and colors as the Highlights button, with the recap label and its own optional
 * callback.
 */
@Composable
fun RecapButton(
    modifier: Modifier = Modifier,
    onRecapClick: (() -> Unit)? = null
){
    TextButton(
        modifier = modifier.defaultMinSize(minWidth = 72.dp)
                                                                .padding(end = 8.dp),
        onClick = {
            onRecapClick?.invoke()
        },
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.textButtonColors(containerColor = colorResource(id = R.color.score_unit_button)),
    ) {
        Text(text = stringResource(id = R.string.recap))
    }
}

/**
 * Unlike the other buttons, this one has a fixed 72 dp width rather than a minimum, no end padding
 * and its own background color.
 */
@Composable
fun StatsButton(
    modifier: Modifier = Modifier,
    onStatsClick: (() -> Unit)? = null
){
    TextButton(
        modifier = modifier.width(72.dp),
        onClick = { onStatsClick?.invoke() },
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.textButtonColors(containerColor = colorResource(id = R.color.score_unit_stats_button))
    ) {
        Text(text = stringResource(id = R.string.stats))
    }
}
