/*
 * Builds the action row under a score unit from a shared pill-shaped text button. ScoresActionRow
 * maps the loaded event's game state to an event status. It then shows a watch button while the
 * game is in progress and a highlights or recap button once it is complete. It adds an alert
 * button for scheduled games with a linear or school broadcast, and a details button in every
 * case. Each click goes back through one callback as a ScoreGroupEvent carrying the EPG, video,
 * event or bracket data that action needs.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes
import app.navigation.StringResources
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.extensions.hasHighlights
import com.belvavo.android.core.extensions.hasLinearOrSchoolBroadcast
import com.belvavo.android.core.extensions.hasRecap
import eventstatus.EventStatus
import eventstatus.EventStatusMapper
import eventstatus.GameState

/**
 * With a null onClick the button is still drawn but a tap does nothing. The 72dp minimum width
 * includes the 8dp end gap, because defaultMinSize comes before padding in the modifier chain.
 */
@Composable
fun ActionRowButton(
    modifier: Modifier = Modifier,
    buttonColor: Color = colorResource(ColorRes.actionButtonBackground),
    textColor: Color = colorResource(ColorRes.actionButtonText),
    text: String,
    onClick: (() -> Unit)? = null,
) {
    // TextButton needs a non-null lambda, so the optional callback is wrapped and called
    // null-safely.
    TextButton(
        onClick = { onClick?.invoke() },
        modifier = modifier
            .defaultMinSize(minWidth = 72.dp)
            .padding(end = 8.dp),
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonColor),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = textColor,
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ScoresActionRow(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
) {
    val eventLoadResult = uiState.eventLoadResult
    // With no load result, the state falls back to NONE before it is mapped, so the row still
    // renders.
    val gameState = eventLoadResult?.getGameState() ?: GameState.NONE
    val status: EventStatus = EventStatusMapper.toEventStatus(gameState)
    
    val event = eventLoadResult?.event
    // Only the first broadcast network is used. The value is null when there is no broadcast info
    // or the list is empty.
    val network = event
        ?.broadcastInfo
        ?.broadcastNetworks
        ?.firstOrNull()
    
    val bracketEventData = uiState.bracketEventData
    // Bracket highlight video wins over the event's best VOD. Both the highlights and recap
    // buttons play this same value.
    val intendedHighlights = bracketEventData?.highlightsVideo
        ?: eventLoadResult?.getBestVod()
    
    // The watch click falls back to basicEpg when this is null. The details click sends it as is,
    // even when null.
    val watchEpg = eventLoadResult?.onNowEpg
    val highlightOrRecapLabel = bracketEventData?.highlightOrRecapLabel
    
    Row(
        modifier = modifier
            .padding(4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (status) {
            EventStatus.IN_PROGRESS -> {
                // Counts as false when there is no network.
                val isPac12 = network?.isPac12 == true
                WatchButton(
                    isPac12Content = isPac12,
                    networkName = network?.name,
                    onWatchClick = {
                        val epg = watchEpg ?: uiState.eventLoadResult?.basicEpg
                        onScoreGroupEvent(ScoreGroupEvent.WatchClickEvent(epg = epg))
                    },
                )
            }
            
            EventStatus.COMPLETE -> {
                // Any one of three signals is enough. The label check ignores case, so
                // "Highlights" or "HIGHLIGHTS" both match.
                val hasHighlights =
                    gameState == GameState.POST_GAME_HIGHLIGHT ||
                            hasHighlights(eventLoadResult?.vods) ||
                            highlightOrRecapLabel?.lowercase() == "highlights"
                
                // Highlights take priority, and recap is only checked when no highlights signal is
                // present. If intendedHighlights is null the button still shows, but its click
                // sends nothing.
                if (hasHighlights) {
                    HighlightsButton {
                        intendedHighlights?.let {
                            onScoreGroupEvent(ScoreGroupEvent.VodClickEvent(it))
                        }
                    }
                } else {
                    val hasRecap =
                        gameState == GameState.POST_GAME_RECAP ||
                                hasRecap(eventLoadResult?.vods) ||
                                highlightOrRecapLabel?.lowercase() == "recap"
                    
                    if (hasRecap) {
                        RecapButton {
                            intendedHighlights?.let {
                                onScoreGroupEvent(ScoreGroupEvent.VodClickEvent(it))
                            }
                        }
                    }
                }
            }
            
            else -> { /* no watch/highlights buttons */ }
        }
        
        // The == true test is false for a null event, so event is known to be non-null inside the
        // block. That lets AlertClickEvent take it directly.
        if (
            event?.hasLinearOrSchoolBroadcast == true &&
            status == EventStatus.SCHEDULED
        ) {
            ActionRowButton(
                text = stringResource(StringResources.alert),
                onClick = {
                    onScoreGroupEvent(ScoreGroupEvent.AlertClickEvent(event))
                },
            )
        }
        
        // Details is always shown. It passes the bracket data when it exists.
        ActionRowButton(
            text = stringResource(StringResources.details),
            onClick = {
                onScoreGroupEvent(
                    ScoreGroupEvent.DetailsClickEvent(
                        bracketEventData = bracketEventData,
                        epg = watchEpg,
                        event = event
                    )
                )
            },
        )
    }
}
