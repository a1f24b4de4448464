/*
 * Renders the scores widget as a scrolling list of cards. The public ScoresCardList entry reads
 * the view model's state and shows one of three things: a loading indicator, an empty-state panel,
 * or, on success, the item list in a single-column phone layout or a two-column tablet layout.
 * Both layouts walk the same ScoresWidgetState items and draw each one as a score card, a centered
 * header or an ad. A score card picks a baseball-style or generic score unit by sport id, and may
 * add a video preview chosen from the event's game status. The preview's pill and duration come
 * from injected converters, and ScoreVideoThumbnail makes the final choice of whether any preview
 * is drawn.
 */
package com.belvavo.android.scores.widgets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.extensions.getGameStatus
import com.belvavo.android.core.ui.components.ads.AdComposable
import com.belvavo.android.core.ui.components.contenttiles.ContentTilePillUI
import com.belvavo.android.core.ui.components.scores.scoreunits.BaseballScoreUnitCard
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoresActionRow
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitCard
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import com.belvavo.android.core.ui.components.scores.scoreunits.VideoContentPreviewImage
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.core.ui.components.utils.NoResults
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.scores.R
import com.belvavo.android.scores.ScoresViewModel
import app.pills.EventStatusConverter as ConvertScoreUnitUiStateToContentPillCategoryUseCase
import app.pills.ContentPillUiCreator as CreateContentPillUIFromContentPillCategoryUseCase
import app.format.VodDurationFormatter
import eventstatus.EventStatus
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
private fun ScoreVideoThumbnail(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    contentTilePillUI: ContentTilePillUI?,
    duration: String?,
    onScoreGroupEvent: ActionListener
) {


    // getGameStatus is called on a nullable result, so a missing eventLoadResult gives null and
    // falls to the else branch, drawing nothing; any status other than in progress or complete
    // does the same.
    when (uiState.eventLoadResult?.getGameStatus()) {
        EventStatus.IN_PROGRESS -> {
            // A live game needs an on-now EPG entry to preview; without one the slot stays empty
            // and no placeholder is drawn.
            if (uiState.eventLoadResult?.onNowEpg != null) {
                VideoContentPreviewImage(
                    modifier = modifier,
                    epg = uiState.eventLoadResult?.onNowEpg,
                    contentTilePillUI = contentTilePillUI,
                    duration = duration,
                    onClick = onScoreGroupEvent
                )
            }
        }

        EventStatus.COMPLETE -> {
            // Only non-null is checked here, so a present but empty vods list still reaches
            // VideoContentPreviewImage with whatever getBestVod returns; the tablet layout's
            // showVideoThumbnail instead requires a non-empty list before calling this.
            if (uiState.eventLoadResult?.vods != null) {
                VideoContentPreviewImage(
                    modifier = modifier,
                    vod = uiState.eventLoadResult?.getBestVod(),
                    contentTilePillUI = contentTilePillUI,
                    duration = duration,
                    onClick = onScoreGroupEvent
                )
            }
        }

        else -> Unit
    }
}

/**
 * Entry overload that takes its state from the Koin-provided ScoresViewModel and chooses what to
 * draw; callers pass only the tablet flag, a modifier and the action callback.
 */
@Composable
fun ScoresCardList(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    onScoreGroupEvent: ActionListener,
    scoresViewModel: ScoresViewModel = koinViewModel()
) {
    // collectAsState subscribes to uiStateFlow and recomposes this function on each new emission;
    // binding the value in the when lets smart casts give each branch its own state type, such as
    // items on success.
    when (val uiState = scoresViewModel.uiStateFlow.collectAsState().value) {
        is ScoresState.ScoresStateLoading -> {
            Loading()
        }

        is ScoresState.ScoresStateError -> {
            // The error state reuses the empty-scores title, body, image and dimensions, so a
            // failed load looks the same as an empty list on screen.
            NoResults(
                noResultsTitle = R.string.scores_empty_title,
                noResultsSubtitle = R.string.scores_empty_body,
                noResultsImage = R.drawable.scores_empty,
                noResultsImageHeight = R.dimen.scores_empty_top,
                noResultsImageWidth = R.dimen.scores_empty_bottom
            )
        }

        is ScoresState.ScoresStateSuccess -> {
            //Also there's a tablet version of the scores list
            if (isTablet) {
                ScoresCardTablet(
                    modifier = modifier,
                    scoresStates = uiState.items,
                    onScoreGroupEvent = onScoreGroupEvent
                )
            } else {
                // Passing scoresStates selects the list overload below, because this entry
                // overload has no such parameter; the view model is not passed along.
                ScoresCardList(
                    modifier = modifier,
                    scoresStates = uiState.items,
                    onScoreGroupEvent = onScoreGroupEvent
                )
            }

        }
    }


}

