/*
 * Renders a basketball bracket of four first-round games, four quarter-finals, two semi-finals and
 * a final in a ConstraintLayout that scrolls both ways. BasketballBracket collects the header,
 * championship banner and bracket state from the view model and hands them to a phone or tablet
 * variant. The phone variant sizes units from the screen width; the tablet variant uses
 * fixed-width units. Each variant draws the header, then branches on the state: a loading
 * indicator, nothing on error, or, once the state passes isValid(), a grid of score units joined
 * by connector lines. A Box stacks a dismissible championship banner and a timed confetti burst
 * over that grid, both driven by local Compose state. The burst starts when the final's score unit
 * reports two school colors, and a LaunchedEffect clears it after 7.5 seconds.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavo.android.brackets.basketball.BasketballBracketViewModel
import com.belvavo.android.core.extensions.isTablet
import com.belvavo.android.core.ui.components.brackets.BracketHeader
import com.belvavo.android.core.ui.components.brackets.BracketHeaderUIState
import com.belvavo.android.core.ui.components.brackets.basketball.BasketballBracketUIState
import com.belvavo.android.core.ui.components.brackets.basketball.isValid
import com.belvavo.android.core.ui.components.brackets.positions.calculateInitialHorizontalPosition
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.brackets.ui.components.BracketChampionshipBanner
import com.belvavo.android.brackets.ui.components.BracketFinalGameScoreUnit
import com.belvavo.android.brackets.ui.components.BracketScoreUnit
import com.belvavo.android.brackets.ui.components.Cline
import com.belvavo.android.brackets.ui.components.HLine
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import app.brackets.GetSportByIdQuery
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size
import org.koin.androidx.compose.koinViewModel
import theme.R

/**
 * Entry point that reads state from the view model and leaves all drawing to a device-specific
 * variant. The caller supplies only a modifier and a handler that receives every ScoreGroupEvent
 * raised by the score units. The view model defaults to the one Koin provides, so a caller can
 * pass its own instance instead.
 */
@Composable
fun BasketballBracket(
    modifier: Modifier = Modifier,
    viewModel: BasketballBracketViewModel = koinViewModel(),
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the host is
    // below STARTED and resumes with fresh values when it returns.
    val header by viewModel.header.collectAsStateWithLifecycle()
    val championshipBanner by viewModel.championshipBanner.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The context is used only to choose the layout. isTablet() is evaluated on each
    // recomposition, so a change in its result swaps the whole subtree and discards the other
    // variant's remembered banner, fireworks and scroll state.
    val context = LocalContext.current

    if (context.isTablet()) {
        // All three collected values pass through unchanged; every piece of remembered UI state
        // lives inside the chosen variant.
        BasketballBracketTablet(
            modifier = modifier,
            championshipBanner = championshipBanner,
            bracketHeaderUIState = header,
            basketballBracketUIState = uiState,
            onScoreGroupEvent = onScoreGroupEvent
        )
    } else {
        BasketballBracketPhone(
            modifier = modifier,
            championshipBanner = championshipBanner,
            bracketHeaderUIState = header,
            basketballBracketUIState = uiState,
            onScoreGroupEvent = onScoreGroupEvent
        )
    }
}

/**
 * Phone layout: each score unit takes the full screen width minus the side padding, so about one
 * round fits on screen and the user scrolls sideways between rounds.
 */
