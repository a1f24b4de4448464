/*
 * Renders a baseball score card: the score unit when an event has loaded, then one video preview
 * or a divider, then an action row. The preview's source is the event's EPG, the passed EPG, the
 * event's best VOD, or bracket highlights. Every child reports interactions through the same
 * onScoreGroupEvent callback.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.belvavo.android.core.ui.components.contenttiles.ContentTilePillUI
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getGameStatus
import com.belvavo.android.core_data.db.epg.Epg
import resources.R
import eventstatus.EventStatus

@Composable
fun BaseballScoreGroup(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    contentTilePillUI: ContentTilePillUI?,
    duration: String?,
    epg: Epg? = null,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    val event = uiState.eventLoadResult
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(containerColor = colorResource(R.color.card_background))
    ) {
        // The score unit appears only once eventLoadResult is non-null, but the preview and action
        // row render regardless.
        if (event != null) {
            BaseballScoreUnit(
                uiState = uiState,
                onScoreGroupEvent = onScoreGroupEvent,
            )
        }
        // Prefer the EPG tile while the game isn't complete, then the best VOD or bracket highlights.
        when {
            (event?.basicEpg != null && event.getGameStatus() != EventStatus.COMPLETE) || epg != null -> {
                // When the event carries a basicEpg it is shown, even if this branch was entered
                // only because the passed epg is non-null.
                VideoContentPreviewImage(
                    epg = if (event != null) event.basicEpg ?: epg else epg,
                    duration = duration,
                    onClick = onScoreGroupEvent,
                    contentTilePillUI = contentTilePillUI
                )
            }

            // This branch is reached only when no EPG applies; a non-null vods list may still
            // yield no best VOD, so bracket highlights fill in.
            event?.vods != null -> {
                VideoContentPreviewImage(
                    vod = event.getBestVod()
                        ?: uiState.bracketEventData?.highlightsVideo,
                    duration = duration,
                    onClick = onScoreGroupEvent,
                    contentTilePillUI = contentTilePillUI
                )
            }

            else -> {
                HorizontalDivider()
            }
        }
        // This row gets the passed epg rather than the event's basicEpg.
        ScoreUnitActionRow(
            uiState = uiState,
            epg = epg,
            onScoreGroupEvent = onScoreGroupEvent,
        )
    }
}