/**
 * Phone layout that stacks one ElevatedCard per score in a LazyColumn. The three converters
 * default to Koin injection, so previews or tests can pass their own.
 */
@Composable
fun ScoresCardList(
    modifier: Modifier = Modifier,
    onScoreGroupEvent: ActionListener,
    createContentPillUIFromContentPillCategoryUseCase: CreateContentPillUIFromContentPillCategoryUseCase = koinInject(),
    convertScoreUnitUiStateToContentPillCategoryUseCase: ConvertScoreUnitUiStateToContentPillCategoryUseCase = koinInject(),
    extractDurationUseCase: VodDurationFormatter = koinInject(),
    scoresStates: List<ScoresWidgetState>
) {
    // 8dp outer padding and 8dp between items; the tablet layout uses 16dp for both.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are given without keys, so Compose tracks them by position; inserting or
        // reordering items moves remembered state to whichever row now sits at that index.
        items(scoresStates) { state ->
            when (state) {
                is ScoresWidgetState.ScoreCard -> {
                    val event = state.scoreUnitUiState.eventLoadResult?.event
                    ElevatedCard(
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(R.color.score_card_background),
                        )
                    ) {
                        // sportId is null when the load result, event or sport is missing;
                        // baseball and softball share BaseballScoreUnitCard, and every other sport
                        // id goes to ScoreUnitCard.
                        val sportId = event?.sport?.sportId
                        if (sportId == Pac12Sports.BASEBALL.id || sportId == Pac12Sports.SOFTBALL.id) {
                            BaseballScoreUnitCard(
                                scoreUnitUiState = state.scoreUnitUiState,
                                onScoreGroupEvent = onScoreGroupEvent
                            )
                        } else {
                            ScoreUnitCard(
                                scoreUnitUiState = state.scoreUnitUiState,
                                onScoreGroupEvent = onScoreGroupEvent
                            ) { }
                        }

                        // The pill is built in two steps: the score state is mapped to a pill
                        // category, then that category to pill UI. Both steps run for every card,
                        // even when ScoreVideoThumbnail then draws nothing.
                        val pillUI = createContentPillUIFromContentPillCategoryUseCase(
                            convertScoreUnitUiStateToContentPillCategoryUseCase(state.scoreUnitUiState)
                        )

                        // Inside the card the order is score unit, then preview, then action row,
                        // so any preview sits between the scores and the actions.
                        ScoreVideoThumbnail(
                            uiState = state.scoreUnitUiState,
                            contentTilePillUI = pillUI,
                            duration = extractDurationUseCase.formatScoreUnitDuration(state.scoreUnitUiState),
                            onScoreGroupEvent = onScoreGroupEvent
                        )

                        // The row's own background is set to the card color so it blends with the
                        // card container.
                        ScoresActionRow(
                            modifier = Modifier.background(colorResource(R.color.score_card_background)),
                            uiState = state.scoreUnitUiState,
                            onScoreGroupEvent = onScoreGroupEvent
                        )
                    }
                }

                is ScoresWidgetState.ScoresHeader -> {
                    // Section headers span the full width and are centered, bold and 14sp.
                    Text(
                        text = state.text,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.score_header_text),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }

                is ScoresWidgetState.ScoresAd -> {
                    // Padding and size come from each item's adState, so ad slots can differ from
                    // one another.
                    AdComposable(paddingValues =  state.adState.padding, adSize = state.adState.adSize)
                }
            }
        }
    }
}

/**
 * Tablet layout that puts the score unit on the left and a preview or the action row on the right,
 * split by a thin divider. The converters default to Koin injection, as in the phone list.
 */
