/*
 * Builds the score unit's state from an event load result and optional bracket data, then draws a
 * status line, an away row and a home row, and the caller's content below them. createUiState
 * picks the two schools, and scoreUnit prefers the bracket's rank and record over the event
 * context's values. The card variants add a click modifier that sends a details event. The
 * baseball variant fills the content slot with the inning, bases and outs.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.extensions.getStatusText
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.eventcontext.BaseRunners
import com.belvavo.android.core_data.eventtracker.EventLoadResult

/** The away school is the one not marked home; either may be missing. */
fun createUiState(eventLoadResult: EventLoadResult?, bracketEventData: BracketEventData?): ScoreUnitUiState {
    // This is null when there is no result or no event, and both schools are then null. A school
    // whose homeTeam is null counts as away: schools [A(null), B(true)] give away A and home B.
    // Two schools with no true flag give away A and no home.
    val schools = eventLoadResult?.event?.eventSchools
    return ScoreUnitUiState(
        awaySchool = schools?.firstOrNull { it.homeTeam != true },
        homeSchool = schools?.firstOrNull { it.homeTeam == true },
        eventLoadResult = eventLoadResult,
        bracketEventData = bracketEventData
    )
}

/**
 * No bracket data is passed, so rank and record come only from the event context.
 */
fun EventLoadResult.toScoreUnitUiState(): ScoreUnitUiState = createUiState(this, null)

/** A card whose border pulses, used for close games. */
@Composable
fun PulsatingCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Alpha runs from 0.2 to 1 in 800 ms and back again, so one full pulse takes 1600 ms and
    // repeats for as long as the card is shown.
    val alpha by rememberInfiniteTransition(label = "pulse").animateFloat(
        initialValue = 0.2f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "pulseAlpha"
    )
    // Alpha is read here during composition, so the card recomposes on each frame of the pulse.
    Card(
        modifier = modifier,
        onClick = onClick,
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.error.copy(alpha = alpha)),
        content = content
    )
}

/** Status line, away and home rows (logo, rank, name, record, score), then the caller's content. */
@Composable
fun scoreUnit(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val result = uiState.eventLoadResult
    val context = result?.eventContext
    // When bracket overrides are present they win over the event context, field by field, in the
    // two TeamRow calls below.
    val rank = uiState.bracketEventData?.rankOverride
    val records = uiState.bracketEventData?.tournamentRecords
    Column(modifier = modifier.fillMaxWidth().padding(12.dp)) {
        val status = result?.getStatusText(uiState.bracketEventData)
        if (status != null) {
            // Null and empty parts are dropped before joining, so status "Final" with an empty
            // body shows just "Final", with no trailing space.
            Text(text = listOfNotNull(status.status, status.body).filter { it.isNotEmpty() }.joinToString(" "), fontSize = 12.sp)
        }
        // The fallback works per field. An override whose awaySchoolRank is null still lets the
        // context's away rank through, while an override rank of 3 beats a context rank of 5.
        TeamRow(uiState.awaySchool, rank?.awaySchoolRank ?: context?.awaySchoolRank, records?.awaySchoolRecord ?: context?.awayRecordString, context?.awayScore)
        TeamRow(uiState.homeSchool, rank?.homeSchoolRank ?: context?.homeSchoolRank, records?.homeSchoolRecord ?: context?.homeRecordString, context?.homeScore)
        content()
    }
}

@Composable
private fun TeamRow(school: School?, rank: Int?, record: String?, score: Int?) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = school?.images?.small, contentDescription = school?.name, modifier = Modifier.size(28.dp))
        Spacer(Modifier.width(8.dp))
        if (rank != null) Text(text = "$rank ", fontSize = 12.sp)
        // The weight gives the name all the spare width, which pushes record and score to the
        // row's end. A missing school reads TBD.
        Text(text = school?.name ?: "TBD", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        if (record != null) Text(text = record, fontSize = 12.sp, modifier = Modifier.padding(end = 8.dp))
        Text(text = score?.toString() ?: "", fontWeight = FontWeight.Bold)
    }
}

/**
 * This is scoreUnit with the placeholder as its content; its parameter order differs, with the
 * content passed before the event callback.
 */
@Composable
fun ScoreUnit(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    placeholderContent: @Composable ColumnScope.() -> Unit,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
) = scoreUnit(modifier, uiState, onScoreGroupEvent, placeholderContent)

/** The score unit with the inning, base runners and outs below the teams. */
@Composable
fun BaseballScoreUnit(
    modifier: Modifier = Modifier,
    uiState: ScoreUnitUiState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
) = scoreUnit(modifier, uiState, onScoreGroupEvent) {
    val context = uiState.eventLoadResult?.eventContext
    // The whole baseball row is skipped until an inning string exists, and this check also lets
    // context be used below with no further null checks.
    if (context?.inningString != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = context.inningString, fontSize = 12.sp)
            // The three flags go through getBaseRunnersResId, so each combination of runners picks
            // its own diamond.
            Image(
                painter = painterResource(getBaseRunnersResId(BaseRunners(context.runnerOnFirst, context.runnerOnSecond, context.runnerOnThird))),
                contentDescription = "Baseball Base Runners",
                modifier = Modifier.padding(horizontal = 8.dp).size(width = 30.dp, height = 22.dp)
            )
            // Missing outs read as 0 Out.
            Text(text = "${context.outs ?: 0} Out", fontSize = 12.sp)
        }
    }
}

/**
 * This modifier goes after the caller's modifier and before scoreUnit's width and 12 dp padding,
 * so the padding lies inside the clickable area. The event is null when none is loaded.
 */
private fun detailsClick(uiState: ScoreUnitUiState, onScoreGroupEvent: (ScoreGroupEvent) -> Unit) =
    Modifier.clickable {
        onScoreGroupEvent(ScoreGroupEvent.DetailsClickEvent(event = uiState.eventLoadResult?.event, bracketEventData = uiState.bracketEventData))
    }

/** A score unit that opens the event's details when tapped. */
@Composable
fun ScoreUnitCard(
    modifier: Modifier = Modifier,
    scoreUnitUiState: ScoreUnitUiState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = scoreUnit(modifier.then(detailsClick(scoreUnitUiState, onScoreGroupEvent)), scoreUnitUiState, onScoreGroupEvent, content)

@Composable
fun BaseballScoreUnitCard(
    modifier: Modifier = Modifier,
    scoreUnitUiState: ScoreUnitUiState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
) = BaseballScoreUnit(modifier.then(detailsClick(scoreUnitUiState, onScoreGroupEvent)), scoreUnitUiState, onScoreGroupEvent)
