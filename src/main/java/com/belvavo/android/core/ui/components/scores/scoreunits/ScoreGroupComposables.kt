/*
 * Builds one score group card from three parts in order: an optional score unit, then a video
 * preview, then an action row. The preview comes from an EPG entry when one applies, otherwise
 * from a VOD. When the event has no VOD list and no EPG applies, a divider is drawn instead. Every
 * child reports clicks through the single onScoreGroupEvent callback, so the caller handles all
 * interaction in one place.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.navigation.ColorRes
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getGameStatus
import com.belvavo.android.core.ui.components.contenttiles.ContentTilePillUI
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import eventstatus.EventStatus

@Composable
fun ScoreGroup(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    contentTilePillUI: ContentTilePillUI?,
    duration: String?,
    epg: Epg? = null,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
) {

    val eventLoadResult: EventLoadResult? = uiState.eventLoadResult
    // The EPG preview wins if the loaded event has a basic EPG and is not COMPLETE, or if an epg
    // argument was passed. A completed event with a basic EPG and no epg argument falls through to
    // the VOD branch.
    val shouldShowEpg =
        (eventLoadResult?.basicEpg != null && eventLoadResult.getGameStatus() != EventStatus.COMPLETE) || epg != null

    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(
            containerColor = colorResource(id = ColorRes.cardContainer),
        )
    ) {
        // The score unit appears only after an event load result exists, and it gets an empty
        // placeholder slot.
        if (eventLoadResult != null) {
            ScoreUnit(
                uiState = uiState,
                placeholderContent = ScoreGroupPlaceholderComposables.placeholderLambda,
                onScoreGroupEvent = onScoreGroupEvent
            )
        }
        if (shouldShowEpg) {
            // The event's basic EPG takes precedence over the argument. For a COMPLETE event that
            // has a basic EPG and also receives an epg argument, shouldShowEpg is true because of
            // the argument, yet the event's own EPG is the one shown.
            val epgToUse = eventLoadResult?.basicEpg ?: epg
            VideoContentPreviewImage(
                epg = epgToUse,
                contentTilePillUI = contentTilePillUI,
                duration = duration,
                onClick = onScoreGroupEvent
            )
        } else {
            if (eventLoadResult?.vods != null) {
                // When no best VOD is found, this falls back to the bracket's highlights video.
                val vod = eventLoadResult.getBestVod()
                    ?: uiState.bracketEventData?.highlightsVideo
                VideoContentPreviewImage(
                    vod = vod,
                    contentTilePillUI = contentTilePillUI,
                    duration = duration,
                    onClick = onScoreGroupEvent
                )
            } else {
                // Neither an EPG nor a VOD is available to preview.
                HorizontalDivider()
            }
        }

        // The action row gets only the epg argument, never the event's basic EPG.
        ScoreUnitActionRow(
            uiState = uiState,
            epg = epg,
            onScoreGroupEvent = onScoreGroupEvent
        )
    }
}
