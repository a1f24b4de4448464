/*
 * Shows a baseball tournament bracket as two pages, pool play and championship, that are switched
 * only by tabs. Each section comes from its own StateFlow, and the pool standings, semifinals and
 * finals are laid side by side, each one column wide. The public overload with fewer parameters
 * reads the starting tab, the scroll positions and every flow from a Koin-provided view model,
 * logs one view event, and passes everything to the overload that takes them explicitly. A
 * tap-to-dismiss overlay and an optional championship banner are drawn on top of the pager, with
 * the banner drawn last.
 */
package com.belvavo.android.brackets.baseball

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavo.android.brackets.ui.components.BracketChampionshipBanner
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.ui.components.brackets.BracketHeader
import com.belvavo.android.core.ui.components.brackets.BracketHeaderUIState
import com.belvavo.android.core.ui.components.brackets.BracketTabs
import com.belvavo.android.core.ui.components.brackets.championship.FinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.championship.SemiFinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.poolplay.PoolPlayList
import com.belvavo.android.core.ui.components.brackets.poolplay.PoolPlayState
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingsState
import com.belvavo.android.core.ui.components.brackets.positions.ChampionshipPosition
import com.belvavo.android.core.ui.components.brackets.positions.PoolPosition
import com.belvavo.android.core.ui.components.brackets.positions.TabPosition
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import app.brackets.GetSportByIdQuery
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Draws the header, the tabs and the pager from the given flows. The tab and list positions are
 * only starting values: they are read when each remembered state is first created and are not read
 * again on later recompositions.
 */