@Composable
fun ScoresCardTablet(
    modifier: Modifier,
    createContentPillUIFromContentPillCategoryUseCase: CreateContentPillUIFromContentPillCategoryUseCase = koinInject(),
    convertScoreUnitUiStateToContentPillCategoryUseCase: ConvertScoreUnitUiStateToContentPillCategoryUseCase = koinInject(),
    extractDurationUseCase: VodDurationFormatter = koinInject(),
    onScoreGroupEvent: ActionListener,
    scoresStates: List<ScoresWidgetState>,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        items(scoresStates) { state ->
            when (state) {
                is ScoresWidgetState.ScoreCard -> {

                    val event = state.scoreUnitUiState.eventLoadResult?.event
                    // This flag is decided before the card because it controls both columns. It
                    // mirrors ScoreVideoThumbnail's checks, but a complete game also needs a
                    // non-empty vods list; a null result or null vods becomes false through the
                    // elvis.
                    val showVideoThumbnail =
                        when (state.scoreUnitUiState.eventLoadResult?.getGameStatus()) {
                            EventStatus.IN_PROGRESS -> {
                                state.scoreUnitUiState.eventLoadResult?.onNowEpg != null
                            }

                            EventStatus.COMPLETE -> {
                                state.scoreUnitUiState.eventLoadResult?.vods?.isNotEmpty() ?: false
                            }

                            else -> {
                                false
                            }
                        }
                    ElevatedCard(
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(R.color.score_card_background),
                        )
                    ) {

                        // IntrinsicSize.Min gives the row the tallest child's minimum intrinsic
                        // height. That gives the fillMaxHeight columns and the divider a bounded
                        // height to fill, so the divider runs the full card height.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min)
                                .background(colorResource(R.color.score_card_background))
                        ) {
                            // Weights are relative, so 0.66 and 0.33 split the width left after
                            // the 1dp divider about two to one. For example, on a 301dp row, 300dp
                            // remain, giving 200dp and 100dp.
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(0.66f)
                            ) {

                                val sportId = event?.sport?.sportId
                                if (sportId == Pac12Sports.BASEBALL.id || sportId == Pac12Sports.SOFTBALL.id) {
                                    BaseballScoreUnitCard(
                                        scoreUnitUiState = state.scoreUnitUiState,
                                        onScoreGroupEvent = onScoreGroupEvent
                                    )
                                } else {
                                    ScoreUnitCard(
                                        scoreUnitUiState = state.scoreUnitUiState,
                                        onScoreGroupEvent = onScoreGroupEvent
                                    ) { }
                                }
                                // When a preview is shown, the action row moves under the score
                                // unit in the left column; otherwise it goes in the right column.
                                // Either way each card draws exactly one action row.
                                if (showVideoThumbnail) {

                                    ScoresActionRow(
                                        modifier = Modifier.fillMaxWidth(),
                                        uiState = state.scoreUnitUiState,
                                        onScoreGroupEvent = onScoreGroupEvent
                                    )
                                }
                            }

                            // A 1dp divider colored score_divider; fillMaxHeight stretches it to
                            // the row height set by the intrinsic measurement.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp)
                                    .background(colorResource(R.color.score_divider))
                            )
                            // Vertical centering keeps a short preview or action row at mid-height
                            // beside a taller score column.
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(0.33f),
                                verticalArrangement = Arrangement.Center
                            ) {
                                if (showVideoThumbnail) {
                                    // Unlike the phone list, pill and duration are only computed
                                    // when a preview will be drawn.
                                    val pillUI = createContentPillUIFromContentPillCategoryUseCase(
                                        convertScoreUnitUiStateToContentPillCategoryUseCase(state.scoreUnitUiState)
                                    )

                                    val duration =
                                        extractDurationUseCase.formatScoreUnitDuration(state.scoreUnitUiState)

                                    // ScoreVideoThumbnail re-checks the status; here it agrees
                                    // with showVideoThumbnail because vods is already known to be
                                    // non-empty. The 4dp padding keeps the preview off the divider
                                    // and card edges.
                                    ScoreVideoThumbnail(
                                        modifier = Modifier.padding(4.dp),
                                        uiState = state.scoreUnitUiState,
                                        contentTilePillUI = pillUI,
                                        duration = duration,
                                        onScoreGroupEvent = onScoreGroupEvent
                                    )
                                } else {
                                    ScoresActionRow(
                                        modifier = Modifier.fillMaxWidth(),
                                        uiState = state.scoreUnitUiState,
                                        onScoreGroupEvent = onScoreGroupEvent
                                    )
                                }
                            }

                        }


                    }
                }

                is ScoresWidgetState.ScoresHeader -> {
                    // Header styling is duplicated from the phone list, so a change to one layout
                    // must be repeated in the other.
                    Text(
                        text = state.text,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.score_header_text),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }

                is ScoresWidgetState.ScoresAd -> {
                    // Ads take their padding and size from adState, just as in the phone list.
                    AdComposable(paddingValues =  state.adState.padding, adSize = state.adState.adSize)
                }

            }


        }
    }
}