@Composable
fun BasketballBracketPhone(
    modifier: Modifier = Modifier,
    championshipBanner: GetSportByIdQuery.ChampionshipBanner?,
    bracketHeaderUIState: BracketHeaderUIState?,
    basketballBracketUIState: BasketballBracketUIState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    // Keyed on the banner object, so each new banner resets visibility to its active flag, and a
    // dismissal lasts only until a different banner arrives. A null banner or a null active flag
    // both start hidden, because only an exact true shows it.
    var showChampionshipBanner by remember(championshipBanner) { mutableStateOf(championshipBanner?.active == true) }
    // Read from LocalConfiguration, so a configuration change such as rotation recomputes the
    // width and every unit width derived from it.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Subtracting 56dp removes the 28dp start and 28dp end padding applied to the ConstraintLayout
    // below. For example, a 400dp-wide screen gives 344dp units.
    val scoreUnitWidth = screenWidth - 56.dp
    // Half of a score unit's height, so connector lines start and end at the units' centers
    val columnPadding = 110.dp / 2
    // Pixels per dp, passed to calculateInitialHorizontalPosition because its result seeds a
    // ScrollState, whose offsets are in pixels while the bracket sizes are in dp.
    val density = LocalContext.current.resources.displayMetrics.density
    // Set to true by the final's score-unit callback and set back to false by the LaunchedEffect
    // at the end of this Box.
    var showFireWorks by remember { mutableStateOf(false) }
    // School colors passed to that callback. A null color falls back to the theme's fireworks
    // color.
    var primarySchoolColor by remember { mutableStateOf<Color?>(null) }
    var secondarySchoolColor by remember { mutableStateOf<Color?>(null) }

    // The Box draws its children in declaration order, so the banner and confetti declared after
    // the Column sit on top of the bracket.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The header is optional and, when present, is drawn above every state, including
            // Loading and Error.
            bracketHeaderUIState?.let {
                BracketHeader(
                    bracketHeaderUIState = it,
                    titleTextSize = 17.sp,
                    subtitleTextSize = 14.sp,
                    spacerHeight = 8.dp
                )
            }
            // Error draws nothing, so only the header, if there is one, stays on screen.
            when (basketballBracketUIState) {
                is BasketballBracketUIState.Error -> {

                }

                BasketballBracketUIState.Loading -> {
                    // While loading, the indicator fills the rest of the Column below the header.
                    Loading(modifier = Modifier.fillMaxSize())
                }

                is BasketballBracketUIState.Success -> {
                    // The layout below reads firstRound and quarterFinals events at indexes 0 to 3
                    // and semiFinals events at indexes 0 and 1. When isValid() returns false,
                    // nothing is drawn under the header.
                    if (basketballBracketUIState.isValid()) {
                        // Remembered inside the valid Success branch, so the vertical position
                        // starts over whenever the state leaves Success or isValid() turns false
                        // and later returns true.
                        val verticalScrollState = rememberScrollState()
                        // Device-specific starting position from the state's roundPosition. It is
                        // passed with the unit width, the 28dp start padding and the density to
                        // calculateInitialHorizontalPosition.
                        val phonePosition = basketballBracketUIState.roundPosition.phonePosition
                        // The initial horizontal offset is read only when the ScrollState is first
                        // created, so a later change to phonePosition or the screen width does not
                        // move an existing scroll. The padding comes after both scroll modifiers,
                        // so it belongs to the scrolled content and scrolls with it.
                        ConstraintLayout(
                            modifier = Modifier
                                .horizontalScroll(
                                    rememberScrollState(
                                        calculateInitialHorizontalPosition(
                                            phonePosition,
                                            scoreUnitWidth,
                                            28.dp,
                                            density
                                        )
                                    )
                                )
                                .verticalScroll(verticalScrollState)
                                .padding(start = 28.dp, top = 0.dp, end = 28.dp, bottom = 56.dp)
                        ) {
                            // Two createRefs calls are needed because its destructuring offers at
                            // most 16 components, while this layout uses 18 references: 14 for
                            // units and connector columns and 4 for round titles.
                            val (
                                firstRoundOne, firstRoundTwo, firstRoundThree, firstRoundFour, firstRoundLines,
                                quarterFinalOne, quarterFinalTwo, quarterFinalThree, quarterFinalFour,
                                quarterFinalLines, semiFinalOne, semiFinalTwo, semiFinalLines, finalGame
                            ) = createRefs()
                            val (firstRoundTitle, quarterFinalsTitle, semiFinalsTitle, finalsTitle) = createRefs()

                            // Each round title links its start to the first unit of its round and
                            // its bottom to that unit's top, so it sits directly above that unit
                            // and moves with it.
                            BasketBallRoundHeader(
                                Modifier.constrainAs(firstRoundTitle) {
                                    start.linkTo(firstRoundOne.start)
                                    bottom.linkTo(firstRoundOne.top)
                                },
                                basketballBracketUIState.firstRound.roundTitle
                            )
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundOne) {
                                        // This unit anchors the whole grid to the parent's
                                        // top-left corner. Every other reference is placed
                                        // relative to it, directly or through a chain of links.
                                        top.linkTo(parent.top)
                                        start.linkTo(parent.start)
                                    },
                                basketballBracketUIState.firstRound.events[0],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundTwo) {
                                        // The first-round units stack with no gaps: each links its
                                        // top to the previous unit's bottom and its start to the
                                        // previous unit's start.
                                        top.linkTo(firstRoundOne.bottom)
                                        start.linkTo(firstRoundOne.start)
                                    },
                                basketballBracketUIState.firstRound.events[1],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundThree) {
                                        top.linkTo(firstRoundTwo.bottom)
                                        start.linkTo(firstRoundTwo.start)
                                    },
                                basketballBracketUIState.firstRound.events[2],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundFour) {
                                        top.linkTo(firstRoundThree.bottom)
                                        start.linkTo(firstRoundThree.start)
                                    },
                                basketballBracketUIState.firstRound.events[3],
                                onScoreGroupEvent
                            ) { }
                            // Connector column for the first round, stretched over the full height
                            // of the four first-round units. Padding both ends by columnPadding
                            // and spacing with SpaceBetween puts one line at each unit's center.
                            // With 110dp units, the column spans 440dp and the padding leaves
                            // 330dp, so, ignoring line thickness, the four lines land at 55, 165,
                            // 275 and 385dp.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = columnPadding)
                                    .constrainAs(firstRoundLines) {
                                        top.linkTo(firstRoundOne.top)
                                        bottom.linkTo(firstRoundFour.bottom)
                                        // Start and end link to the neighbouring rounds, and the
                                        // quarter-finals link their start back to this column's
                                        // end. The connector therefore sits in the gap between the
                                        // two rounds, with a width set by its 32dp lines.
                                        start.linkTo(firstRoundOne.end)
                                        end.linkTo(quarterFinalOne.start)
                                        height = Dimension.fillToConstraints
                                    },
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                // One line per first-round game, leading across to the
                                // quarter-final in the same row.
                                repeat(4) {
                                    HLine(Modifier.width(32.dp), colorResource(R.color.bracket_line))
                                }
                            }

                            // The later round titles use the same bottom-to-top link as the
                            // first-round title.
                            BasketBallRoundHeader(
                                Modifier.constrainAs(quarterFinalsTitle) {
                                    start.linkTo(quarterFinalOne.start)
                                    bottom.linkTo(quarterFinalOne.top)
                                },
                                basketballBracketUIState.quarterFinals.roundTitle
                            )
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalOne) {
                                        // Each quarter-final shares its top with the first-round
                                        // unit of the same index, so the two rounds form matching
                                        // rows of four. All four start at the connector column's
                                        // end.
                                        top.linkTo(firstRoundOne.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[0],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalTwo) {
                                        top.linkTo(firstRoundTwo.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[1],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalThree) {
                                        top.linkTo(firstRoundThree.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[2],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalFour) {
                                        top.linkTo(firstRoundFour.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[3],
                                onScoreGroupEvent
                            ) { }
                            // Connector column for the quarter-finals. It spans all four units but
                            // uses a fixed 32dp vertical inset instead of columnPadding. Its two
                            // weighted halves split the remaining height equally, one for the pair
                            // that feeds each semi-final. With 110dp units, 440dp minus 64dp
                            // leaves 188dp per half.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = 32.dp)
                                    .constrainAs(quarterFinalLines) {
                                        top.linkTo(quarterFinalOne.top)
                                        bottom.linkTo(quarterFinalFour.bottom)
                                        start.linkTo(quarterFinalOne.end)
                                        // This column has no end constraint; the semi-finals link
                                        // their start to its end instead.
                                        height = Dimension.fillToConstraints
                                    }
                            ) {
                                // The bottom padding shortens the drawn part of the upper half. In
                                // the 110dp example the Cline gets 188 - 55 = 133dp.
                                Cline(
                                    Modifier
                                        .padding(bottom = columnPadding)
                                        .width(32.dp)
                                        .weight(0.5f),
                                    colorResource(R.color.bracket_line)
                                )
                                // The lower half mirrors the upper one with its padding at the
                                // top, so the two padded ends leave a 110dp gap around the
                                // column's middle.
                                Cline(
                                    Modifier
                                        .padding(top = columnPadding)
                                        .width(32.dp)
                                        .weight(0.5f),
                                    colorResource(R.color.bracket_line)
                                )
                            }

                            BasketBallRoundHeader(
                                Modifier.constrainAs(semiFinalsTitle) {
                                    start.linkTo(semiFinalOne.start)
                                    bottom.linkTo(semiFinalOne.top)
                                },
                                basketballBracketUIState.semiFinals.roundTitle
                            )
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(semiFinalOne) {
                                        // With its top linked to the first quarter-final, its
                                        // bottom to the second, and a wrapped height, this
                                        // semi-final is centered vertically between that pair.
                                        top.linkTo(quarterFinalOne.top)
                                        bottom.linkTo(quarterFinalTwo.bottom)
                                        start.linkTo(quarterFinalLines.end)
                                    },
                                basketballBracketUIState.semiFinals.events[0],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(semiFinalTwo) {
                                        // Same centering for the second semi-final, between the
                                        // third and fourth quarter-finals.
                                        top.linkTo(quarterFinalThree.top)
                                        bottom.linkTo(quarterFinalFour.bottom)
                                        start.linkTo(quarterFinalLines.end)
                                    },
                                basketballBracketUIState.semiFinals.events[1],
                                onScoreGroupEvent
                            ) { }
                            // Single connector between the semi-finals. The columnPadding inset
                            // trims the column from the semi-finals' outer edges to their centers,
                            // and fillMaxHeight lets the Cline take all the height that remains.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = columnPadding)
                                    .constrainAs(semiFinalLines) {
                                        top.linkTo(semiFinalOne.top)
                                        bottom.linkTo(semiFinalTwo.bottom)
                                        start.linkTo(semiFinalOne.end)
                                        // The end links to the final, and the final links its
                                        // start back to this column's end, so the connector sits
                                        // between them.
                                        end.linkTo(finalGame.start)
                                        height = Dimension.fillToConstraints
                                    }
                            ) {
                                Cline(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(32.dp),
                                    colorResource(R.color.bracket_line)
                                )
                            }

                            BasketBallRoundHeader(
                                Modifier.constrainAs(finalsTitle) {
                                    start.linkTo(finalGame.start)
                                    bottom.linkTo(finalGame.top)
                                },
                                basketballBracketUIState.finals.roundTitle
                            )
                            BracketFinalGameScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(finalGame) {
                                        // The final is centered between the top of the first
                                        // semi-final and the bottom of the second, starting where
                                        // the semi-final connector ends.
                                        top.linkTo(semiFinalOne.top)
                                        bottom.linkTo(semiFinalTwo.bottom)
                                        start.linkTo(semiFinalLines.end)
                                    },
                                basketballBracketUIState.finals.finalEvent,
                                basketballBracketUIState.finals.championshipHeaderUIState,
                                { primaryColor, secondaryColor ->
                                    primarySchoolColor = primaryColor
                                    secondarySchoolColor = secondaryColor
                                    // Both colors are stored in state before the flag is raised,
                                    // and the confetti block reads them on the next recomposition.
                                    // Calling this again while a burst is showing replaces the
                                    // colors but does not restart the timer, because the effect's
                                    // key stays true.
                                    showFireWorks = true
                                },
                                onScoreGroupEvent
                            ) { }
                        }
                    }
                }
            }
        }

        // Declared after the Column but before the confetti, so the banner covers the bracket and
        // a running burst draws above it. Its callback hides it until a different banner object
        // resets the remembered flag.
        if (showChampionshipBanner && championshipBanner != null) {
            BracketChampionshipBanner(championshipBanner = championshipBanner) {
                showChampionshipBanner = false
            }
        }

        // The confetti view exists only while the flag is true, so it leaves composition when the
        // LaunchedEffect clears the flag.
        if (showFireWorks) {
            // Two ARGB ints for Konfetti. Each school color falls back to its theme color on its
            // own when it was reported as null.
            val colors = listOf(
                primarySchoolColor?.toArgb() ?: colorResource(R.color.fireworks_primary).toArgb(),
                secondarySchoolColor?.toArgb() ?: colorResource(R.color.fireworks_secondary).toArgb()
            )
            // One emitter running for 5 seconds at 30 pieces per second releases 150 pieces, using
            // Konfetti's default position and angle.
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = listOf(
                    Party(
                        colors = colors,
                        emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(30)
                    )
                )
            )
        }

        // Keyed on the flag. When the flag turns true, the effect waits 7500ms and then clears it,
        // about 2.5 seconds after emission stops. If the flag is cleared sooner, the key change
        // cancels the pending wait, and the run for false does nothing.
        LaunchedEffect(key1 = showFireWorks, block = {
            if (showFireWorks) {
                delay(7500)
                showFireWorks = false
            }
        })
    }
}