@Composable
fun BaseballBracket(
    tabPosition: TabPosition,
    poolPosition: PoolPosition,
    championshipPosition: ChampionshipPosition,
    isTablet: Boolean = false,
    hasSeenToolTip: Boolean,
    poolPlayStateFlow: StateFlow<PoolPlayState>,
    semiFinalChampionshipStateFlow: StateFlow<SemiFinalChampionshipState>,
    finalChampionshipStateFlow: StateFlow<FinalChampionshipState>,
    bracketHeaderStateFlow: StateFlow<BracketHeaderUIState?>,
    poolStandingsStateFlow: StateFlow<PoolStandingsState>,
    championshipBannerStateFlow: StateFlow<GetSportByIdQuery.ChampionshipBanner?>,
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit,
) {
    // Remembered without a key, so a new tabPosition passed in later does not change the selected
    // tab; only tab clicks and pager page changes do.
    val selectedTabPosition = remember {
        mutableStateOf(tabPosition.position)
    }
    // Collected with the lifecycle; the content below reads the separately collected poolPlayState.
    val state by poolPlayStateFlow.collectAsStateWithLifecycle()
    val verticalScroll = rememberScrollState()
    // Width in dp of every bracket column. Tablets use a fixed 336, and phones use the full screen
    // width so that each column fills one screen.
    val screenWidth = if (isTablet) 336 else LocalConfiguration.current.screenWidthDp
    // The page count is the number of tabs: pool play and championship
    val pagerState = rememberPagerState(initialPage = selectedTabPosition.value) {
        2
    }
    val coroutineScope = rememberCoroutineScope()
    // The pool and championship rows start scrolled to the given item indexes, so a returning user
    // lands on the same column.
    val poolPlayListState = rememberLazyListState(poolPosition.position)
    val championshipListState = rememberLazyListState(championshipPosition.position)
    val poolPlayState = poolPlayStateFlow.collectAsState()
    val semiFinalChampionshipState = semiFinalChampionshipStateFlow.collectAsState()
    val finalChampionshipState = finalChampionshipStateFlow.collectAsState()
    val headerState by bracketHeaderStateFlow.collectAsState()
    val poolStandingsState = poolStandingsStateFlow.collectAsState()
    val championshipBannerState by championshipBannerStateFlow.collectAsState()
    // Keyed on the banner value, so each new banner emission sets visibility again from its active
    // flag. A dismissal lasts only until the banner value changes, and a null banner gives false.
    var showChampionshipBanner by remember(championshipBannerState) {
        mutableStateOf(championshipBannerState?.active ?: false)
    }

    // Worked out once, on first composition, without keys. For example, if hasSeenToolTip is false
    // and no active banner has arrived yet, this is true and stays true even if a banner appears
    // later, until the overlay is tapped.
    val showSwipeTool = remember {
        mutableStateOf(hasSeenToolTip.not() && showChampionshipBanner.not())
    }

    // A shared source with no indication, so tapping the overlay gives no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Keeps the selected tab in sync when the pager is swiped
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage != selectedTabPosition.value) {
            selectedTabPosition.value = pagerState.currentPage
        }
    }

    Box {
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {
            // headerState is a delegated property, so Kotlin cannot smart-cast it after this null
            // check; that is why the !! below is needed. With no header, the tabs sit at the top.
            if (headerState != null) {
                BracketHeader(
                    imageWidth = if (isTablet) 160.dp else 104.dp,
                    imageHeight = if (isTablet) 160.dp else 104.dp,
                    titleTextSize = if (isTablet) 36.sp else 20.sp,
                    subtitleTextSize = if (isTablet) 24.sp else 14.sp,
                    bracketHeaderUIState = headerState!!
                )
            }
            // The shadow and zIndex(1f) make the tab bar draw above pager content that scrolls
            // under it.
            BracketTabs(
                modifier = Modifier
                    .shadow(4.dp)
                    .zIndex(1f),
                firstTabText = "POOL PLAY",
                secondTabText = "CHAMPIONSHIP",
                onTabSelected = { pos ->
                    selectedTabPosition.value = pos
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pos)
                    }
                },
                selectedTab = selectedTabPosition.value,
            )
            // User swiping is turned off, so pages change only through animateScrollToPage from
            // the tabs.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = false,
            ) { position ->
                when (position) {
                    0 -> {
                        // In the Error case nothing is drawn, and other subtypes fall to else and
                        // also draw nothing.
                        when (poolPlayState.value) {
                            is PoolPlayState.Loading -> {
                                Loading(modifier = Modifier.fillMaxSize())
                            }
                            is PoolPlayState.Error -> {
                            }
                            is PoolPlayState.Success -> {
                                // One column per pool play column, each exactly one screen width
                                // wide. The same vertical ScrollState is passed to every column.
                                // The value is cast again here because it is read fresh from
                                // State; null columns give an empty row.
                                LazyRow(state = poolPlayListState) {
                                    (poolPlayState.value as? PoolPlayState.Success)?.poolPlayColumns?.forEach { column ->
                                        item {
                                            PoolPlayList(
                                                Modifier.width(screenWidth.dp),
                                                verticalScroll,
                                                column,
                                                onScoreGroupEvent
                                            )
                                        }
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    1 -> {
                        // On tablets the three championship panels sit in one row that can scroll
                        // both ways. IntrinsicSize.Max makes the row as tall as its tallest panel,
                        // and the standings are aligned to the top.
                        if (isTablet) {
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .verticalScroll(rememberScrollState())
                            ) {
                                Row(
                                    modifier = Modifier
                                        .height(IntrinsicSize.Max)
                                        .horizontalScroll(rememberScrollState())
                                ) {
                                    BaseballBracketPoolStandings(
                                        modifier = Modifier.width(screenWidth.dp),
                                        isTablet = true,
                                        poolStandingsState = poolStandingsState.value,
                                        verticalArrangement = Arrangement.Top
                                    )
                                    BaseballBracketSemiFinals(
                                        modifier = Modifier.width(screenWidth.dp),
                                        semiFinalChampionshipState = semiFinalChampionshipState.value,
                                        onScoreGroupEvent = onScoreGroupEvent
                                    )
                                    BaseballBracketFinals(
                                        modifier = Modifier.width(screenWidth.dp),
                                        finalChampionshipState = finalChampionshipState.value,
                                        onScoreGroupEvent = onScoreGroupEvent
                                    )
                                }
                            }
                        } else {
                            // On phones the standings, semifinals and finals are three lazy items,
                            // in that order. The row starts at championshipPosition, and the
                            // standings are centred vertically.
                            Column {
                                LazyRow(state = championshipListState) {
                                    item {
                                        BaseballBracketPoolStandings(
                                            modifier = Modifier.width(screenWidth.dp),
                                            poolStandingsState = poolStandingsState.value,
                                            verticalArrangement = Arrangement.Center
                                        )
                                    }
                                    item {
                                        BaseballBracketSemiFinals(
                                            modifier = Modifier.width(screenWidth.dp),
                                            semiFinalChampionshipState = semiFinalChampionshipState.value,
                                            onScoreGroupEvent = onScoreGroupEvent
                                        )
                                    }
                                    item {
                                        BaseballBracketFinals(
                                            modifier = Modifier.width(screenWidth.dp),
                                            finalChampionshipState = finalChampionshipState.value,
                                            onScoreGroupEvent = onScoreGroupEvent
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // An invisible touch-catcher that covers the whole Box while visible. Its only content is
        // a zero-height Spacer, so it shows nothing, and the first tap anywhere is taken by it and
        // fades it out.
        AnimatedVisibility(
            visible = showSwipeTool.value,
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { showSwipeTool.value = false },
            exit = fadeOut()
        ) {
            Spacer(modifier = Modifier.height(0.dp))
        }
        // The banner comes after the overlay in the Box, so it draws above both the overlay and
        // the pager. Its dismiss callback hides it until a new banner value arrives.
        if (showChampionshipBanner && championshipBannerState != null) {
            BracketChampionshipBanner(championshipBanner = championshipBannerState!!) { showChampionshipBanner = false }
        }
    }
}

/**
 * Entry point that gets its view model from Koin unless one is passed in. The sportFlow of that
 * view model supplies the championship banner.
 */
@Composable
fun BaseballBracket(
    isTablet: Boolean = false,
    hasSeenToolTip: Boolean,
    baseballBracketViewModel: BaseballBracketsViewModel = koinViewModel(),
    onScoreGroupEvent: (ScoreGroupEvent) -> Unit
) {
    // Logged once when this composable enters composition, using the view model's stored tab
    // rather than later tab clicks.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the event is logged once each time the screen enters composition, not
        // again on recomposition.
        trackBracketView(position = baseballBracketViewModel.tabPosition)
    }
    BaseballBracket(
        tabPosition = baseballBracketViewModel.tabPosition,
        poolPosition = baseballBracketViewModel.poolPosition,
        championshipPosition = baseballBracketViewModel.championshipPosition,
        isTablet = isTablet,
        hasSeenToolTip = hasSeenToolTip,
        poolPlayStateFlow = baseballBracketViewModel.poolPlayFlow,
        semiFinalChampionshipStateFlow = baseballBracketViewModel.semiFinalsFlow,
        finalChampionshipStateFlow = baseballBracketViewModel.finalsFlow,
        bracketHeaderStateFlow = baseballBracketViewModel.headerFlow,
        poolStandingsStateFlow = baseballBracketViewModel.standingsFlow,
        championshipBannerStateFlow = baseballBracketViewModel.sportFlow,
        onScoreGroupEvent = onScoreGroupEvent,
    )
}

/**
 * Turns the tab into the Round_Name parameter of a View_Bracket analytics event.
 */
private fun trackBracketView(position: TabPosition) {
    // The when has no else branch, so it must cover every TabPosition value; adding one makes this
    // fail to compile until it gets a round name.
    val roundName = when (position) {
        TabPosition.POOLS -> "Pool Play"
        TabPosition.CHAMPIONSHIP -> "Championship"
    }
    AnalyticsLogger.logEvent(
        "View_Bracket",
        mapOf("Round_Name" to roundName)
    )
}