/**
 * Tablet layout: the same grid, state branches, banner and fireworks as the phone variant, but
 * with fixed-width units, a larger header and three confetti parties.
 */
@Composable
fun BasketballBracketTablet(
    modifier: Modifier = Modifier,
    championshipBanner: GetSportByIdQuery.ChampionshipBanner?,
    bracketHeaderUIState: BracketHeaderUIState?,
    basketballBracketUIState: BasketballBracketUIState,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    // Same banner rule as the phone variant: visibility resets to the new banner's active flag
    // whenever the banner object changes.
    var showChampionshipBanner by remember(championshipBanner) { mutableStateOf(championshipBanner?.active == true) }

    // A fixed width that does not depend on screen size, so a wide screen can show more than one
    // round at once.
    val scoreUnitWidth = 344.dp
    // Half of a score unit's height, so connector lines start and end at the units' centers
    val columnPadding = 110.dp / 2
    // Converts the dp inputs of calculateInitialHorizontalPosition for the pixel-based
    // ScrollState.
    val density = LocalContext.current.resources.displayMetrics.density
    var showFireWorks by remember { mutableStateOf(false) }
    var primarySchoolColor by remember { mutableStateOf<Color?>(null) }
    var secondarySchoolColor by remember { mutableStateOf<Color?>(null) }

    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            bracketHeaderUIState?.let {
                // The tablet header fixes the image at 160dp square and uses larger text and
                // spacing than the phone header.
                BracketHeader(
                    bracketHeaderUIState = it,
                    imageWidth = 160.dp,
                    imageHeight = 160.dp,
                    titleTextSize = 36.sp,
                    subtitleTextSize = 20.sp,
                    spacerHeight = 16.dp
                )
            }
            // Same branches as the phone variant: nothing on Error and a full-size indicator on
            // Loading.
            when (basketballBracketUIState) {
                is BasketballBracketUIState.Error -> {

                }

                BasketballBracketUIState.Loading -> {
                    Loading(modifier = Modifier.fillMaxSize())
                }

                is BasketballBracketUIState.Success -> {
                    // Unlike the phone variant, both scroll states are remembered before the
                    // isValid() check. They keep their positions while the state stays Success,
                    // even if validity fails and later returns.
                    val verticalScrollState = rememberScrollState()
                    val tabletPosition = basketballBracketUIState.roundPosition.tabletPosition
                    // The initial offset is read once, when this ScrollState is created, so a
                    // later tabletPosition does not move an existing scroll.
                    val horizontalScrollState = rememberScrollState(
                        calculateInitialHorizontalPosition(
                            tabletPosition,
                            scoreUnitWidth,
                            28.dp,
                            density
                        )
                    )

                    // Guards the fixed event indexes used below, as in the phone variant.
                    if (basketballBracketUIState.isValid()) {
                        ConstraintLayout(
                            modifier = Modifier
                                .horizontalScroll(horizontalScrollState)
                                .verticalScroll(verticalScrollState)
                                .padding(start = 28.dp, top = 0.dp, end = 28.dp, bottom = 56.dp)
                        ) {
                            // Split across two createRefs calls for the same 16-component limit.
                            val (
                                firstRoundOne, firstRoundTwo, firstRoundThree, firstRoundFour, firstRoundLines,
                                quarterFinalOne, quarterFinalTwo, quarterFinalThree, quarterFinalFour,
                                quarterFinalLines, semiFinalOne, semiFinalTwo, semiFinalLines, finalGame
                            ) = createRefs()
                            val (firstRoundTitle, quarterFinalsTitle, semiFinalsTitle, finalsTitle) = createRefs()

                            BasketBallRoundHeader(
                                Modifier.constrainAs(firstRoundTitle) {
                                    start.linkTo(firstRoundOne.start)
                                    bottom.linkTo(firstRoundOne.top)
                                },
                                basketballBracketUIState.firstRound.roundTitle
                            )
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundOne) {
                                        top.linkTo(parent.top)
                                        start.linkTo(parent.start)
                                    },
                                basketballBracketUIState.firstRound.events[0],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundTwo) {
                                        top.linkTo(firstRoundOne.bottom)
                                        start.linkTo(firstRoundOne.start)
                                    },
                                basketballBracketUIState.firstRound.events[1],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundThree) {
                                        top.linkTo(firstRoundTwo.bottom)
                                        start.linkTo(firstRoundTwo.start)
                                    },
                                basketballBracketUIState.firstRound.events[2],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(firstRoundFour) {
                                        top.linkTo(firstRoundThree.bottom)
                                        start.linkTo(firstRoundThree.start)
                                    },
                                basketballBracketUIState.firstRound.events[3],
                                onScoreGroupEvent
                            ) { }
                            // Same connector arithmetic as the phone variant. The unit width does
                            // not enter into it; only the unit heights and columnPadding place the
                            // lines.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = columnPadding)
                                    .constrainAs(firstRoundLines) {
                                        top.linkTo(firstRoundOne.top)
                                        bottom.linkTo(firstRoundFour.bottom)
                                        start.linkTo(firstRoundOne.end)
                                        end.linkTo(quarterFinalOne.start)
                                        height = Dimension.fillToConstraints
                                    },
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                repeat(4) {
                                    HLine(Modifier.width(32.dp), colorResource(R.color.bracket_line))
                                }
                            }

                            BasketBallRoundHeader(
                                Modifier.constrainAs(quarterFinalsTitle) {
                                    start.linkTo(quarterFinalOne.start)
                                    bottom.linkTo(quarterFinalOne.top)
                                },
                                basketballBracketUIState.quarterFinals.roundTitle
                            )
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalOne) {
                                        top.linkTo(firstRoundOne.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[0],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalTwo) {
                                        top.linkTo(firstRoundTwo.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[1],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalThree) {
                                        top.linkTo(firstRoundThree.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[2],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(quarterFinalFour) {
                                        top.linkTo(firstRoundFour.top)
                                        start.linkTo(firstRoundLines.end)
                                    },
                                basketballBracketUIState.quarterFinals.events[3],
                                onScoreGroupEvent
                            ) { }
                            // Fixed 32dp inset with two weighted halves, matching the phone
                            // variant's quarter-final connector.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = 32.dp)
                                    .constrainAs(quarterFinalLines) {
                                        top.linkTo(quarterFinalOne.top)
                                        bottom.linkTo(quarterFinalFour.bottom)
                                        start.linkTo(quarterFinalOne.end)
                                        height = Dimension.fillToConstraints
                                    }
                            ) {
                                Cline(
                                    Modifier
                                        .padding(bottom = columnPadding)
                                        .width(32.dp)
                                        .weight(0.5f),
                                    colorResource(R.color.bracket_line)
                                )
                                Cline(
                                    Modifier
                                        .padding(top = columnPadding)
                                        .width(32.dp)
                                        .weight(0.5f),
                                    colorResource(R.color.bracket_line)
                                )
                            }

                            BasketBallRoundHeader(
                                Modifier.constrainAs(semiFinalsTitle) {
                                    start.linkTo(semiFinalOne.start)
                                    bottom.linkTo(semiFinalOne.top)
                                },
                                basketballBracketUIState.semiFinals.roundTitle
                            )
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(semiFinalOne) {
                                        top.linkTo(quarterFinalOne.top)
                                        bottom.linkTo(quarterFinalTwo.bottom)
                                        start.linkTo(quarterFinalLines.end)
                                    },
                                basketballBracketUIState.semiFinals.events[0],
                                onScoreGroupEvent
                            ) { }
                            BracketScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(semiFinalTwo) {
                                        top.linkTo(quarterFinalThree.top)
                                        bottom.linkTo(quarterFinalFour.bottom)
                                        start.linkTo(quarterFinalLines.end)
                                    },
                                basketballBracketUIState.semiFinals.events[1],
                                onScoreGroupEvent
                            ) { }
                            Column(
                                modifier = Modifier
                                    .padding(vertical = columnPadding)
                                    .constrainAs(semiFinalLines) {
                                        top.linkTo(semiFinalOne.top)
                                        bottom.linkTo(semiFinalTwo.bottom)
                                        start.linkTo(semiFinalOne.end)
                                        end.linkTo(finalGame.start)
                                        height = Dimension.fillToConstraints
                                    }
                            ) {
                                Cline(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(32.dp),
                                    colorResource(R.color.bracket_line)
                                )
                            }

                            BasketBallRoundHeader(
                                Modifier.constrainAs(finalsTitle) {
                                    start.linkTo(finalGame.start)
                                    bottom.linkTo(finalGame.top)
                                },
                                basketballBracketUIState.finals.roundTitle
                            )
                            // Same callback contract as the phone variant: store both colors, then
                            // raise the flag that shows the three parties below.
                            BracketFinalGameScoreUnit(
                                Modifier
                                    .width(scoreUnitWidth)
                                    .constrainAs(finalGame) {
                                        top.linkTo(semiFinalOne.top)
                                        bottom.linkTo(semiFinalTwo.bottom)
                                        start.linkTo(semiFinalLines.end)
                                    },
                                basketballBracketUIState.finals.finalEvent,
                                basketballBracketUIState.finals.championshipHeaderUIState,
                                { primaryColor, secondaryColor ->
                                    primarySchoolColor = primaryColor
                                    secondarySchoolColor = secondaryColor
                                    showFireWorks = true
                                },
                                onScoreGroupEvent
                            ) { }
                        }
                    }
                }
            }
        }

        // Drawn before the confetti, so a running burst draws over the banner as well as the
        // bracket.
        if (showChampionshipBanner && championshipBanner != null) {
            BracketChampionshipBanner(championshipBanner = championshipBanner) {
                showChampionshipBanner = false
            }
        }

        if (showFireWorks) {
            val colors = listOf(
                primarySchoolColor?.toArgb() ?: colorResource(R.color.fireworks_primary).toArgb(),
                secondarySchoolColor?.toArgb() ?: colorResource(R.color.fireworks_secondary).toArgb()
            )
            // Three parties share the colors, the medium and small sizes, and the 5-second,
            // 30-per-second emitter, 450 pieces in all. The first starts at the left edge at
            // mid-height with angle 45. The second uses Konfetti's default position and angle. The
            // third starts at the right edge at mid-height with angle 315.
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = listOf(
                    Party(
                        angle = 45,
                        size = listOf(Size.MEDIUM, Size.SMALL),
                        colors = colors,
                        position = Position.Relative(0.0, 0.5),
                        emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(30)
                    ),
                    Party(
                        size = listOf(Size.MEDIUM, Size.SMALL),
                        colors = colors,
                        emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(30)
                    ),
                    Party(
                        angle = 315,
                        size = listOf(Size.MEDIUM, Size.SMALL),
                        colors = colors,
                        position = Position.Relative(1.0, 0.5),
                        emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(30)
                    )
                )
            )
        }

        // Same 7500ms auto-clear as the phone variant. All three parties stop emitting at 5
        // seconds, so the view stays up about 2.5 seconds longer.
        LaunchedEffect(key1 = showFireWorks, block = {
            if (showFireWorks) {
                delay(7500)
                showFireWorks = false
            }
        })
    }
}
